package net.duohuo.magappx.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A page that lists the rows of one URL in the plain list layout; its @Extra fields are filled before a subclass's onCreate goes on. */
public class ListPageActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_history);
    }

    /** Lists url's rows under title, each bean shown by view; params are names and values sent with every page. */
    protected DataPageAdapter list(String title, String url, Class<?> bean, Class<? extends DataView> view, Object... params) {
        setTitle(title);
        DataPageAdapter adapter = list(url, bean, view);
        for (int i = 0; i < params.length; i += 2) adapter.param((String) params[i], params[i + 1]);
        adapter.next();
        return adapter;
    }
}
