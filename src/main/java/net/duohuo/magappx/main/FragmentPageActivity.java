package net.duohuo.magappx.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A link whose page UrlSchemeProxy maps only as a fragment: that fragment, with the link's query as arguments. A
 * page that shows a fragment of its own names it in page(); it gets the page's extras as arguments, and a navigator
 * bar over it when the page names its title().
 */
public class FragmentPageActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (title() != null) {
            setContentView(R.layout.index_run_into_sb_activity);
            setTitle(title());
        }
        if (savedInstanceState != null) return;
        Fragment fragment = page() == null ? IndexTabActivity.newFragment(getIntent().getStringExtra("link"))
                : Fragment.instantiate(this, page().getName(), getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(title() == null ? android.R.id.content : R.id.fragment_box, fragment).commit();
    }

    /** The fragment class this page shows, or null for the "link" extra's page. */
    protected Class<? extends Fragment> page() {
        return null;
    }

    /** The title of the navigator bar over the fragment, or null for a fragment that brings its own bar or none. */
    protected String title() {
        return null;
    }
}
