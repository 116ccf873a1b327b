/*
 * Shows a circle's posts in a paged list and opens the post composer from the navigation bar or
 * the floating button. onCreateView builds the view only once, reads circleId and title from the
 * arguments, and sets up a DataPageAdapter on API.Show.contentNew filtered by circle_id. The
 * composer opens only after login. When it comes back with RESULT_OK, the same adapter is
 * refreshed, so the new post appears.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;

/** A circle's shows (circleId, title arguments), newest first. */
public class ShowListFragment extends TabFragment {
    /**
     * The view fields below are used straight after ButterKnife.bind in onCreateView, so they must
     * be filled by then.
     */
    MagListView listview;
    ViewGroup tabsLayout;
    ImageView naviAction, floatAdV, shareV, details;
    View view;
    DataPageAdapter adapter;
    String circleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and then reused. If onCreateView is called again, it returns the
        // old view without reading the arguments again or reloading the list.
        if (view != null) return view;
        view = inflater.inflate(R.layout.include_list_tab_activity, null);
        ButterKnife.bind(this, view);
        // circleId comes from the arguments; if it is missing, circle_id is sent as null.
        circleId = getArguments().getString("circleId");
        ((TextView) view.findViewById(R.id.navi_title)).setText(getArguments().getString("title"));
        view.findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tabsLayout.setVisibility(View.GONE);
        shareV.setVisibility(View.GONE);
        naviAction.setVisibility(View.VISIBLE);
        naviAction.setImageResource(R.drawable.navi_icon_post);
        details.setVisibility(View.VISIBLE);
        details.setImageResource(R.drawable.navi_icon_more);
        floatAdV.setImageResource(R.drawable.navi_icon_post);
        // Each row is a ShowItem drawn by ShowItemDataView; circle_id limits the feed to this
        // circle.
        adapter = new DataPageAdapter(getActivity(), API.Show.contentNew, ShowItem.class, ShowItemDataView.class);
        adapter.param("circle_id", circleId);
        listview.setAutoLoad();
        listview.setAdapter(adapter);
        // Starts loading the first page now, so the list fills without waiting for a scroll.
        adapter.next();
        return view;
    }

    /**
     * Opens the composer with this circle's circle_id once the user is logged in; request code 1
     * leads back to onActivityResult.
     */
    public void onNavActionClick(View v) {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            public void onLogin() {
                Intent intent = new Intent(getActivity(), ShowPostActivity.class);
                intent.putExtra("circle_id", circleId);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * The floating button does the same as the navigation action.
     */
    public void floatButtonClick() {
        onNavActionClick(floatAdV);
    }

    /**
     * Opens the member page for this circle.
     */
    public void detail() {
        UrlSchemeProxy.showMember(getActivity()).circle_id(circleId).go();
    }

    /**
     * Tapping the navigation bar scrolls the list back to the top.
     */
    public void naviBarClick() {
        listview.smoothScrollToPosition(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that ends with RESULT_OK reloads the list, whatever its request code; the
        // composer sets RESULT_OK after a successful post.
        if (resultCode == Activity.RESULT_OK) adapter.refresh();
    }
}
