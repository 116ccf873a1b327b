/*
 * Renders one JSON object as a title plus a row of avatar images, rebuilding that row on every
 * bind. A tap anywhere on the item opens the link of whatever object is bound at that moment.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/** A circle's active members' heads; a tap opens the link. */
public class ActiveUserDataView extends DataView<JSONObject> {
    TextView titleV;
    LinearLayout headsV;

    public ActiveUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_active_user_dataview, null));
        titleV = (TextView) rootView.findViewById(R.id.title);
        headsV = (LinearLayout) rootView.findViewById(R.id.heads);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData() is read at tap time, so after a rebind the tap follows the new
                // object's link.
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        // Clears the old heads first; otherwise a reused view would keep appending to the previous
        // item's images.
        headsV.removeAllViews();
        JSONArray list = SafeJsonUtil.getJSONArray(data, "list");
        // Each head is a 32dp square with a right margin of a quarter of that. At density 2.0 that
        // is 64px with a 16px gap.
        int size = IUtil.dip2px(context, 32);
        // A missing list leaves the row empty, because the null check sits in the loop condition.
        for (int i = 0; list != null && i < list.size(); i++) {
            FrescoImageView head = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 4;
            headsV.addView(head, params);
            head.loadView(SafeJsonUtil.getString(list.getJSONObject(i), "head"), R.color.image_def, true);
        }
    }
}
