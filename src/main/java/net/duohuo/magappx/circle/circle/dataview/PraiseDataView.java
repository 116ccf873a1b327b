/*
 * Displays one PraiseItem as a member row: the user's avatar, an optional certification badge and
 * a name block. Tapping the row opens that user's home page. The name block is filled by a
 * UserNameDataView built on the same inflated layout, so bindView hands it the user instead of
 * setting nameV itself.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.user_name)
	TextView nameV;
	@BindView(R.id.sex)
	ImageView sexV;
	@BindView(R.id.item_member)
	@ClickAlpha
	View itemV;
	UserNameDataView nameDataView;

	public PraiseDataView(Context context) {
		super(context);
		View wrap = View.inflate(context, R.layout.circle_member_item, null);
		// Built before setView, on the same inflated layout tree that this view binds its own
		// fields from.
		nameDataView = new UserNameDataView(context, wrap);
		setView(wrap);
	}

	@Override
	public void bindView(PraiseItem data) {
		// Items without a user are skipped, and the row keeps whatever it last showed.
		if (data == null || data.getUser() == null) {
			return;
		}
		headV.loadView(data.getUser().getHead(), R.color.grey_bg, true);
		// A null or empty cert URL hides the badge; otherwise the badge is shown and loaded from
		// that URL.
		if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
			headTag.setVisibility(View.GONE);
		} else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
		}
		nameDataView.setData(data.getUser());
	}

	@OnClick(R.id.item_member)
	public void memberClick(View v) {
		IUtil.touchAlpha(v);
		// Navigates by the item's own user id through UrlSchemeProxy, not by the nested user
		// object used for display.
		UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
	}
}
