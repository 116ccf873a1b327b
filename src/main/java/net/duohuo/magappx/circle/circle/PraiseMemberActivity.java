package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.ListPageActivity;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;

/** Who applauded: the members the caller's url lists (the show applauds by default), titled by des. */
public class PraiseMemberActivity extends ListPageActivity {
    @Extra
    String circle_id;
    @Extra
    String url;
    @Extra
    String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list(TextUtils.isEmpty(des) ? "鼓掌的人" : des, TextUtils.isEmpty(url) ? API.Show.allPraisePerson : url,
                PraiseItem.class, PraiseDataView.class, "circle_id", circle_id);
    }
}
