package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The circle rows as a paged list shows them: join and leave, pick mode, and the long-press menu of a joined circle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class CircleRowsTest {
    @Rule
    public ServerRule server = new ServerRule();
    Activity activity;
    ListView list;
    DataPageAdapter adapter;

    @Before
    public void logIn() {
        Ioc.get(UserPreference.class).userId = 3;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
        activity.setContentView(list);
    }

    View row(Class<?> bean, Class<? extends DataView> view, String catObj) throws Exception {
        server.answer("circles", "{\"success\":true,\"list\":[{\"id\":\"5\",\"name\":\"Runners\",\"link\":\"http://web.example/c5?circleId=5&fid=9\"}]}");
        adapter = new DataPageAdapter(activity, "http://mobile.forum.example/circles", bean, view);
        if (catObj != null) adapter.set("catObj", JSONObject.parseObject(catObj));
        list.setAdapter(adapter);
        adapter.next();
        ServerRule.waitUntil(() -> adapter.getCount() == 1);
        return adapter.getView(0, null, list);
    }

    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void joinCircleRowJoinsThenLeaves() throws Exception {
        server.answer("mag/circle/v1/show/circleAttention", "{\"success\":true}");
        server.answer("mag/circle/v1/show/circleCancleAttention", "{\"success\":true}");
        View row = row(CircleItem.class, JoinCircleDataView.class, null);
        assertEquals("Runners", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.add).getVisibility());
        ServerRule.click(row.findViewById(R.id.add));
        assertEquals(View.GONE, row.findViewById(R.id.add).getVisibility());
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/show/circleAttention") != null);
        assertEquals("5", server.request("mag/circle/v1/show/circleAttention").form.get("circle_id"));
        ServerRule.click(row.findViewById(R.id.exit));
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/show/circleCancleAttention") != null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.add).getVisibility());
    }

    @Test
    public void rightListRowJoinsAndLeavesOnlyAfterConfirming() throws Exception {
        server.answer("mag/circle/v1/show/circleAttention", "{\"success\":true}");
        server.answer("mag/circle/v1/show/circleCancleAttention", "{\"success\":true}");
        View row = row(CircleListRightItem.class, CircleListRightDataView.class, "{\"isChoose\":false}");
        ServerRule.click(row.findViewById(R.id.add));
        assertEquals(View.VISIBLE, row.findViewById(R.id.exit).getVisibility());
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/show/circleAttention") != null);
        ServerRule.click(row.findViewById(R.id.exit));
        assertEquals(View.VISIBLE, row.findViewById(R.id.exit).getVisibility());
        confirm();
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/show/circleCancleAttention") != null);
        assertEquals("5", server.request("mag/circle/v1/show/circleCancleAttention").form.get("circle_id"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.add).getVisibility());
    }

    @Test
    public void rightListRowInPickModeReturnsTheCircle() throws Exception {
        View row = row(CircleListRightItem.class, CircleListRightDataView.class, "{\"isChoose\":true}");
        assertEquals(View.GONE, row.findViewById(R.id.add).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.exit).getVisibility());
        ServerRule.click(row.findViewById(R.id.item_view));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("5", result.getStringExtra("circleId"));
        assertEquals("9", result.getStringExtra("fid"));
        assertEquals("Runners", result.getStringExtra("title"));
    }

    @Test
    public void joinedCircleLongPressPinsOrLeavesAndReloadsTheList() throws Exception {
        server.answer("mag/circle/v1/circle/toTopMyCircle", "{\"success\":true}");
        server.answer("mag/circle/v1/show/circleCancleAttention", "{\"success\":true,\"msg\":\"left\"}");
        View row = row(CircleItem.class, CircleUserDataView.class, null);
        row.findViewById(R.id.item_view).performLongClick();
        tapSheet("置顶");
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/circle/toTopMyCircle") != null);
        assertEquals("5", server.request("mag/circle/v1/circle/toTopMyCircle").form.get("circle_id"));
        ServerRule.waitUntil(() -> loads() == 2);

        row.findViewById(R.id.item_view).performLongClick();
        tapSheet("退出圈子");
        confirm();
        ServerRule.waitUntil(() -> loads() == 3);
        assertEquals("5", server.request("mag/circle/v1/show/circleCancleAttention").form.get("circle_id"));
    }

    long loads() {
        return server.server.requests().stream().filter(r -> r.path.equals("/circles")).count();
    }

    @Test
    public void groupAndMemberRowsOpenTheirCircleOrMember() {
        CircleGroupDataView group = new CircleGroupDataView(activity);
        group.setData(JSON.parseObject("{\"title\":\"Sport\",\"item\":[{\"name\":\"Runners\",\"post_today\":0,\"link\":\"http://web.example/c5\"}]}", CircleGroupItem.class));
        assertEquals(View.INVISIBLE, group.getRootView().findViewById(R.id.item_right).getVisibility());
        assertEquals(View.INVISIBLE, group.getRootView().findViewById(R.id.number).getVisibility());
        ServerRule.click(group.getRootView().findViewById(R.id.item_left));
        assertEquals("http://web.example/c5", shadowOf(activity).getNextStartedActivity().getDataString());

        PraiseDataView member = new PraiseDataView(activity);
        member.setData(JSON.parseObject("{\"userId\":\"8\",\"user\":{\"id\":8,\"name\":\"Ann\"}}", PraiseItem.class));
        assertEquals(View.GONE, member.getRootView().findViewById(R.id.head_tag).getVisibility());
        ServerRule.click(member.getRootView().findViewById(R.id.item_member));
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    static void tapSheet(String text) {
        ViewGroup box = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        box = (ViewGroup) box.getChildAt(0);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (text.equals(((TextView) box.getChildAt(i)).getText().toString())) box.getChildAt(i).performClick();
        }
    }
}
