/*
 * Turns a JSON array of components into views, added to container in array order. It looks up each
 * component's DataView class by its _type and builds the view by reflection.
 */
package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.DataViewType;

/** Page components, each shown by its "_type"'s DataView. */
public class DataViewUtil {

    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup container, JSONArray components) {
        for (int i = 0; i < components.size(); i++) {
            JSONObject item = components.getJSONObject(i);
            Class<? extends DataView> c = DataViewType.get(item.getString("_type"));
            // Unknown types are skipped and do not affect the rest.
            if (c == null) continue;
            try {
                DataView view = c.getConstructor(android.content.Context.class).newInstance(container.getContext());
                view.setData(DataViewType.dataOf(c, item));
                container.addView(view.getRootView());
            } catch (ReflectiveOperationException e) {
                // A reflection failure is rethrown as an unchecked exception, so the components
                // after it are not added.
                throw new RuntimeException(e);
            }
        }
    }
}
