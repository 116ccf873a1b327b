/*
 * Lists SystemRemindDbBean records through the inherited dbList, titled 系统提醒, with a 更多 navigator
 * action. Each tap builds a new SystemRemindDialog backed by the DhDB from Ioc, and its
 * clear-success callback empties the list.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.chat.view.dialog.SystemRemindDialog;

/** The 系统提醒 kept on the device; 更多 shows the sheet whose clearing empties the list. */
public class SystemRemindActivity extends ChatListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayAdapter<String> rows = dbList("系统提醒", SystemRemindDbBean.class);
        getNavigator().setActionText("更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is made on each tap, and its listener always targets the same
                // final rows adapter.
                SystemRemindDialog dialog = new SystemRemindDialog(getActivity(), Ioc.get(DhDB.class));
                dialog.setOnClearListener(new SystemRemindDialog.OnClearListener() {
                    @Override
                    public void OnClearSuccess() {
                        // Only the on-screen adapter is emptied here, and no reload follows.
                        rows.clear();
                    }
                });
                dialog.show();
            }
        });
    }
}
