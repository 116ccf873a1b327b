/*
 * Shows a fixed layout under a fixed title.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The font size page that settings opens. */
public class TextSizeShowActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_size_show_activity);
        // Called after setContentView so the base class's navigation bar already exists and
        // receives the title.
        setTitle("字体大小");
    }
}
