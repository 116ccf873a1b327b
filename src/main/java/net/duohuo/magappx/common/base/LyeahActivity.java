package net.duohuo.magappx.common.base;

import android.support.v4.app.FragmentActivity;

/** The plain base of pages that bind and inject themselves. */
public class LyeahActivity extends FragmentActivity {
}
