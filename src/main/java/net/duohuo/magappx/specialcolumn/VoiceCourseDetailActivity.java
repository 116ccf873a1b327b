/*
 * Shows an audio course as a list whose headers are the course head, the column card and the empty
 * box, followed by paged comments. loadContent fetches the course and passes it to the head, the
 * card and the adapter's column_link value. The head's refresh callback re-runs loadContent, so
 * the whole page is fetched again.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/** An audio course of a paid column with its column and comments. */
public class VoiceCourseDetailActivity extends MagBaseActivity {
    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;

    @Extra
    String contentId;
    @Extra
    String comment_id;

    SpecialColumnTextHeadDataView headDataView;
    SpecialColumnInforDataView inforDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        setTitle("详情");
        headDataView = new SpecialColumnTextHeadDataView(this);
        headDataView.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                loadContent();
            }
        });
        inforDataView = new SpecialColumnInforDataView(this);
        // Added before CourseComments.list moves the empty box in, so the head and the card stay
        // above it.
        listV.addHeaderView(headDataView.getRootView());
        listV.addHeaderView(inforDataView.getRootView());
        adapter = CourseComments.list(this, listV, emptyLayout, emptyImageV, emptyTextV, API.SpecialColumn.commentList, contentId, comment_id);
        CourseComments.answer(adapter, API.SpecialColumn.commentReply, API.SpecialColumn.commentDelete,
                API.SpecialColumn.applaud, API.SpecialColumn.cancelApplaud, contentId);
        // Set after list() creates the adapter, so the head holds the same instance the comments
        // use.
        headDataView.setAdapter(adapter);
        loadContent();
    }

    void loadContent() {
        Net.url(API.SpecialColumn.contentView).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) return;
                JSONObject content = result.getData();
                // Stored on the adapter before the head binds, so comment rows can read
                // column_link.
                adapter.set("column_link", SafeJsonUtil.getString(content, "column_link"));
                headDataView.setData(content);
                inforDataView.setData(content.getJSONObject("column"));
            }
        });
    }

    void commentLocation() {
        // With the head, card and empty box as headers, the first comment sits at position 3.
        listV.setSelection(listV.getHeaderViewsCount());
    }

    void commentClick() {
        CourseComments.write(this, API.SpecialColumn.commentReply, contentId, adapter);
    }
}
