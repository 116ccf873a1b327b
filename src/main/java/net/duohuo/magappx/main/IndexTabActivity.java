/*
 * Builds the main screen from TabConfig: one equal-width text tab per entry, and select swaps the
 * fragments in R.id.content. Fragments are created lazily on first selection and tagged
 * "tab"+index, so after a recreation the FragmentManager's restored copies are found again rather
 * than added twice. After the tabs are built it opens any "toUrl" extra and loads the index popup
 * ad. newFragment turns a link into a fragment whose arguments are the link's query, and
 * FragmentPageActivity uses it too.
 */
package net.duohuo.magappx.main;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import net.duohuo.core.build.UrlSchemeProxy;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.main.indextab.TabFragment;

/** The main screen: a tab per tab config entry, and a popup ad. */
public class IndexTabActivity extends MagBaseActivity {
    List<TabConfig.Tab> tabs;
    Fragment[] fragments;
    LinearLayout tabsV;
    /**
     * -1 means no tab is shown yet, so the first select(0) never takes the refresh branch.
     */
    int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        tabsV = (LinearLayout) findViewById(R.id.tabs);
        tabs = TabConfig.getInstance().tabs;
        fragments = new Fragment[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            // Non-null only after a recreation, when the manager has restored the tab's fragment.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            TextView tabV = new TextView(this);
            tabV.setText(tabs.get(i).name);
            tabV.setGravity(Gravity.CENTER);
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            tabsV.addView(tabV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // With no tabs configured nothing is selected and the content area stays empty.
        if (!tabs.isEmpty()) select(0);
        String toUrl = getIntent().getStringExtra("toUrl");
        if (!TextUtils.isEmpty(toUrl)) UrlScheme.toUrl(this, toUrl);
        // The index's popup ad, fresh from the server; the popup draws the first ad's first small picture, so an ad without one is skipped.
        Ioc.get(ConfigService.class).loadAd("index_popup", false, new Task<List<PicAd>>() {
            @Override
            public void onResult(List<PicAd> ads) {
                boolean pic = ads != null && !ads.isEmpty() && ads.get(0).getPics() != null && !ads.get(0).getPics().isEmpty()
                        && !TextUtils.isEmpty(ads.get(0).getPics().get(0).getUrlSmall());
                // The ad can arrive late, so no popup is shown on an activity that is already
                // finishing.
                if (pic && !isFinishing()) new AdvertPopupWindow(getActivity(), ads).show(getActivity());
            }
        });
    }

    /** Shows tab i; tapping the tab already shown refreshes it; a tab whose link is a page, not a fragment, opens that page. */
    public void select(int i) {
        // The link's host is the page key used by UrlSchemeProxy's fragment and activity maps.
        String page = Uri.parse(tabs.get(i).link).getHost();
        // Such a tab only launches its page; current, the shown fragment and the tab colours stay
        // unchanged.
        if (UrlSchemeProxy.urlToFragment(page) == null && UrlSchemeProxy.urlToActivity(page) != null) {
            UrlScheme.toUrl(this, tabs.get(i).link);
            return;
        }
        if (i == current) {
            if (fragments[i] instanceof TabFragment) ((TabFragment) fragments[i]).refresh();
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Every other created fragment is hidden, not removed, so its state survives switching
        // back.
        for (int f = 0; f < fragments.length; f++) if (f != i && fragments[f] != null) ft.hide(fragments[f]);
        if (fragments[i] == null) {
            fragments[i] = newFragment(tabs.get(i).link);
            // The tag is what the lookup in onCreate finds after a recreation.
            ft.add(R.id.content, fragments[i], "tab" + i);
        } else {
            ft.show(fragments[i]);
        }
        // Allows the switch even after the activity state is saved; the change may then be lost on
        // recreation.
        ft.commitAllowingStateLoss();
        for (int t = 0; t < tabsV.getChildCount(); t++) {
            ((TextView) tabsV.getChildAt(t)).setTextColor(t == i ? Color.parseColor("#3D7ACC") : Color.parseColor("#666666"));
        }
        current = i;
    }

    /** The fragment UrlSchemeProxy maps to the link's page, with the link's query as arguments; a blank tab for a page it lacks. */
    public static Fragment newFragment(String link) {
        // A host missing from the fragment map gives null and a blank TabFragment.
        Class page = UrlSchemeProxy.urlToFragment(Uri.parse(link).getHost());
        Fragment fragment;
        try {
            // newInstance needs a public no-argument constructor; any failure is rethrown
            // unchecked.
            fragment = page == null ? new TabFragment() : (Fragment) page.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The link's query parameters become the fragment's arguments.
        fragment.setArguments(UrlScheme.getParamMap(link));
        return fragment;
    }
}
