/*
 * A horizontal bar that rebuilds its buttons from a JSON array, one equal-width TextView per
 * entry, titled by the entry's "name" and opening its "link" through UrlScheme.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/** The assistant's menu bar: a button per {name, link} entry. */
public class CustomMenuView extends LinearLayout {
    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenus(JSONArray menus) {
        removeAllViews();
        // A null array leaves the bar empty, because the old buttons were removed first and the
        // loop then never runs.
        for (int i = 0; menus != null && i < menus.size(); i++) {
            // The entry is final so the click listener can read its link when tapped.
            final JSONObject menu = menus.getJSONObject(i);
            TextView item = new TextView(getContext());
            item.setText(menu.getString("name"));
            item.setGravity(Gravity.CENTER);
            item.setTextColor(0xFF333333);
            item.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), menu.getString("link"));
                }
            });
            // Width 0 with weight 1 gives each button an equal share, so three entries take a
            // third each.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
