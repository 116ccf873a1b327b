/*
 * Inflates the header once, and on each bind shows either the current certification's name and
 * icon or a fallback text.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;

/** Header of the certification list: the certification the user shows now, or none. */
public class UserAuthenticationHeadView extends DataView<UserAuthenticationHeadItem> {
    FrescoImageView iconV;
    TextView nameV;

    public UserAuthenticationHeadView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.user_authentication_head, null);
        setView(v);
        iconV = v.findViewById(R.id.icon);
        nameV = v.findViewById(R.id.name);
    }

    @Override
    public void bindView(UserAuthenticationHeadItem data) {
        // A null item and an item with an empty name both count as having no certification.
        boolean none = data == null || TextUtils.isEmpty(data.getName());
        nameV.setText(none ? "暂无认证" : data.getName());
        // The icon is hidden when there is no certification or its icon URL is empty, and it is
        // loaded only when a certification exists.
        iconV.setVisibility(none || TextUtils.isEmpty(data.getIcon()) ? View.GONE : View.VISIBLE);
        if (!none) iconV.loadView(data.getIcon(), R.color.image_def);
    }
}
