/*
 * Inflates the collect row once, keeps its picture and two text views, and refills them on each
 * bind.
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
import net.duohuo.magappx.main.user.model.UserCollectItem;

/** One collected item; tap opens it. */
public class UserCollectDataView extends DataView<UserCollectItem> {
    FrescoImageView picV;
    TextView titleV, desV;

    public UserCollectDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.user_collect_item, null);
        setView(v);
        picV = v.findViewById(R.id.pic);
        titleV = v.findViewById(R.id.title);
        desV = v.findViewById(R.id.des);
        // The listener reads the bound item at tap time; no data or an empty link makes a tap do
        // nothing.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getData() != null && !TextUtils.isEmpty(getData().getLink())) UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(UserCollectItem data) {
        titleV.setText(data.getTitle());
        // Example: type name "Post" and time "3h" give "Post  3h", with two spaces; an empty type
        // name leaves only the time.
        desV.setText(TextUtils.isEmpty(data.getTypeName()) ? data.getCreateTimeStr() : data.getTypeName() + "  " + data.getCreateTimeStr());
        // With an empty picture URL the picture view is hidden and no load is started.
        picV.setVisibility(TextUtils.isEmpty(data.getPicUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getPicUrl())) picV.loadView(data.getPicUrl(), R.color.image_def);
    }
}
