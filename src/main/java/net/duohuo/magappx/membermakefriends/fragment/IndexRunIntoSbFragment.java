/*
 * Runs the meet tab as a small state machine over six boxes, and show() leaves only the given one
 * visible. refresh() checks login, then shows the radar box with a spinning WaveView while it
 * fetches the card list. The reply picks the error, profile, tip or card state. The cards live in
 * one JSONArray shared with the RecyclerView adapter, and every action works on its first entry.
 * operate() posts like, pass or super-like for that entry and removes it on success. The other
 * click methods route to operate(), the URL scheme or a gift popup.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

import butterknife.ButterKnife;

/** The meet page: a radar while cards load, then the top card to like, pass or super-like, or a login/profile/tip box. */
public class IndexRunIntoSbFragment extends TabFragment {
    View visitBoxV;
    View loginBoxV;
    ImageView emptyImageV;
    LinearLayout tipBoxV;
    ImageView tipPicV;
    TextView tipTitleV;
    TextView tipDesV;
    TextView tipTextV;
    LinearLayout lookupBoxV;
    FrescoImageView heardPicV;
    View leibo1V;
    LinearLayout noCardBoxV;
    FrescoImageView heardPic2V;
    LinearLayout perfectInfoBoxV;
    View cardboxV;
    RecyclerView recyclerV;
    WaveView wave;
    int white;

