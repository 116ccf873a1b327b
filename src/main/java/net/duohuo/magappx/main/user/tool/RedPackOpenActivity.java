/*
 * Shows a red-packet card filled from the infos JSON extra and claims the packet from the server
 * when the open button is tapped. onCreate parses infos into jo, which every later handler reads
 * for the id, key and sender fields. The data code in a successful response picks the outcome:
 * code 1 or -1 opens the packet page, code 1 also returns the enriched JSON to the caller, and
 * code 0 switches the card to a sold-out state. A static callback hears each successful claim and
 * is cleared on finish.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class RedPackOpenActivity extends LyeahActivity{

    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    RelativeLayout box;
    @BindView(R.id.open)
    View openV;
    @BindView(R.id.detail)
    TextView detailV;

    @Extra String infos;

    JSONObject jo;

    /**
     * Static, so every instance shares it; a caller sets it before launch and finish clears it, so
     * it serves one opening only.
     */
    public static OnopenCallback onCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_pack_open_activity);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        // Slides the card up from 400 dp below into place over 200 ms.
        ObjectAnimator.ofFloat(box,"translationY", IUtil.dip2px(this, 400), 0).setDuration(200).start();
        // infos must hold a JSON object string, since jo is read straight away and by every
        // handler after.
        jo = JSONObject.parseObject(infos);
        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close transition with a fade; it takes effect because it follows
        // super.finish.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        if (onCallBack != null){
            onCallBack = null;
        }
    }

    @OnClick(value = R.id.open)
    public void onClick() {
        // Spins the button about its vertical axis, up to 100 repeats of 500 ms each, as a waiting
        // sign until the response handler cancels it.
        final ObjectAnimator anim  = ObjectAnimator.ofFloat(openV,"rotationY", 0, 360).setDuration(500);
        anim.setRepeatCount(100);
        anim.start();
        Net request = Net.url("http://mobile.forum.example/mag/operative/v1/"  + "redPacket/receiveRedPacket");
        request.param("id", jo.getString("id"));
        request.param("key", jo.getString("key"));
        // Sends the sender id without the chat user prefix, so the prefix followed by 42 is sent
        // as 42.
        request.param("send_userid", SafeJsonUtil.getString(jo, "user_id").replace(MagappChatCore.user_prefix,""));
        request.param("group_id", SafeJsonUtil.getString(jo, "group_id"));
        request.post( new Task<Result>(){

            @Override
            public void onResult(Result net) {
                if (net.success()){
                    if (onCallBack != null){
                        onCallBack.onOpen();
                    }
                    String msgId = jo.getString("msgId");
                    // Records the message as received on every successful response before the data
                    // code is read, so codes 0 and -1 are stored too.
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);
                    // data: 1 = received, -1 = already handled, 0 = none left
                    if (Integer.valueOf(net.get("data").toString()) == 1) {
                        // Hands back the launching intent with infos rewritten to include the
                        // packet link, so the caller gets RESULT_OK and the updated JSON.
                        Intent intent = getIntent();
                        jo.put("link","http://mobile.forum.example/mag/operative/v1/"  + "redPacket/redpacket?id="+jo.getString("id"));
                        intent.putExtra("infos", jo.toJSONString());
                        setResult(Activity.RESULT_OK,intent);
                        UrlScheme.toUrl(RedPackOpenActivity.this, "http://mobile.forum.example/mag/operative/v1/"  + "redPacket/redpacket?id="+jo.getString("id"));
                        finish();
                    }else if (Integer.valueOf(net.get("data").toString()) == -1){
                        UrlScheme.toUrl(RedPackOpenActivity.this, "http://mobile.forum.example/mag/operative/v1/"  + "redPacket/redpacket?id="+jo.getString("id"));
                        finish();
                    }else if (Integer.valueOf(net.get("data").toString()) == 0){
                        // The activity stays open here: the open button is removed and the detail
                        // button shown, so toDetail is the way on.
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }

                    anim.cancel();
                }

            }
        });
    }

    @OnClick(R.id.detail)
    public void toDetail(){
        UrlScheme.toUrl(RedPackOpenActivity.this, "http://mobile.forum.example/mag/operative/v1/"  + "redPacket/redpacket?id="+jo.getString("id"));
        finish();
    }

    /**
     * Both the card background and the close view dismiss the card without claiming.
     */
    @OnClick({R.id.box, R.id.close})
    public void onClose(View view){
        finish();
    }

    public interface OnopenCallback{
        void onOpen();
    }

}
