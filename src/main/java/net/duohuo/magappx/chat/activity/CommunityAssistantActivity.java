/*
 * Runs a chat with the assistant given by the id extra. On create it loads the custom menu and the
 * newest messages; pulling down loads older ones, and sending shows the user's text at once, then
 * sends it to the assistant endpoint and appends what comes back. The bottom area switches between
 * the menu bar and the text input, and the face panel and extras grid close each other when
 * opened.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

/** A community assistant's messages and menu bar; the bar swaps with an input whose words the assistant answers. */
public class CommunityAssistantActivity extends MagBaseActivity {
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    @Extra
    String id;
    @Extra
    String name;

    /**
     * Oldest first: older pages go in front, new messages at the end, so messages.get(0) gives the
     * cursor for the next older load.
     */
    final List<ServiceChatBean> messages = new ArrayList<>();
    /**
     * Null after a failed menu load; onItemClick reads an entry's "link" by position.
     */
    JSONArray menus;
    RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        // Without a name extra the page gets a fixed title.
        setTitle(TextUtils.isEmpty(name) ? "社区助手" : name);
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads messages directly, so each change to that list is followed by
        // notifyDataSetChanged, as in load and onSendClick.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ServiceChatDataView row = new ServiceChatDataView(CommunityAssistantActivity.this);
                row.getRootView().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The tag keeps the DataView so onBindViewHolder can reach it from
                // holder.itemView.
                row.getRootView().setTag(row);
                return new RecyclerView.ViewHolder(row.getRootView()) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ServiceChatDataView) holder.itemView.getTag()).setData(messages.get(position));
            }

            public int getItemCount() {
                return messages.size();
            }
        };
        chatMainRecyclerView.setAdapter(adapter);
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Typed text swaps the more button for send; an empty box swaps them back.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            public void afterTextChanged(android.text.Editable s) {
            }
        });
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Older messages come from their own endpoint, with the oldest held create_time as
                // cursor.
                load(API.Chat.oldassistant, null, true);
            }
        });
        loadMenu();
        load(API.Chat.assistant, null, false);
    }

    void loadMenu() {
        Net net = Net.url(API.Chat.customMenu);
        net.param("id", id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            public void onResult(Result result) {
                // With no entries the input row shows, and the list icon that switches back to the
                // menu is hidden.
                menus = result.success() ? result.getList() : null;
                boolean hasMenu = menus != null && !menus.isEmpty();
                customlayoutV.setMenus(menus);
                List<String> names = new ArrayList<>();
                // Names are added in menu order, so grid position i is entry i of menus.
                for (int i = 0; hasMenu && i < menus.size(); i++) names.add(menus.getJSONObject(i).getString("name"));
                menuGv.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                showMenu(hasMenu);
                leftlistV.setVisibility(hasMenu ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Asks for the newest messages (with the user's words), or for the older ones. */
    void load(String url, String content, final boolean older) {
        Net net = Net.url(url);
        net.param("id", id);
        net.param("content", content);
        // With nothing held, an older load sends no create_time.
        if (older && !messages.isEmpty()) net.param("create_time", messages.get(0).getCreate_time());
        net.showProgress(false);
        net.get(new Task<Result>() {
            public void onResult(Result result) {
                // The spinner stops on every answer, failed ones included.
                chatMainRefresh.setRefreshing(false);
                if (!result.success() || result.getList() == null) return;
                List<ServiceChatBean> list = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
                // addAll at 0 keeps the page's order: holding [c, d] and receiving [a, b] gives
                // [a, b, c, d].
                if (older) messages.addAll(0, list);
                else messages.addAll(list);
                adapter.notifyDataSetChanged();
                // Only newer loads jump to the last message.
                if (!older && !messages.isEmpty()) chatMainRecyclerView.scrollToPosition(messages.size() - 1);
            }
        });
    }

    /**
     * Exactly one of the menu bar and the input row shows, and both pop-up panels close on every
     * switch.
     */
    void showMenu(boolean menu) {
        bottomMenuLayoutV.setVisibility(menu ? View.VISIBLE : View.GONE);
        chatLLBottomV.setVisibility(menu ? View.GONE : View.VISIBLE);
        facelayout.hide();
        gvLl.setVisibility(View.GONE);
    }

    /** A tap on the menu bar's keyboard icon shows the input, on the input's list icon the menu bar. */
    void bottomLayoutClick(View v) {
        // Any view other than bottomMenuLayoutV is taken as the input's list icon.
        showMenu(v != bottomMenuLayoutV);
        if (v == bottomMenuLayoutV) IUtil.showSoftInput(mailChatEt);
        else IUtil.hideSoftInput(mailChatEt);
    }

    void onSendClick() {
        String content = mailChatEt.getText().toString();
        if (TextUtils.isEmpty(content)) return;
        ServiceChatBean mine = new ServiceChatBean();
        mine.setContent(content);
        mine.setIs_mine(true);
        // Stored in seconds; when nothing else is held this message becomes messages.get(0), the
        // cursor for the next older load.
        mine.setCreate_time(System.currentTimeMillis() / 1000);
        messages.add(mine);
        adapter.notifyDataSetChanged();
        mailChatEt.setText("");
        load(API.Chat.assistant, content, false);
    }

    void onChatMoreClick() {
        facelayout.hide();
        // Toggles the extras grid and closes the face panel and keyboard.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        IUtil.hideSoftInput(mailChatEt);
    }

    void onItemClick(int position) {
        UrlScheme.toUrl(this, menus.getJSONObject(position).getString("link"));
    }

    void onFaceClick() {
        gvLl.setVisibility(View.GONE);
        // Face panel and keyboard take turns: closing the panel raises the keyboard, opening it
        // lowers it; the extras grid always closes.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
            IUtil.showSoftInput(mailChatEt);
        } else {
            facelayout.show();
            IUtil.hideSoftInput(mailChatEt);
        }
    }
}
