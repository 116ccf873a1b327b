package net.duohuo.magappx.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Shows the fragment a link maps (its query as arguments), or the one page() names, under a navigator bar when title() names one. */
public class FragmentPageActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a title, the layout with fragment_box and a bar is used. Without one, the fragment
        // goes straight into android.R.id.content. title() is asked three times, so it must return
        // the same answer each time.
        if (title() != null) {
            setContentView(R.layout.index_run_into_sb_activity);
            setTitle(title());
        }
        // After recreation the fragment manager restores the fragment; adding it again would
        // duplicate it.
        if (savedInstanceState != null) return;
        Fragment fragment = page() == null ? IndexTabActivity.newFragment(getIntent().getStringExtra("link"))
                : Fragment.instantiate(this, page().getName(), getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(title() == null ? android.R.id.content : R.id.fragment_box, fragment).commit();
    }

    /** The fragment class this page shows, or null for the "link" extra's page. */
    protected Class<? extends Fragment> page() {
        return null;
    }

    /** The navigator bar's title, or null for no bar. */
    protected String title() {
        return null;
    }
}
