/*
 * Shows the guide layout until its enter button is tapped. The tap sets hasShowGuide in
 * AppPreference and commits it, opens IndexTabActivity, then finishes so Back does not return to
 * the guide.
 */
package net.duohuo.magappx.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;

/** The guide shown on the first start; entering marks it seen and opens the index. */
public class GuideActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        findViewById(R.id.enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreference preference = Ioc.get(AppPreference.class);
                preference.hasShowGuide = true;
                // Committed before navigating, so the flag is saved even though this activity
                // finishes right after.
                preference.commit();
                startActivity(new Intent(GuideActivity.this, IndexTabActivity.class));
                finish();
            }
        });
    }
}
