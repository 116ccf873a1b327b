/*
 * Toolbar strip of video shortcuts with no data of its own: the search, history and record buttons
 * each open another screen through UrlSchemeProxy. The record button is shown only when the site
 * config has a jump_to_circle value. Its handler first makes sure the user is logged in, then
 * parses that value as JSON for the circle id and name. bindView does nothing.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {
    public VideoToolsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        this.setView(view);

        String jump_to_circle = Ioc.get(SiteConfig.class).jump_to_circle;
        // Visibility is decided once, at construction; a later change to the config shows up only
        // in a new instance.
        if (TextUtils.isEmpty(jump_to_circle)) {
            view.findViewById(R.id.recode).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.search)
    public void toSearch(){
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory(){
        UrlSchemeProxy.videoHistory(getContext()).go();
    }

    @OnClick(R.id.recode)
    public void toRecode(){
        try {
            // getContext() must be an Activity; a failed cast, like any other exception here, is
            // caught and the tap ends without any action.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    try {
                        // The config is read again at tap time and must be a JSON object with "id"
                        // and "name" keys; a parse failure is caught and nothing opens.
                        JSONObject jsonObject = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        String circleId = jsonObject.getString("id");
                        String name = jsonObject.getString("name");
                        // Opens the post composer with camera video enabled, preset to the
                        // configured circle, and passes 4099 as the request code for the result.
                        UrlSchemeProxy.showPost(context).addVideoFromCamera(true).circle_id(circleId).circleTitle(name).goForResult(4099);
                    } catch (Exception e) {
                    }

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void bindView(Object data) {

    }
}
