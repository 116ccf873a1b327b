/*
 * Inflates a header layout and binds icon, name and des from a JSON object. A tap on the whole
 * header is routed to the link of the data bound at that moment, so rebinding changes both the
 * content and the target.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/** Header of a circle's page: its icon, name and description; a tap opens its link. */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {
    FrescoImageView iconV;
    TextView nameV, desV;

    public CircleBasicInfomationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_basic_infomation_dataview, null));
        iconV = (FrescoImageView) rootView.findViewById(R.id.icon);
        nameV = (TextView) rootView.findViewById(R.id.name);
        desV = (TextView) rootView.findViewById(R.id.des);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured in the constructor, so it always matches
                // the latest bindView.
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        iconV.loadView(SafeJsonUtil.getString(data, "icon"), R.color.image_def);
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        desV.setText(SafeJsonUtil.getString(data, "des"));
    }
}
