/*
 * An activity whose only content is the fragment class returned from page(), here NearByFragment,
 * hosted by FragmentPageActivity.
 */
package net.duohuo.magappx.chat.activity;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.main.FragmentPageActivity;

/** The "nearby" page: NearByFragment, the people nearby. */
public class NearByActivity extends FragmentPageActivity {
    @Override
    protected Class<? extends Fragment> page() {
        return NearByFragment.class;
    }
}
