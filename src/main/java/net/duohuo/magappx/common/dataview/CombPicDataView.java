/*
 * Shows a block of three or four images, arranged by the item's numeric style, under a top-blank
 * spacer. bindView picks the arrangement with resetVisible, loads each image, reports a view event
 * for each shown entry and stores that entry as the image view's tag. picClick reads the tag of
 * the tapped view to report a click and open its link. The box height is fixed once from the
 * display width.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

/**
 * comb_pic_layout布局，根据itembean里的style控制显示内容
 * style ＝ 1：四图布局
 * 2、3：三图布局
 */

public class CombPicDataView extends DataView<Object> {

    @BindView(R.id.firstPic)
    @ClickAlpha
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)
    @ClickAlpha
    FrescoImageView secondPicV;
    @BindView(R.id.thirdPic)
    @ClickAlpha
    FrescoImageView thirdPicV;
    @BindView(R.id.fourthPic)
    @ClickAlpha
    FrescoImageView forthPicV;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @BindView(R.id.rl_second_pic)
    @ClickAlpha
    FrescoImageView rlSecondPic;
    @BindView(R.id.rl_first_pic)
    @ClickAlpha
    FrescoImageView rlFirstPic;
    @BindView(R.id.comb_pic_item)
    View combPicItemV;
    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;
    TopBlankDataView topBlankDataView;

    public CombPicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null);
        setView(view);
        ViewGroup rootView = (ViewGroup) getRootView();
        topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
        ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();
        // Sets the box height once, as the display width times a fixed factor, so every style
        // shares it.
        layoutParams.height = (int) (IUtil.getDisplayWidth() * 0.38607594f);
        combPicBoxV.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(Object item) {
        CombPicItem combPicItem = null;
        if (item != null && item instanceof CombPicItem) {
            combPicItem = (CombPicItem) item;
        }

        // Anything null or not a CombPicItem hides the whole item view and stops.
        boolean itemBeanisNull = (combPicItem == null);

        combPicItemV.setVisibility(itemBeanisNull ? View.GONE : View.VISIBLE);
        if (itemBeanisNull) {
            return;
        }
        List<CombPicItem.ItemsBean> items = combPicItem.getItems();
        boolean itemNull = (items == null || items.size() == 0);
        // Visibility is set again so that a valid item with a null or empty list also hides the
        // block.
        combPicItemV.setVisibility(itemNull ? View.GONE : View.VISIBLE);
        if (itemNull) {
            return;
        }
        int style = combPicItem.getStyle();
        topBlankDataView.setData(combPicItem.getTopBlank());
        // Style 1 reads indexes 0 to 3, so it needs at least four entries; styles 2 and 3 read
        // indexes 0 to 2. Any other style loads nothing and leaves the views as the last bind left
        // them.
        if (1 == style) {
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            items.get(3).uploadUmengEvent(true);
            // Entries 1 and 2 are crossed: entry 1 goes to thirdPicV and entry 2 to secondPicV.
            // The tags below follow the same mapping, so a click matches its image.
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);
            resetVisible(false, false);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        } else if (2 == style) {
            // Style 2 shows the rl_second group and uses its rlSecondPic as the third image.
            resetVisible(false, true);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        } else if (3 == style) {
            // Style 3 shows the rl_first group, whose rlFirstPic takes entry 0.
            resetVisible(true, false);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }

    }

    //改变是哪一种布局
    public void resetVisible(boolean showRlFirst, boolean showRlSecond) {
        // Each flag switches one group between VISIBLE and GONE. Passing false for both, as style
        // 1 does, hides both groups.
        rlFirstV.setVisibility(showRlFirst ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(showRlSecond ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.firstPic, R.id.secondPic, R.id.rl_second_pic, R.id.thirdPic, R.id.fourthPic, R.id.rl_first_pic})
    public void picClick(View view) {
        // The tag is the ItemsBean that bindView put on this view, so the link opened is the one
        // whose picture is shown.
        CombPicItem.ItemsBean tag = (CombPicItem.ItemsBean) view.getTag();
        tag.uploadUmengEvent(false);
        UrlScheme.toUrl(context,tag.getLink());
    }
}
