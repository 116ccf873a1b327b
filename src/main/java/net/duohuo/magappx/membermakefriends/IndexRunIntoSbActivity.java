/*
 * Hosts the meet fragment in its container under a fixed title.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment;

/** The "meet" page: holds the meet fragment. */
public class IndexRunIntoSbActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_run_into_sb_activity);
        setTitle("遇见");
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // old one, so adding again would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_box, new IndexRunIntoSbFragment()).commitNow();
        }
    }
}
