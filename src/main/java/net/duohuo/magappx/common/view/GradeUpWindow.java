/*
 * A level-up popup that shows a description text in a full-height, bottom-anchored window that
 * fades in. ButterKnife.bind in the constructor routes clicks on the close and gradedes views to
 * onClickLayout and toGradeDes. Ordinary dismissal also fires a GET to the user-group page URL
 * with an empty callback. toGradeDes opens that page and closes through superDismiss, which skips
 * the request.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

public class GradeUpWindow extends PopupWindow {

  Activity mActivity ;

  public GradeUpWindow(Activity activity, String des){
    super(LayoutInflater.from(activity).inflate(R.layout.layout_grade_up,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    mActivity = activity;
    ButterKnife.bind(this, getContentView());
    setFocusable(true);
    // A background is set so the focusable PopupWindow can handle the back key and outside touches
    // on older platform versions.
    setBackgroundDrawable(new BitmapDrawable());
    TextView desV = (TextView) getContentView().findViewById(R.id.des);
    desV.setText(des);
  }

  public void show(Activity activity){
    showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,0,0);
    // Fades the inner layout from transparent to opaque over 200 ms after the window is shown.
    ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout),"alpha", 0f,1f).setDuration(200).start();
  }

  @OnClick(R.id.close)
  public void onClickLayout() {
    dismiss();
  }

  @OnClick(R.id.gradedes)
  public void toGradeDes(){
    // The URL is the user-group API address followed by the link string resource.
    UrlScheme.toUrl(mActivity, API.User.aboutusergroup + mActivity.getResources().getString(R.string.link));
    superDismiss();
  }

  @Override
  public void dismiss(){
    super.dismiss();
    // The GET goes to the same URL that toGradeDes opens, and its result is ignored.
    Net net = Net.url(API.User.aboutusergroup + mActivity.getResources().getString(R.string.link));
    net.get(new Task<Result>() {
      @Override
      public void onResult(Result result) {

      }
    });
  }

  public void superDismiss(){
    super.dismiss();
  }
}
