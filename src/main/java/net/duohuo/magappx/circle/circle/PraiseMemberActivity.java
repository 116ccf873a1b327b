/*
 * Opens a paged list of PraiseItem rows. If the des or url extra is null or empty, the title falls
 * back to a fixed label and the endpoint to the show's praise list. circle_id is sent as a query
 * parameter either way.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;

/** Who applauded: the members the caller's url lists (the show applauds by default), titled by des. */
public class PraiseMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String url;
    @Extra
    String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        list(TextUtils.isEmpty(des) ? "鼓掌的人" : des, TextUtils.isEmpty(url) ? API.Show.allPraisePerson : url,
                PraiseItem.class, PraiseDataView.class, "circle_id", circle_id).next();
    }
}
