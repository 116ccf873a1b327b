/*
 * Previews a Share item in a popup and sends it into a chat conversation, optionally with a typed
 * note. The constructor binds the layout, makes the popup focusable, hides the three preview
 * layouts, sizes the picture, and sets the note hint to the recipient's name. show() reveals the
 * one layout that matches share.shareType and fills it through getTitleSpannable. sendClick()
 * sends the note and then the share message through the conversation, fires the "shareChat" event,
 * calls sendShareCallback and dismisses. Each send result then shows a toast.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShareToChatPopWindow extends PopupWindow {
    Context mContext;
    Share share;
    @BindView(R.id.des)
    EditText desV;
    /**
     * When empty, show() hides the head tag for shareType 2; when set, it is loaded into headTag.
     */
    String certPicUrl;
    boolean isGroup = false;
    MagappChatConversation magappChatConversation;
    long tribId;
    /**
     * If set, this is told about a send as soon as the messages are handed to the conversation,
     * not when delivery succeeds.
     */
    public SendShareCallback sendShareCallback;
    private SpannableString contentSpannable;
    Activity activity;
    String myname;
    String head;
    String toUserId;
    String myId;
    /**
     * Becomes true on the first tap on the note field, so the field is cleared and recolored only
     * once.
     */
    boolean desCleared = false;

    /**
     * On the first tap, the note field is cleared and switched from the light hint color to dark
     * grey; later taps return at once and keep what was typed.
     */
    @OnClick(R.id.des)
    public void onClick() {
        if (desCleared) {
            return;
        }
        desCleared = true;
        desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_dark));
        desV.setText("");
    }

    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.view3)
    LinearLayout view3;


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.des2)
    TextView des2v;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.icon)
    FrescoImageView iconV;

    public ShareToChatPopWindow(Context context, Share share, MagappChatConversation magappChatConversation) {
        super(LayoutInflater.from(context).inflate(R.layout.share_pop_items, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this, getContentView());
        this.mContext = context;
        this.share = share;
        // Focus lets the EditText receive the keyboard. A non-null background together with
        // outside-touchable lets taps outside the content dismiss the popup.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);

        // All preview layouts start hidden; show() reveals only the one that matches the share
        // type.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

        // The picture is the display width less 70dp, at a 2:1 ratio. For example, a 1080 px
        // display at density 3 gives 1080 - 210 = 870 px wide and 435 px high.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(this.mContext, 70);
        int height = width / 2;
        ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        picV.setLayoutParams(layoutParams);
        picV.setWidthAndHeight(width, height);

        // This cast requires an Activity context; any other Context throws ClassCastException
        // here.
        activity = (Activity) this.mContext;

        myname = Ioc.get(UserPreference.class).getName();
        head = Ioc.get(UserPreference.class).getHead();

        this.magappChatConversation = magappChatConversation;
        // The user id is turned into a String by appending an empty string.
        myId = Ioc.get(UserPreference.class).getUserId() + "";


        // conversation type 2 looks up contact type 2, everything else contact type 1
        Contact contact = MagappChatCore.getInstance().getContactManager().getContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1);

        // The hint reads "发送给" followed by the contact's showName, or by the raw conversationId
        // when no contact is found.
        desV.setTextColor(ContextCompat.getColor(mContext, R.color.grey_light));
        desV.setHint("发送给" + (contact != null ? contact.showName : magappChatConversation.getConversation().conversationId)   + "...");

    }

    /**
     * Turns an HTML string into spans through StrUtil.htmlToSpan, with IconImageGet supplying
     * inline images. A new SpannableString is built on every call and also stored in
     * contentSpannable.
     */
    public SpannableString getTitleSpannable(String confString) {
        contentSpannable = null;
        if (contentSpannable == null) {
            Spanned s2 = StrUtil.htmlToSpan(confString, IconImageGet.instance(), null);
            contentSpannable = new SpannableString(s2);
        }
        return contentSpannable;
    }


    /**
     * Fades the root layout in over 200 ms. shareType 2 fills view1 with a name, head, description
     * and cover image. Type 1 fills view2 with a title, plain description and icon. Type 3 fills
     * view3 with a large picture and a title. Any other type leaves all three hidden.
     */
    public void show(Activity act) {
        this.showAtLocation(act.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ObjectAnimator oa = ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200);
        oa.start();

        if (share.shareType == 2) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);

            if (share != null) {
                nameV.setText(getTitleSpannable(share.title));
                headV.loadView(share.pic, R.drawable.icon_default_link);
                titleV.setText(getTitleSpannable(share.description));
                FrescoResizeUtil.loadPic(sexV, share.coverPicUrl);
                if (TextUtils.isEmpty(certPicUrl)) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(certPicUrl, R.color.image_def);
                }
            }

        }
        if (share.shareType == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            if (share != null) {
                title1V.setText(getTitleSpannable(share.title));
                des2v.setText(share.description);
                iconV.loadView(share.pic, R.drawable.icon_default_link);
            }
        }
        if (share.shareType == 3) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            if (share != null) {
                picV.loadView(share.pic, R.drawable.icon_default_link);
                title2V.setText(getTitleSpannable(share.title));

            }
        }
    }





    @OnClick(R.id.cancel)
    public void cancleClick(View view) {
        dismiss();
    }

    @OnClick(R.id.confirm)
    public void sendClick(View view) {
        // The note, when non-empty, is sent as a text message before the share message, so it
        // appears first in the chat.
        if (this.share != null) {
            if (!TextUtils.isEmpty(desV.getText().toString())) {
                MagappTextMessage textMessage = magappChatConversation.getMessageCreater().createTextMessage(desV.getText().toString());
                magappChatConversation.sendMessage(textMessage, onSendCallback);
            }
            // shareType is sent as a String, together with the title, description, pic, cover,
            // type text and chat URL.
            MagappShareMessage magappShareMessage = magappChatConversation.getMessageCreater().createShareMessage(share.shareType + "", share.title, share.description, share.pic, share.coverPicUrl, share.typeText, share.toChatUrl);
            magappChatConversation.sendMessage(magappShareMessage, onSendCallback);


            // The event, the callback and dismiss() all run right after the sends are queued; the
            // actual result arrives later through onSendCallback.
            Ioc.get(EventBus.class).fireEvent("shareChat");
            if (sendShareCallback != null) {
                sendShareCallback.sendSucess();
            }
            dismiss();
        }
    }


    /**
     * Invoked once per message sent, so a share with a note produces two toasts. Both success and
     * failure dismiss the popup.
     */
    MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
        @Override
        public void onSucess() {
            showToast("分享成功");
            dismiss();
        }

        @Override
        public void onFail() {
            showToast("分享失败");
            dismiss();
        }
    };

    /**
     * The toast is anchored to mContext, which stays valid after the popup has been dismissed.
     */
    public void showToast(String str) {
        Ioc.get(IDialog.class).showToastShort(mContext, str);
    }


    public void setmSendShareCallback(SendShareCallback sendShareCallback) {
        this.sendShareCallback = sendShareCallback;
    }

    /**
     * Implemented by callers that need to react once a share to chat has been sent.
     */
    public interface SendShareCallback {
        public void sendSucess();
    }

}
