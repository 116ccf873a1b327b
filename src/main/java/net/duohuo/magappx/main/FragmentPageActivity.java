package net.duohuo.magappx.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A link whose page UrlSchemeProxy maps only as a fragment: that fragment, with the link's query as arguments. A
 * page that shows a fragment of its own names it in page(); it gets the page's extras as arguments.
 */
public class FragmentPageActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Fragment fragment = page() == null ? IndexTabActivity.newFragment(getIntent().getStringExtra("link"))
                : Fragment.instantiate(this, page().getName(), getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    /** The fragment class this page shows, or null for the "link" extra's page. */
    protected Class<? extends Fragment> page() {
        return null;
    }
}
