/*
 * Shows one chat application with avatar, certification tag, medal, name, message and either an
 * agree button or an agreed label chosen by status. bindView attaches fresh click listeners on
 * each bind that capture that bind's bean. Agree posts to the server and on success swaps the
 * button for the label and sends a greeting text into a conversation fetched or created for the
 * applicant. Delete posts a removal, fires "agreeOrdelApply" on success and calls notifyChange
 * whatever the result. Tapping the avatar opens the applicant's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class ChatApplicationDataView extends DataView<ChatApplicationBean> {


    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.re_avatar)
    RelativeLayout reAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.re_parent)
    RelativeLayout reParent;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    @BindView(R.id.tv_agreed)
    TextView tvAgreed;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    public ChatApplicationDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.chatapplication_item, null);
        setView(view);
    }

    @Override
    public void bindView(final ChatApplicationBean chatApplicationBean) {
        // Falls back to the default avatar drawable while the image loads or if it is missing.
        ivAvatar.loadView(chatApplicationBean.getHead(), R.drawable.default_avatar, true);
        if(TextUtils.isEmpty(chatApplicationBean.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(chatApplicationBean.getCertPicUrl(),R.color.image_def);
        }
        if(!TextUtils.isEmpty(chatApplicationBean.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,chatApplicationBean.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }
        tvName.setText(chatApplicationBean.getName());
        tvContent.setText(chatApplicationBean.getApply_message());

        // Status 0 shows the agree button; any other value shows the agreed label.
        if (chatApplicationBean.getStatus() == 0) {
            tvAgree.setVisibility(View.VISIBLE);
            tvAgreed.setVisibility(View.GONE);
        } else {
            tvAgree.setVisibility(View.GONE);
            tvAgreed.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind and captures the final bean parameter, so a
        // reused row acts on the bean it currently shows.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url("http://mobile.forum.example/mag/user/v1/UserRelation/applyAgree");
                net.param("id", chatApplicationBean.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            tvAgree.setVisibility(View.GONE);
                            tvAgreed.setVisibility(View.VISIBLE);
                            // The conversation id is the friend id prefixed with
                            // MagappChatAccount.user_prefix, so the greeting goes to the
                            // applicant's one-to-one conversation.
                            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatAccount.user_prefix + chatApplicationBean.getFriend_id(), 1);
                            // Both send callbacks are empty, so a failed greeting is not shown and
                            // the row still reads as agreed.
                            conversation.sendMessage(conversation.getMessageCreater().createTextMessage("我已同意你的聊天申请，现在开始聊天吧！"), new MagappChatConversation.OnSendCallback() {
                                @Override
                                public void onSucess() {

                                }

                                @Override
                                public void onFail() {

                                }
                            });

                        } else {
                            // On a failed request the button is shown again so the user can retry.
                            tvAgree.setVisibility(View.VISIBLE);
                            tvAgreed.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Net net = Net.url("http://mobile.forum.example/mag/user/v1/UserRelation/delFriendApply");
                    net.param("id", chatApplicationBean.getId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()) {
                                // Other screens listening for this event name are told the
                                // applications list changed.
                                Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                            }
                            // Runs on success and on failure, so the row is redrawn either way.
                            notifyChange();
                        }
                    });
                    ((ChatApplyActivity)getContext()).setCallback();
                }catch (Exception e){}
            }
        });
        reAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home page of the applicant, identified by friend id rather than
                // application id.
                UrlSchemeProxy.userHome(context).userId(chatApplicationBean.getFriend_id()).go();
            }
        });
    }
}
