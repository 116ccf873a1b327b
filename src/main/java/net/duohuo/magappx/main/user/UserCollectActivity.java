/*
 * Shows the user's collected items from userCollectList on a grey background, with an empty-state
 * prompt when nothing is collected. The list reloads whenever a collect event arrives on the
 * injected EventBus. That listener is registered in onCreate under this class's simple name and
 * removed under the same key in onDestroy.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    List<UserCollectItem> list = new ArrayList<>();

    /**
     * Bound by ButterKnife and used only as the list background colour.
     */
    @BindColor(R.color.grey_bg) int grey_bg;

    @Extra
    String userId;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        getNavigator().setNaviBackTitle("首页");
        setTitle("我的收藏");

        listView.setBackgroundColor(grey_bg);


        // Declared final so that the bus listener below can call refresh on this same adapter.
        final DataPageAdapter adapter = new DataPageAdapter(this,"http://mobile.forum.example/mag/user/v1/User/userCollectList", UserCollectItem.class, UserCollectDataView.class);
        adapter.next();
        listView.setAdapter(adapter);

        // The stub must be inflated before the empty view and its children can be looked up by id.
        ViewStub emtpyBox = (ViewStub) findViewById(R.id.empty_box);
        emtpyBox.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        emptyTextV.setText("看到喜欢的内容可以收藏起来哦");
        listView.setEmptyView(emptyView);
        // The event name and the simple-name tag together form the key that onDestroy passes to
        // unregisterListener, so both calls must use the same values.
        bus.registerListener("collect", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Each collect event hides the adapter's progress and then reloads from the first
                // page, so a newly collected item appears.
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards unregistering in case bus was never injected.
        if(bus!=null){
            bus.unregisterListener("collect",getClass().getSimpleName());
        }
    }
}
