/*
 * Runs the card-matching page: onCreate starts the wave animation, puts the adapter from
 * IndexRunIntoSbFragment.cardAdapter over the cards array, then sends two independent requests,
 * one for page settings kept in index and one for the cards. page() switches between loading, card
 * and empty states and runs the radar spin only while loading. Like and pass act on cards[0],
 * remove it once the server accepts, and show the pair overlay when the reply says both sides
 * liked. The waved-at list lives in a view stub inflated on first use.
 */
package net.duohuo.magappx.makefriends;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment;

import java.util.ArrayList;
import java.util.List;

/** The "datingIndex" page: like or pass the matching users' cards; a mutual like shows the pair view. */
public class MakeFriendsActivity extends MagBaseActivity {
    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    JSONObject index = new JSONObject();
    /**
     * Final because the adapter built in onCreate holds this same array; refreshes clear and
     * refill it instead of replacing it.
     */
    final JSONArray cards = new JSONArray();
    String pairUserId;
    ObjectAnimator radar;
    ObjectAnimator wave;
    View hiListV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        textView.setText("交友");
        head.loadView(Ioc.get(UserPreference.class).getHead(), R.color.image_def);
        // The radar turns 0 to 360 degrees every 1500 ms without end, but it is started only when
        // page() shows the loading view.
        radar = ObjectAnimator.ofFloat(radarImageView, "rotation", 0f, 360f).setDuration(1500);
        radar.setRepeatCount(ValueAnimator.INFINITE);
        // The wave fades alpha from 1 to 0.2 over 1500 ms and, unlike the radar, runs until
        // onDestroy cancels it.
        wave = ObjectAnimator.ofFloat(leiboImg, "alpha", 1f, 0.2f).setDuration(1500);
        wave.setRepeatCount(ValueAnimator.INFINITE);
        wave.start();
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed the cards array itself, so notifyDataSetChanged after changing it
        // is all a refresh needs.
        recyclerV.setAdapter(IndexRunIntoSbFragment.cardAdapter(cards));
        Net.url(API.MakeFriends.makeFriendsIndex).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure or no data the defaults stay and index stays empty, which loadCards
                // relies on to keep the card banner hidden.
                if (!result.success() || result.getData() == null) return;
                index = result.getData();
                makefriendbgV.loadView(index.getString("bg_pic"), R.color.white);
                // Any is_perfect other than the string 1, including a missing one, counts as
                // incomplete and shows both edit-profile banners.
                boolean perfect = "1".equals(index.getString("is_perfect"));
                perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                perfectInfo1.setVisibility(perfect ? View.GONE : View.VISIBLE);
            }
        });
        loadCards();
    }

    /** Shows the loading, cards or empty page. */
    void page(View page) {
        // Exactly one state is visible; e.g. page(defaultPage) hides loading, title bar, list and
        // card bottom bar, hides the card banner, shows the plain bottom bar and stops the radar.
        loadingPager.setVisibility(page == loadingPager ? View.VISIBLE : View.GONE);
        defaultPage.setVisibility(page == defaultPage ? View.VISIBLE : View.GONE);
        for (View v : new View[]{titleView1, recyclerV, bottom1}) v.setVisibility(page == recyclerV ? View.VISIBLE : View.GONE);
        if (page != recyclerV) perfectInfo1.setVisibility(View.GONE);
        // The plain bottom bar and the card bottom bar are opposites: one shows with cards, the
        // other without.
        bottom.setVisibility(page == recyclerV ? View.GONE : View.VISIBLE);
        if (page == loadingPager) radar.start();
        else radar.cancel();
    }

    void loadCards() {
        page(loadingPager);
        Net.url(API.MakeFriends.makeFriendsList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Cleared first, so a failed or empty reply ends on the empty page instead of
                // showing stale cards.
                cards.clear();
                if (result.success() && result.getList() != null) cards.addAll(result.getList());
                else if (!result.success()) showToast(result.msg());
                recyclerV.getAdapter().notifyDataSetChanged();
                page(cards.isEmpty() ? defaultPage : recyclerV);
                // The banner over the cards shows only when cards exist, index has arrived and its
                // flag is not 1; the empty-index check keeps it hidden if cards return before the
                // settings request.
                if (!cards.isEmpty() && !"1".equals(index.getString("is_perfect")) && !index.isEmpty()) perfectInfo1.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Likes (1) or passes (-1) the top card; a mutual like shows the pair view. */
    void saveLike(int type) {
        if (cards.isEmpty()) return;
        // The top card is captured now, so the reply removes and pairs with this card even if the
        // list changed meanwhile.
        final JSONObject card = cards.getJSONObject(0);
        Net.url(API.MakeFriends.makeFriendsSaveLike).param("user_id", card.getString("user_id")).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the card stays on top so the user can try again.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                cards.remove(card);
                recyclerV.getAdapter().notifyDataSetChanged();
                // Removing the last card switches to the empty page; otherwise the next card is
                // now on top.
                if (cards.isEmpty()) page(defaultPage);
                // Only an is_pair of the string 1 opens the pair view; pairUserId is kept for
                // startChatClick.
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    pairUserId = card.getString("user_id");
                    leftHead.loadView(Ioc.get(UserPreference.class).getHead(), R.color.image_def);
                    rightHead.loadView(card.getString("head"), R.color.image_def);
                    pairSuccessText.setText("你和" + card.getString("nickname") + "互相喜欢了对方");
                    pairSuccess.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(pairSuccessLike, "scaleX", 0f, 1f).setDuration(300).start();
                    ObjectAnimator.ofFloat(pairSuccessLike, "scaleY", 0f, 1f).setDuration(300).start();
                }
            }
        });
    }

    public void perfectInfoClick(View v) {
        UrlScheme.toUrl(this, index.getString("perfect_url"));
    }

    public void startChatClick() {
        pairSuccess.setVisibility(View.GONE);
        UrlScheme.toUrl(this, UrlScheme.appcode + "://chat?userId=" + pairUserId);
    }

    public void continueClick(View v) {
        pairSuccess.setVisibility(View.GONE);
    }

    /** Lists the users who waved at me (in the view stub); tapping one opens the chat with them. */
    public void beckoningClick(View v) {
        // A ViewStub can be inflated only once, so the panel is kept in hiListV and later taps
        // just show it again.
        if (hiListV == null) {
            hiListV = viewStub.inflate();
            hiListV.findViewById(R.id.hi_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hiListV.setVisibility(View.GONE);
                }
            });
        }
        hiListV.setVisibility(View.VISIBLE);
        Net.url(API.MakeFriends.makeFriendsHiUser).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getList() == null) {
                    showToast(result.msg());
                    return;
                }
                final JSONArray users = result.getList();
                List<String> names = new ArrayList<>();
                // names is built in the same order as users, so a tapped row's position indexes
                // the matching user.
                for (int i = 0; i < users.size(); i++) names.add(users.getJSONObject(i).getString("nickname"));
                ListView list = (ListView) hiListV.findViewById(R.id.hi_list);
                list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://chat?userId=" + users.getJSONObject(position).getString("user_id"));
                    }
                });
            }
        });
    }

    public void wodeClick() {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://userHome?userId=" + Ioc.get(UserPreference.class).getUserId());
    }

    public void dislikeClick() {
        saveLike(-1);
    }

    public void likeClick() {
        saveLike(1);
    }

    /** Says hi to the top card's user on the pay-to-chat page. */
    public void hiClick(View v) {
        // The user id is URL-encoded before going into the query; with no cards the tap does
        // nothing.
        if (!cards.isEmpty()) UrlScheme.toUrl(this, UrlScheme.appcode + "://datingChatPay?userId=" + Uri.encode(cards.getJSONObject(0).getString("user_id")));
    }

    public void lookBeckoningClick(View v) {
        beckoningClick(v);
    }

    public void lookAgainClick(View v) {
        loadCards();
    }

    @Override
    protected void onDestroy() {
        // Both animators repeat without end, so they are cancelled here before the page goes.
        if (wave != null) wave.cancel();
        if (radar != null) radar.cancel();
        super.onDestroy();
    }
}
