/*
 * Renders one CircleItem as a circle row with a rounded icon, a name, a short description, a
 * new-message dot and join or leave buttons. Tapping the row opens the circle's link and clears
 * its new-message flag. Tapping either button first requires login through UserApi.afterLogin,
 * then posts a follow or unfollow request chosen by the item's joined field. A response fires
 * circle_join_change on the shared EventBus, and both handlers call notifyChange after changing
 * the item.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

	@BindView(R.id.icon)
	FrescoImageView iconV;
	@BindView(net.duohuo.magapp.R.id.msg_dot)
	View msgDotV;
	@BindView(net.duohuo.magapp.R.id.name)
	TextView nameV;
	@BindView(net.duohuo.magapp.R.id.des)
	TextView desV;
	@BindView(R.id.add)
	ImageView addV;
	@BindView(net.duohuo.magapp.R.id.exit)
	ImageView exitV;
	@BindView(net.duohuo.magapp.R.id.item_view)
	@ClickAlpha
	View itemV;

	public JoinCircleDataView(Context context) {
		super(context);
		ViewGroup wrap = (ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null);
		this.setView(wrap);
	}

	@Override
	public void bindView(CircleItem data) {
		if (data == null) {
			return;
		}
		iconV.loadView(data.getIconSmall(), net.duohuo.magapp.R.color.image_def);
		// The argument is 5 dp converted to pixels for the screen density, e.g. 10 px at density
		// 2.0.
		iconV.asCircle(IUtil.dip2px(context, 5));
		nameV.setText(data.getName());
		desV.setText(data.getSimpledes());
		// The add button shows only while the circle is not joined, the exit button only while it is.
		addV.setVisibility(data.isjoined() ? View.GONE : View.VISIBLE);
		exitV.setVisibility(data.isjoined() ? View.VISIBLE : View.GONE);
		msgDotV.setVisibility(data.isHasNewMsg() ? View.VISIBLE : View.GONE);
	}

	@OnClick(net.duohuo.magapp.R.id.item_view)
	public void onClick() {

		// When there is no link, nothing happens and the new-message flag stays set.
		if (TextUtils.isEmpty(getData().getLink())) {
			return;
		}
		UrlScheme.toUrl(context, getData().getLink());
		getData().setHasNewMsg(false);
		notifyChange();
	}

	@OnClick({net.duohuo.magapp.R.id.exit, R.id.add})
	public void addClick() {

		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// joined picks the endpoint: true sends the cancel-attention request, false sends
				// the attention request, each with the circle id.
				Net net = Net.url(getData().joined ? "http://mobile.circle-host.example/mag/circle/v1/show/circleCancleAttention" : "http://mobile.circle-host.example/mag/circle/v1/show/circleAttention");
				net.param("circle_id", getData().getId());
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result data) {
						Ioc.get(EventBus.class).fireEvent("circle_join_change");
					}
				});
				// The flag flips right after the request is posted, without waiting for onResult,
				// so the buttons switch at once.
				getData().joined = !getData().joined;
				notifyChange();
			}
		});
	}
}
