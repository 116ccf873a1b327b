package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.magappx.common.base.MagBaseActivity;

/** Shows a place (title, latitude, longitude) as text: no map library is in this build. */
public class ChatMapActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView placeV = new TextView(this);
        // 15dp in pixels: on a screen of density 2.0, pad is 30.
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        placeV.setPadding(pad, pad, pad, pad);
        // A missing coordinate shows as 0.0, and a missing title shows as "null".
        placeV.setText(getIntent().getStringExtra("title") + "\n" + getIntent().getDoubleExtra("latitude", 0) + ", "
                + getIntent().getDoubleExtra("longitude", 0));
        setContentView(placeV);
    }
}
