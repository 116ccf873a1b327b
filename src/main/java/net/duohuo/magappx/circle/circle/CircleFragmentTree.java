/*
 * Builds a two-pane picker. A single-page adapter of groups fills the left list. Choosing a group
 * sets group_id on a second adapter and refreshes it to fill the right list. The first group is
 * chosen automatically once the groups load, and tapping a group chooses it again. The view and
 * both adapters live in fields, so a second onCreateView returns the same view without loading
 * again.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleListRightDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;

/** The circle tree: groups left, the chosen group's circles right; a tapped circle is where the user posts. */
public class CircleFragmentTree extends TabFragment {
    View view;
    DataPageAdapter groups, circles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) return view;
        view = inflater.inflate(R.layout.circle_fragment_tree, null);
        // The flag is true whenever the host is not the main tab activity. It goes into catObj as
        // both isChoose and isDirectPost, which reaches the right list's rows through set.
        boolean choose = !(getActivity() instanceof IndexTabActivity);
        JSONObject catObj = new JSONObject();
        catObj.put("isChoose", choose);
        catObj.put("isDirectPost", choose);
        circles = new DataPageAdapter(getActivity(), API.Circle.circleTreeListGroup, CircleListRightItem.class, CircleListRightDataView.class);
        circles.set("catObj", catObj);
        ((MagListView) view.findViewById(R.id.listview)).setAdapter(circles);
        groups = new DataPageAdapter(getActivity(), API.Circle.circleTreeGroup, CircleGroupItem.class, CircleGroupDataView.class);
        // Needs an arguments bundle; with none, getArguments() returns null and this line throws.
        groups.param("type", getArguments().getString("type"));
        groups.singlePage();
        groups.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // The count guard keeps an empty group list from reading item 0 and leaves the
                // right list unloaded.
                if (groups.getCount() > 0) choose(0);
            }
        });
        ListView groupsV = (ListView) view.findViewById(R.id.groups);
        groupsV.setAdapter(groups);
        groupsV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                choose(position);
            }
        });
        // Runs only after the click listener and load callback are in place, so the first result
        // reaches choose(0).
        groups.next();
        return view;
    }

    void choose(int position) {
        // position must index a loaded group. Its id replaces any earlier group_id before the
        // right list refreshes.
        circles.param("group_id", ((CircleGroupItem) groups.getItem(position)).getId());
        circles.refresh();
    }
}
