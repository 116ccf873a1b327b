package net.duohuo.magappx.main;

import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/** A link whose page UrlSchemeProxy maps only as a fragment: that fragment, with the link's query as arguments. */
public class FragmentPageActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IndexTabActivity.newFragment(getIntent().getStringExtra("link"))).commit();
    }
}
