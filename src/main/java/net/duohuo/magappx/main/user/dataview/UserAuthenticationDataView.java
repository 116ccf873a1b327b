/*
 * Fills a certification row with its icon, name and description, and opens the item's link on tap.
 * Whether the row carries the current mark depends on a value stored on the view under "myCertId",
 * not on the item itself.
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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/** One certification row, the current one (myCertId) marked. */
public class UserAuthenticationDataView extends DataView<UserAuthenticationItem> {
    FrescoImageView iconV;
    TextView nameV, desV, currentV;

    public UserAuthenticationDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.user_authentication_item, null);
        setView(v);
        iconV = v.findViewById(R.id.icon);
        nameV = v.findViewById(R.id.name);
        desV = v.findViewById(R.id.des);
        currentV = v.findViewById(R.id.current);
        // Reads the bound item at tap time; no data or an empty link makes the tap do nothing.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getData() != null && !TextUtils.isEmpty(getData().getLink())) UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(UserAuthenticationItem data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        Object myCertId = get("myCertId");
        // Matching uses equals, so the stored value must have the same type as the result of
        // getCertId; a missing key hides the mark on every row.
        currentV.setVisibility(myCertId != null && myCertId.equals(data.getCertId()) ? View.VISIBLE : View.GONE);
    }
}
