package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * Row for a joined circle that scrolls through recent post titles, shows an unread count and
 * offers pin or leave on a long press.
 */
public class CircleUserDataView extends DataView<CircleItem> {

	@BindView(R.id.icon)
	FrescoImageView iconV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.flipper)
	ViewFlipper fiipperV;
	@BindView(R.id.updatecount)
	TextView updatecountV;
	@BindView(R.id.item_view)
	View itemV;

	public CircleUserDataView(Context context) {
		super(context);
		ViewGroup wrap = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_item_user, null);
		this.setView(wrap);
	}

	@Override
	public void bindView(CircleItem data) {
		// The corner radius is set on every bind because recycled rows must keep the same shape.
		iconV.asCircle(IUtil.dip2px(context, 5));
		iconV.loadView(data.getIconSmall(), R.color.image_def);

		nameV.setText(data.getName());
		fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
		fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
		List<CircleItem.NewContent> list = data.getList();
		if (list != null && list.size() > 0) {
			// Only as many flipper children as there are titles get text; for example, with 3
			// children and 1 title, children 1 and 2 keep their old text.
			for (int i = 0; i < fiipperV.getChildCount(); i++) {
				TextView childText = ((TextView) fiipperV.getChildAt(i));
				if (i < list.size())
					childText.setText(TextFaceUtil.parseFaceLink(list.get(i).getTitle()));
			}
			fiipperV.startFlipping();
		} else {
			// With no titles, the description goes into whichever child is showing and flipping
			// stops, so that child stays in view.
			TextView childText = ((TextView) fiipperV.getCurrentView());
			childText.setText(TextFaceUtil.parseFaceLink(data.getSimpledes()));
			fiipperV.stopFlipping();
		}
		updatecountV.setVisibility(data.getUpdateCount() > 0 ? View.VISIBLE : View.GONE);
		// Counts above 99 show as "99+"; a count of 0 hides the badge through the line above.
		updatecountV.setText(data.getUpdateCount() > 99 ? "99+" : (data.getUpdateCount() + ""));
	}

	@OnClick(R.id.item_view)
	public void onClick() {
		// A nonzero scrollX is read as the row being swiped open, so a tap then does nothing.
		if (getRootView().getScrollX() == 0) {
			if (TextUtils.isEmpty(getData().getLink())) {
				return;
			}
			DhDB dhdb = Ioc.get(DhDB.class);
			// The stored total becomes the new baseline, so the unread badge stays cleared after
			// the row is rebound.
			CircleUpdateCount updateCount = dhdb.queryFrist(CircleUpdateCount.class, "catid=?", getData().getId());
			if (updateCount == null) {
				updateCount = new CircleUpdateCount();
				updateCount.catid = getData().getId() + "";
			}
			updateCount.count = getData().getTotalcount();
			dhdb.save(updateCount);
			getData().setUpdateCount(0);
			UrlScheme.toUrl(context, getData().getLink());
			this.notifyChange();
		}
	}

	@OnLongClick(R.id.item_view)
	public boolean onLongClick() {
		ActionSheet actionSheet = new ActionSheet(context);
		actionSheet.setItems(new String[]{
				"置顶",
				"退出圈子",
		});
		actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
			@Override
			public void onAction(Integer data) {
				// The indexes follow the setItems order: 0 is the first entry and 1 the second.
				switch (data) {
					case 0:
						onTop();
						break;
					case 1:
						onQuit();
						break;
				}
			}
		});
		actionSheet.show((Activity) context);
		// Returning false leaves the long press unconsumed.
		return false;
	}

	public void onTop() {
		Net net = Net.url("http://mobile.circle-host.example/mag/circle/v1/circle/toTopMyCircle");
		net.param("circle_id", getData().getId());
		net.showProgress(true);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result data) {
				if (data.success()) {
					((DataPageAdapter) getAdapter()).refresh();
				}
			}
		});
	}

	public void onQuit() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				// -1 is the positive button
				if (which == -1) {
					Net net = Net.url("http://mobile.circle-host.example/mag/circle/v1/show/circleCancleAttention");
					net.param("circle_id", getData().getId());
					net.post(new Task<Result>() {
						@Override
						public void onResult(Result data) {
							if (data.success()) {
								((DataPageAdapter) getAdapter()).refresh();
							}
							Ioc.get(IDialog.class).showToastShort(context, data.msg());
						}
					});
				}
			}
		});
	}
}