    /**
     * This is the same instance the adapter reads, so it is only changed in place (clear, addAll,
     * remove), never replaced. Each change is followed by notifyDataSetChanged.
     */
    final JSONArray cards = new JSONArray();
    /**
     * Assigned only when a successful reply with a complete profile reaches the tip check, and
     * null there when that reply has no tip. tipTextClick reads its link.
     */
    JSONObject tip;
    /**
     * Kept so the rotation can be cancelled on a new refresh, when another box is shown, and when
     * the view is destroyed.
     */
    ObjectAnimator radar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_run_into_sb_fragment, container, false);
        ButterKnife.bind(this, view);
        tipTextV.setTextColor(white);
        recyclerV.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerV.setAdapter(cardAdapter(cards));
        // Loads at once on creation. refresh is also run again after a login from onLoginClick.
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (radar != null) radar.cancel();
    }

    /** The card stack, one card a user; also the make-friends page's stack. */
    public static RecyclerView.Adapter<RecyclerView.ViewHolder> cardAdapter(final JSONArray cards) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.index_run_into_sb_card, parent, false)) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JSONObject card = cards.getJSONObject(position);
                ((FrescoImageView) holder.itemView.findViewById(R.id.pic)).loadView(card.getString("head"), R.color.image_def);
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(card.getString("nickname") + "  " + SafeJsonUtil.getString(card, "information"));
            }

            public int getItemCount() {
                return cards.size();
            }
        };
    }

    /** Shows one state box and hides the others. */
    void show(View box) {
        // For example, show(cardboxV) sets cardboxV VISIBLE and the other five GONE.
        for (View v : new View[]{loginBoxV, leibo1V, perfectInfoBoxV, tipBoxV, noCardBoxV, cardboxV}) v.setVisibility(v == box ? View.VISIBLE : View.GONE);
        // Leaving the radar box stops its animation; showing the radar box again leaves the
        // current animator alone.
        if (box != leibo1V && radar != null) radar.cancel();
    }

    @Override
    public void refresh() {
        if (!UserApi.checkLogin()) {
            show(loginBoxV);
            return;
        }
        String head = Ioc.get(UserPreference.class).getHead();
        heardPicV.loadView(head, R.color.image_def);
        heardPic2V.loadView(head, R.color.image_def);
        show(leibo1V);
        // Cancels the animator of an earlier refresh before replacing it, so repeated refreshes
        // don't leave two rotations on the WaveView.
        if (radar != null) radar.cancel();
        radar = ObjectAnimator.ofFloat(wave, "rotation", 0f, 360f).setDuration(1500);
        radar.setRepeatCount(ValueAnimator.INFINITE);
        radar.start();
        // No progress dialog here, because the radar box serves as the loading indicator.
        Net.url(API.MemberMakeFriends.cardList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The reply can arrive after the view is destroyed. getView() is then null, and
                // the view fields must not be touched.
                if (getView() == null) return;
                JSONObject data = result.getData();
                // Branch order sets the priority. A failure wins, then an incomplete profile
                // (is_perfect not "1", a missing key included), then a tip object, and only then
                // the card list.
                if (!result.success()) {
                    Toast.makeText(getActivity(), result.msg(), Toast.LENGTH_SHORT).show();
                    show(noCardBoxV);
                } else if (!"1".equals(SafeJsonUtil.getString(data, "is_perfect"))) {
                    show(perfectInfoBoxV);
                } else if ((tip = SafeJsonUtil.getJSONObject(data, "tip")) != null) {
                    tipTitleV.setText(tip.getString("title"));
                    tipDesV.setText(tip.getString("des"));
                    tipTextV.setText(tip.getString("button"));
                    show(tipBoxV);
                } else {
                    cards.clear();
                    // A null list leaves the stack empty, so the page ends in the no-card box.
                    if (result.getList() != null) cards.addAll(result.getList());
                    recyclerV.getAdapter().notifyDataSetChanged();
                    show(cards.isEmpty() ? noCardBoxV : cardboxV);
                }
            }
        });
    }

    JSONObject top() {
        // Index 0 is the card every action targets. This returns null on an empty stack, and each
        // caller checks for that.
        return cards.isEmpty() ? null : cards.getJSONObject(0);
    }

    /** Likes (1), passes (-1) or super-likes (2) the top card; it then leaves the stack. */
    void operate(int type) {
        final JSONObject card = top();
        if (card == null) return;
        Net.url(API.MemberMakeFriends.toEncounterOperation).param("user_id", card.getString("user_id")).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (getView() == null) return;
                JSONObject data = result.getData();
                // On failure, a "tip" object in the data becomes a popup whose button opens its
                // link; without one, only the message is toasted. Either way the card stays on
                // top.
                if (!result.success()) {
                    JSONObject pop = SafeJsonUtil.getJSONObject(data, "tip");
                    if (pop == null) {
                        Toast.makeText(getActivity(), result.msg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final String link = pop.getString("link");
                    IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(getActivity(), getResources().getDrawable(R.drawable.meet_pop_icon_pal),
                            pop.getString("title"), pop.getString("des"), pop.getString("button"));
                    popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
                        @Override
                        public void clickCallback() {
                            UrlScheme.toUrl(getActivity(), link);
                        }
                    });
                    popwindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
                    return;
                }
                // Removes the captured card object, not whatever is now at index 0. A reload in
                // between therefore can't make it drop a different user's card.
                cards.remove(card);
                recyclerV.getAdapter().notifyDataSetChanged();
                // Emptying the stack switches to the no-card box; a match popup can still follow
                // it.
                if (cards.isEmpty()) show(noCardBoxV);
                if ("1".equals(SafeJsonUtil.getString(data, "is_matching"))) {
                    new MeetMatchingPopwindow(getActivity(), card.getString("user_id"), card.getString("head")).show(getActivity());
                }
            }
        });
    }

    public void tipTextClick() {
        // tip is null until a reply has carried one, so the button does nothing before that.
        if (tip != null) UrlScheme.toUrl(getActivity(), tip.getString("link"));
    }

    public void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                refresh();
            }
        });
    }

    public void lookUpTextviewClick() {
        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://meetLike");
    }

    public void perfectInfoTextviewClick() {
        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://meetEdit");
    }

    public void giftClick() {
        if (top() != null) new GiftPopWindow(getActivity(), top().getString("user_id"), "", 1).show(getActivity());
    }

    public void unlikeClick() {
        operate(-1);
    }

    public void likeClick() {
        operate(1);
    }

    public void superlikeClick() {
        operate(2);
    }

    public void visitClick() {
        // Builds the same meetHome link as a list row's tap: the avatar URL is percent-encoded,
        // the user id is not.
        if (top() != null) UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://meetHome?userId=" + top().getString("user_id") + "&picUrl=" + Uri.encode(top().getString("head")));
    }
}
