/*
 * Shows a paged, searchable list of a chat group's members on the add-manager screen. onCreate
 * inflates a search header, attaches it to the list, builds a DataPageAdapter on the group-user
 * endpoint keyed by both group ids, and loads the first page. The search box writes its text into
 * the adapter's keywords parameter, and the list reloads only on the keyboard search action or
 * when the box is cleared.
 */
package net.duohuo.magappx.chat.activity.group;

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

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 添加管理员
 */
public class AddGroupManagerActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listV;
    @Extra
    String groupId;//群ID

    @Extra
    String longGroupId;//群ID

    /**
     * Lives in the inflated header, not the activity layout, so it is looked up by hand rather
     * than bound.
     */
    EditText searchV;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_manager);
        setTitle("添加管理员");
        //初始化头部搜索
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
        searchV = header.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typing only updates the keywords parameter and does not reload. Clearing the box
            // removes the parameter and reloads at once, so the full list returns without pressing
            // search.
            @Override
            public void afterTextChanged(Editable s) {
                if(searchV.getText().toString().length()>0){
                    adapter.param("keywords",searchV.getText().toString());
                }else{
                    adapter.param("keywords",null);
                    adapter.refresh();
                }

            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    adapter.refresh();
                }
                // Returning false leaves the key event to the editor's default handling after the
                // reload starts.
                return false;
            }
        });

        listV.addHeader(header);
        //数据接口
        adapter = new DataPageAdapter(getActivity(), "http://mobile.forum.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, ChatGroupMemberDataView.class);
        adapter.set("group_id", groupId);
        adapter.param("groupid", longGroupId);
        // Requests the first page before the adapter is attached to the list.
        adapter.next();

        listV.setAdapter(adapter);
    }
}
