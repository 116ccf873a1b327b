/*
 * Lists a group's members page by page, with a search box and a blacklist entry added as list
 * headers, and keeps the title showing the member count. initView reads the group id, the manager
 * and master flags and an id from the intent. initAdapter then sends them as a request parameter
 * and stores them on the adapter, so initView must run first. The search action reloads the list
 * and toggles a no-result notice, and clearing the box restores the full list and the blacklist
 * row. The activity itself is the load callback that updates the count.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView groupMemberLv;

    private DataPageAdapter adapter;

    /**
     * Read from the intent in initView and forwarded both to the adapter and to the blacklist
     * screen.
     */
    String group_id;

    boolean is_master;

    boolean isManager;

    String id;

    @BindView(R.id.toast)
    TextView toast;

    EditText searchV;

    View blackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        initView();
        initAdapter();
    }

    private void initView() {
        // The no-result notice starts hidden and is shown only after a search comes back empty.
        toast.setVisibility(View.GONE);
        View searchView = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
        searchV = (EditText) searchView.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String content = searchV.getText().toString();
                if (content.length() > 0) {
                    adapter.param("keywords", searchV.getText().toString());

                } else {
                    adapter.param("keywords", null);
                    blackLayout.setVisibility(View.VISIBLE);
                    adapter.refresh();
                }
            }
        });

        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled; returning false leaves the default editor
                // handling in place for every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The blacklist row stays hidden while results are filtered.
                    blackLayout.setVisibility(View.GONE);
                    adapter.refresh();
                    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int i) {
                            // A successful load with a null or empty list shows the notice, one
                            // with rows hides it, and a failed load leaves it as it was.
                            if (task.getResult().success()) {
                                if (task.getResult().getList() != null && task.getResult().getList().size() > 0) {
                                    toast.setVisibility(View.GONE);
                                } else {
                                    toast.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
                return false;
            }
        });
        // The search header is added before the blacklist header, so the search box sits above it.
        groupMemberLv.addHeader(searchView);

        View black = LayoutInflater.from(this).inflate(R.layout.include_black_header, null);
        blackLayout = black.findViewById(R.id.black_list_layout);
        // Opens the blacklist screen with the same group id, role flags and id this screen
        // received.
        black.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), GroupBlackListActivity.class);
                intent.putExtra("groupId", group_id);
                intent.putExtra("isManager", isManager);
                intent.putExtra("is_master", is_master);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        groupMemberLv.addHeaderView(black);
        // The title starts at zero until a load reports the real member count.
        getNavigator().setTitle("成员(0)");
        // These fields are read after the listeners are attached, which works because the
        // listeners only read them when they fire.
        Intent intent = getIntent();
        group_id = intent.getStringExtra("groupId");
        isManager = intent.getBooleanExtra("isManager", false);
        is_master = intent.getBooleanExtra("is_master", false);
        id = intent.getStringExtra("id");
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/easemob/ChatGroups/pageChatGroupUserv2",
                GroupMemberBean.class, GroupMemberDataView.class);
        // The group id is sent to the server as the groupid parameter and also stored on the
        // adapter along with the role flags and id.
        adapter.param("groupid", group_id);
        adapter.set("group_id", group_id);
        adapter.set("isManager", isManager);
        adapter.set("is_master", is_master);
        adapter.set("id", id);
        adapter.cache();
        // The callback is registered before next starts the first request, so the first result's
        // count is not missed.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int i) {
        if (task.getResult().success()) {
            // Only a callback whose second argument is 1 updates the title from members_number.
            // For example, a value of 12 sets the title to 成员(12).
            if (i == 1) {
                int number = (Integer) task.getResult().get("members_number");
                getNavigator().setTitle("成员("+number+")");
            }

        }

    }
}
