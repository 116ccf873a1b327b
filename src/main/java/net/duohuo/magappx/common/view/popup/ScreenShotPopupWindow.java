/*
 * Popup that previews a freshly taken screenshot, offers share and post actions, and closes itself
 * after 6 seconds. setData must be given the image path before show. It loads the local image and
 * shows the post button only when the site config has jump_to_circle and a user is logged in.
 * Sharing, from the picture or the share button, opens ScreenShotActivity with the path. Posting
 * goes through UserApi.afterLogin and opens ShowPostActivity with prefilled rich content and the
 * circle id and name. dismiss does nothing once the activity is gone or finishing.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 截图弹出框
 */
public class ScreenShotPopupWindow extends PopupWindow {
    Activity mActivity;

    @BindView(R.id.screen_pic)
    FrescoImageView screenPicV;

    @BindView(R.id.screen_share)
    View screenShareV;

    @BindView(R.id.screen_post)
    View screenPostV;

    SiteConfig siteConfig;

    public ScreenShotPopupWindow(Activity activity){
        super(LayoutInflater.from(activity).inflate(R.layout.screen_shot_layout,null), IUtil.getDisplayWidth(),ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));//空白处可以点击消失
        mActivity = activity;

        // Both action buttons get a 15dp rounded rectangle background in #222222.
        ShapeUtil.shapeRect(screenShareV,IUtil.dip2px(activity,15), "#222222");
        ShapeUtil.shapeRect(screenPostV,IUtil.dip2px(activity,15), "#222222");

        // siteConfig is read later in setData and screenPostClick.
        siteConfig = Ioc.get(SiteConfig.class);
    }


    String mImagePath;
    public void setData(String imagePath){
        // An empty or null path closes the popup and skips loading, leaving mImagePath as it was.
        if(TextUtils.isEmpty(imagePath)){
            dismiss();
            return;
        }

        // The post action needs both a configured target circle and a logged-in user. Otherwise
        // the button is removed from the layout.
        if(!TextUtils.isEmpty(siteConfig.jump_to_circle) && UserApi.checkLogin()){
            screenPostV.setVisibility(View.VISIBLE);
        }else{
            screenPostV.setVisibility(View.GONE);
        }

        mImagePath = imagePath;
        screenPicV.loadLocalImage(mImagePath, R.color.transparent);
    }

    public void show(Activity activity){
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);

        // The timer is posted on the image view and closes the popup after 6000 ms. A user action
        // may already have closed it by then, in which case dismiss runs a second time.
        screenPicV.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },6000l);
    }

    @Override
    public void dismiss() {
        // No close is attempted for a missing or finishing activity. Any exception from
        // super.dismiss is caught and ignored.
        if(mActivity == null || mActivity.isFinishing()){
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }


    @OnClick(R.id.screen_box)
    public void screenBoxClick() {
        dismiss();
    }


    /**
     * Both the picture and the share button lead here, passing the path under the key imagePath.
     */
    @OnClick({R.id.screen_pic, R.id.screen_share})
    public void screenShareClick() {
        Intent intent = new Intent(mActivity, ScreenShotActivity.class);
        intent.putExtra("imagePath",mImagePath);
        mActivity.startActivity(intent);
        dismiss();
    }

    @OnClick(R.id.screen_post)
    public void screenPostClick() {
        // The post is built inside onLogin, the LoginCallBack handed to UserApi.afterLogin.
        UserApi.afterLogin(mActivity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                try {
                    // The result nests as
                    // {"richContent":[{"pic":[{"isPic":true,"isUpload":false,"url":path}]}]}. That
                    // string is passed as predata.
                    JSONObject object = new JSONObject();
                    object.put("isPic",true);
                    object.put("isUpload",false);
                    object.put("url",mImagePath);


                    JSONArray pics = new JSONArray();
                    pics.add(object);

                    JSONObject richObject = new JSONObject();
                    richObject.put("pic",pics);
                    JSONArray richContent = new JSONArray();
                    richContent.add(richObject);

                    JSONObject predata = new JSONObject();
                    predata.put("richContent",richContent);



                    // jump_to_circle is parsed as a JSON object, and its id and name become the
                    // target circle's extras.
                    JSONObject circleObject = SafeJsonUtil.parseJSONObject(siteConfig.jump_to_circle);
                    Intent intent2 = new Intent();
                    intent2.setClass(mActivity, ShowPostActivity.class);
                    intent2.putExtra("circle_id", SafeJsonUtil.getString(circleObject, "id"));
                    intent2.putExtra("circleTitle", SafeJsonUtil.getString(circleObject, "name"));
                    intent2.putExtra("predata", predata.toJSONString());
                    mActivity.startActivity(intent2);
                }catch (Exception e){
                    e.getMessage();
                }
                // The popup closes whether or not building and starting the post succeeded.
                dismiss();
            }
        });

    }



}
