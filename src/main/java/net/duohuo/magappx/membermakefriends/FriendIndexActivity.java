/*
 * Shows one user's make-friends profile: load fetches it by the userId extra, and fill lays out
 * title, head, profile rows and a strip of photo thumbnails, hiding the like, gift and chat
 * controls on the viewer's own profile. Like and super like go through encounter, which can also
 * undo a like and opens the pair box when the server reports a match; the pair box sends a first
 * chat message directly. The menu offers share, report, share card and chat.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;

import java.util.ArrayList;
import java.util.List;

/** The "meetHome" page: a user's make-friends profile. */
public class FriendIndexActivity extends MagBaseActivity {
    ScrollListView listV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    View giftV;
    View chatV;
    ImageView likeV;
    View superlikeV;
    View editInfoV;
    View menuViewV;

    /**
     * Profile owner; every request and chat link on this page targets this id.
     */
    @Extra
    String userId;
    /**
     * When given, this picture replaces the profile head in fill and in the pair box.
     */
    @Extra
    String picUrl;

    /**
     * Last profile reply; empty until load succeeds, so menu actions before then find no share
     * data.
     */
    JSONObject data = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        menuViewV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        load();
    }

    void load() {
        Net.url(API.MemberMakeFriends.makeFriendsHomepage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the page stays unfilled and only the server message is shown.
                if (!result.success() || result.getData() == null) {
                    showToast(result.msg());
                    return;
                }
                data = result.getData();
                fill();
            }
        });
    }

    void fill() {
        setTitle(data.getString("nickname"));
        // The head from the profile is used only when no picUrl extra was passed.
        if (TextUtils.isEmpty(picUrl)) picUrl = data.getString("head");
        ((FrescoImageView) findViewById(R.id.head)).loadView(picUrl, R.color.image_def);
        boolean self = "1".equals(SafeJsonUtil.getString(data, "is_self"));
        // On one's own profile the gift, chat, like, super like and menu controls are hidden and
        // only edit shows.
        for (View v : new View[]{giftV, chatV, likeV, superlikeV, menuViewV}) v.setVisibility(self ? View.GONE : View.VISIBLE);
        editInfoV.setVisibility(self ? View.VISIBLE : View.GONE);
        // An is_like of the string 1 selects the like button, which encounter reads to decide
        // between like and undo.
        likeV.setSelected("1".equals(SafeJsonUtil.getString(data, "is_like")));
        List<String> rows = new ArrayList<>();
        JSONArray items = SafeJsonUtil.getJSONArray(data, "items");
        for (int i = 0; items != null && i < items.size(); i++) {
            // Each row reads name, a full-width colon, then value; a missing items array gives an
            // empty list.
            rows.add(items.getJSONObject(i).getString("name") + "：" + items.getJSONObject(i).getString("value"));
        }
        listV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // pics goes through a JSON round trip into ItemsBean objects, a missing value counting as
        // an empty array; an ArrayList of these Serializable beans can travel in the intent below.
        final ArrayList<UserPhotoAlbumItem.ItemsBean> pics = new ArrayList<>(JSON.parseArray(JSON.toJSONString(data.get("pics") == null ? new JSONArray() : data.get("pics")), UserPhotoAlbumItem.ItemsBean.class));
        LinearLayout picsBox = (LinearLayout) findViewById(R.id.pics_box);
        picsBox.removeAllViews();
        for (int i = 0; i < pics.size(); i++) {
            // Copied into a final per pass so each thumbnail opens the viewer at its own index.
            final int position = i;
            FrescoImageView pic = new FrescoImageView(this);
            // Each thumbnail is a 70 dp square converted to pixels.
            picsBox.addView(pic, new LinearLayout.LayoutParams(IUtil.dip2px(this, 70), IUtil.dip2px(this, 70)));
            pic.loadView(pics.get(i).getPic(), R.color.image_def);
            pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FriendDynamicPicActivity.class);
                    intent.putExtra("picList", pics);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }

    void encounter(final int type) {
        // Only type 1 on an already-liked profile undoes; type 2 always sends a new operation.
        // E.g. like selected plus type 1 posts cancelLike with user_id alone, and success
        // deselects the button.
        final boolean cancel = type == 1 && likeV.isSelected();
        Net net = Net.url(cancel ? API.MemberMakeFriends.cancelLike : API.MemberMakeFriends.toEncounterOperation).param("user_id", userId);
        if (!cancel) net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Any successful non-undo, super like included, leaves the like button selected.
                likeV.setSelected(!cancel);
                // The match box opens only on a new like or super like whose reply has is_matching
                // 1, and shows the picture chosen in fill.
                if (!cancel && "1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    pairPicV.loadView(picUrl, R.color.image_def);
                    pairBoxV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    void showMenu() {
        new FriendIndexPopupWindow(this, new FriendIndexPopupWindow.FriendIndexActionCallback() {
            @Override
            public void commandAction() {
                new ShareWordOfCommandPopwindow(getActivity(), SafeJsonUtil.getJSONObject(data, "share")).show(getActivity());
            }

            @Override
            public void reportAction() {
                Net.url(API.Common.report).param("user_id", userId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        showToast(result.success() ? "举报成功" : result.msg());
                    }
                });
            }

            @Override
            public void cardAction() {
                // The share object is serialised to JSON and URL-encoded into one query parameter
                // for the share-card page.
                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://jsCallNativeShareCard?mShareStr=" + android.net.Uri.encode(JSON.toJSONString(SafeJsonUtil.getJSONObject(data, "share"))));
            }

            @Override
            public void chatAction() {
                toChat(null);
            }
        }).show(this);
    }

    public void onPairBoxClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    public void giftClick() {
        new GiftPopWindow(this, userId, "", 1).show(this);
    }

    public void toChat(View v) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://chat?userId=" + userId);
            }
        });
    }

    public void like() {
        encounter(1);
    }

    public void superlike() {
        encounter(2);
    }

    public void editInfoClick() {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://meetEdit");
    }

    public void pairSendMsgClick() {
        String msg = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation id is user followed by the profile id; an existing one with that id is
        // reused.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        // Only a successful send clears the text and closes the box; on failure both stay so the
        // user can retry.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditTextV.setText("");
                pairBoxV.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }

    public void onContinuePair() {
        pairBoxV.setVisibility(View.GONE);
    }
}
