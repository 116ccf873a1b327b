/*
 * A search page with a DataPageAdapter on the user search endpoint, attached on create;
 * onSearchClick sets the keywords param and refreshes it for each search. As text changes,
 * onTextChanged shows the clear icon and turns the right-hand button from cancel into search.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** Finds users by keyword (User/userSearch); each result opens the user's home page. */
public class SearchPeopleActivity extends MagBaseActivity {
    EditText friendSearchEdit;
    TextView friendSearchCancel;
    MagListView searchListView;
    View searchClearV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);
        setTitle("搜索用户");
        // Hidden at first because the box starts empty; onTextChanged keeps it in step afterwards.
        searchClearV.setVisibility(View.GONE);
        adapter = new DataPageAdapter(this, API.Chat.userSearch, FansData.class, FansShowDataView.class);
        searchListView.setAutoLoad();
        searchListView.setAdapter(adapter);
    }

    void onTextChanged() {
        boolean empty = TextUtils.isEmpty(friendSearchEdit.getText());
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Only emptiness is checked here, while onSearchClick trims, so text of spaces alone
        // labels the button search but a tap closes the page.
        friendSearchCancel.setText(empty ? "取消" : "搜索");
    }

    /** Searches for the typed words; with none typed the button cancels the page. */
    void onSearchClick() {
        String keywords = friendSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)) {
            finish();
            return;
        }
        IUtil.hideSoftInput(friendSearchEdit);
        adapter.param("keywords", keywords);
        // The keywords param is replaced before refresh, so the reload asks with the new words.
        adapter.refresh();
    }

    void onClear(View v) {
        friendSearchEdit.setText("");
    }

    void onCancelClick() {
        finish();
    }
}
