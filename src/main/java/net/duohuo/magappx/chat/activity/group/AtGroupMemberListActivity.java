/*
 * Lets the user pick a chat group member to mention and returns the choice to the caller as an
 * activity result. A paged adapter loads the members of group_id. Once page 1 loads successfully,
 * the callback fills the header with the member count, shows an all-members row for managers, and
 * wires up the search box. Searching reloads the adapter with a keywords parameter and shows an
 * empty-result notice when nothing comes back.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.AtGroupMemberListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * app at 群成员列表
 */

@SchemeName("groupMemberListActivity")
public class AtGroupMemberListActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView groupMemberLv;

    DataPageAdapter adapter;

    @Extra(def = "")
    String group_id;
    /**
     * Compared with the exact string "true" below. Any other value, including this default, hides
     * the manager-only rows.
     */
    @Extra(def = "flase")
    String isManager;
    @BindView(R.id.toast)
    TextView toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择提醒的人");
        // The empty-result notice starts hidden and is shown only by the search callback added on
        // Enter.
        toast.setVisibility(View.GONE);
        final View view = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
        view.findViewById(R.id.search_item).setVisibility(View.VISIBLE);

        adapter = new DataPageAdapter(this, "http://mobile.forum.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, AtGroupMemberListDataView.class);
        adapter.param("groupid", group_id);
        adapter.cache();
        groupMemberLv.addHeaderView(view);
        // Registered before next() so the first page's result is seen. The header wiring inside
        // runs again on every successful page-1 load, including refreshes.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success() && page == 1) {
                    View v = view.findViewById(R.id.allmember);
                    TextView t = (TextView) view.findViewById(R.id.groupmember);
                    // members_number is read from the page result and cast to int, so 25 gives
                    // "群成员(25)".
                    t.setText("群成员(" + (int) task.getResult().get("members_number") + ")");
                    //是否是管理员
                    v.setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
                    view.findViewById(R.id.view_padding).setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selecting everyone returns userid "-1" and the label with RESULT_OK,
                            // then closes the screen.
                            Intent intent = new Intent();
                            intent.putExtra("name", "全体成员 ");
                            intent.putExtra("userid", "-1");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                    /**
                     * 搜索
                     */
                    final EditText serarEditV = (EditText) view.findViewById(R.id.friend_search_edit);
                    view.findViewById(R.id.friend_search).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Swaps the search placeholder icon and label for the real edit field.
                            view.findViewById(net.duohuo.core.R.id.icon).setVisibility(View.GONE);
                            view.findViewById(R.id.search).setVisibility(View.GONE);
                            serarEditV.setVisibility(View.VISIBLE);
                            // The keyboard is requested 500 ms later, after the field has become
                            // visible.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    IUtil.showSoftInput(serarEditV);
                                }

                            }, 500);
                        }

                    });
                    serarEditV.setFocusable(true);
                    serarEditV.setFocusableInTouchMode(true);
                    // Enter hides the member count and reloads the list filtered by the typed
                    // keywords. It then closes the keyboard and adds a callback that shows the
                    // toast notice when a successful result has an empty or missing list.
                    serarEditV.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                t.setVisibility(View.GONE);
                                String keywords = serarEditV.getText().toString();
                                adapter.param("keywords", keywords);
                                adapter.refresh();
                                IUtil.hideSoftInput(serarEditV);
                                // This callback is added on each Enter press, alongside the
                                // earlier page-1 callback.
                                adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                    @Override
                                    public void onLoadSuccess(Task task, int page) {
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
                            // Returning false lets the key event continue to the edit field.
                            return false;
                        }
                    });
                }
            }
        });
        // Starts the first page load; the header is filled only once it succeeds.
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }
}
