/*
 * Shows a full-height popup centred over an activity with one ad image taken from the first PicAd
 * in the list. The constructor inflates the layout, binds views through ButterKnife, sizes the
 * image, loads the first picture's small URL and keeps the ad link in the image's tag. show()
 * reports an event through UmengEventUtil with the flag true, then displays the popup. Tapping the
 * image reports with false, opens the stored link through UrlScheme.toUrl and dismisses. The close
 * button only dismisses.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.util.UmengEventUtil;

public class AdvertPopupWindow extends PopupWindow {
    @BindView(R.id.img_ad)
    FrescoImageView imgadV;
    Context mContext;
    PicAd picAd;

    public AdvertPopupWindow(Context context,List<PicAd> picAds) {
        // The popup is as wide as the display and fills the height. The visible ad box is sized
        // separately below.
        super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout,null), IUtil.getDisplayWidth(),WindowManager.LayoutParams.MATCH_PARENT);
        // Binding has to run before imgadV is touched a few lines down, or that field would still
        // be null.
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));//空白处可以点击消失

        ViewGroup.LayoutParams layoutParams = imgadV.getLayoutParams();
        // The image is the screen width minus 100dp, at a 380:500 width-to-height ratio.
        // Multiplying before dividing keeps integer precision. For example, a 1080px screen at
        // density 3 gives 1080 - 300 = 780 wide and 780*500/380 = 1026 high.
        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(context,100);
        layoutParams.height = layoutParams.width * 500/380;
        imgadV.setLayoutParams(layoutParams);
        imgadV.asCircle(IUtil.dip2px(context,5));
        imgadV.setWidthAndHeight(layoutParams.width,layoutParams.height);
        // The list must hold at least one ad, and that ad at least one picture, or get(0) throws.
        // Only the first ad is ever used.
        picAd = picAds.get(0);
        imgadV.loadView(((Pic) picAds.get(0).getPics().get(0)).getUrlSmall(), R.color.white_transparent);
        // imgadClick reads this link back from the tag of the clicked view and casts it to String.
        imgadV.setTag(picAds.get(0).getLink());
    }

    public void show(Activity activity){

        if(picAd != null) {
            // The same event key is sent here with true and in imgadClick with false.
            UmengEventUtil.uploadEvent(true, mContext, picAd.um_evnet);
        }
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.iv_close_ad)
    public void adCloseClick() {
        dismiss();
    }

    @OnClick(R.id.img_ad)
    public void imgadClick(View view) {

        if(picAd != null) {
            UmengEventUtil.uploadEvent(false,mContext, picAd.um_evnet);
        }
        UrlScheme.toUrl(mContext,(String) view.getTag());
        dismiss();
    }

    public void setListener(AdvertPopupClickListener listener) {
        this.listener = listener;
    }

    private AdvertPopupClickListener listener;

    public interface AdvertPopupClickListener {
        void openPopAd(boolean open);
    }

}
