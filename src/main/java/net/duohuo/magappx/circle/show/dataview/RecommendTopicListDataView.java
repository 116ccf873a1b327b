/*
 * Shows a recommended topic with its name, participation and picture counts, an open-activity
 * badge and up to three picture thumbnails. The constructor sizes three equal tiles from the
 * screen width, and bindView fills them from the data's content pictures, marking which ones carry
 * a video. A tap on the item goes to the registered item listener, or opens the data's link
 * through UrlScheme when none is set.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.NewsContentPics;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class RecommendTopicListDataView extends DataView<IconName> {

	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.pic_layout)
	LinearLayout picLayout;
	@BindView(R.id.openParticipation)
	TextView openPartivipationV;
	@BindView(R.id.participation_count)
	TextView participationCountV;
	@BindView(R.id.pic_count)
	TextView picCountV;
	@BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
	RelativeLayout[] layouts;
	@BindViews({R.id.icon_topic1, R.id.icon_topic2, R.id.icon_topic3})
	FrescoImageView[] iconTopics;
	@BindViews({R.id.pic_layout_single_play1, R.id.pic_layout_single_play2, R.id.pic_layout_single_play3})
	ImageView[] picLayoutSinglePlays;
	/**
	 * Reused in each loop step of bindView to hold the current slot's views.
	 */
	private FrescoImageView iconTopic;
	private ImageView picLayoutSinglePlay;
	/**
	 * Corner size in pixels, 2dp converted, passed to asCircle for every thumbnail.
	 */
	private int angle;

	public RecommendTopicListDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.show_recommend_topic_view, null));
		for (int i = 0; i < iconTopics.length; i++) {
			iconTopics[i].setControllerListener(new GifsControllerListener(iconTopics[i], context));
		}
		int screenWidth = IUtil.getDisplayWidth();
		// Splits the width left after 32dp into three tiles; for example, 1080px at density 3
		// gives (1080 - 96) / 3 = 328px each.
		int width = (screenWidth - IUtil.dip2px(context, 32)) / 3;
		angle = IUtil.dip2px(context, 2);
		setWidth(width);


	}

	@Override
	public void bindView(IconName data) {
		nameV.setText(TextFaceUtil.parseNoticeLink(data.getName()));
		List<NewsContentPics> new_content_pics = data.getNew_content_pics();
		participationCountV.setText(data.getParticipation_count() + "");
		picCountV.setText(data.getPost_pic_count() + "");
		// The literal goes first in equals, so a null flag hides the badge instead of throwing.
		openPartivipationV.setVisibility("1".equals(data.getIs_open_activity()) ? View.VISIBLE : View.GONE);
		ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2), "#FF2301");
		for (int i = 0; i < iconTopics.length; i++) {
			iconTopic = iconTopics[i];
			picLayoutSinglePlay = picLayoutSinglePlays[i];
			// Slots beyond the picture list, or all slots when the list is null, become INVISIBLE
			// rather than GONE, so the other tiles keep their space.
			if (new_content_pics == null || new_content_pics.size() <= i) {
				iconTopic.setVisibility(View.INVISIBLE);
				continue;
			}
			String video_url = new_content_pics.get(i).getVideo_url();
			String pic = new_content_pics.get(i).getPic();
			iconTopic.asCircle(angle);
			iconTopic.loadView(pic, R.color.image_def);
			// A non-empty video url shows the play marker over that thumbnail.
			boolean svisible = !TextUtils.isEmpty(video_url);

			picLayoutSinglePlay.setVisibility(svisible ? View.VISIBLE : View.GONE);
			iconTopic.setVisibility(View.VISIBLE);
			iconTopic.setTag(new_content_pics.get(i));
		}

	}

	public void setWidth(int width) {
		// Indexes iconTopics with the same i, so both arrays must have equal length (three each).
		// Tile height is width * 75 / 96 with integer division, so 328 gives 256, while the image
		// is set to width by width.
		for (int i = 0; i < layouts.length; i++) {
			RelativeLayout layout = layouts[i];
			ViewGroup.LayoutParams params = layout.getLayoutParams();
			params.width = width;
			params.height = width * 75 / 96;
			iconTopics[i].setWidthAndHeight(width, width);
			layout.setLayoutParams(params);

		}
	}

	@OnClick(R.id.item_view)
	public void onClick() {
		// When a listener is set, it replaces the default of opening the data's link.
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(getData(), getPosition());
		} else {
			UrlScheme.toUrl(context, getData().getLink());
		}
	}
}
