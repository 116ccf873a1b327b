/*
 * Lists SystemNotifyDbBean records through the inherited dbList under the 系统通知 title and adds a 更多
 * action to the navigator. That action opens a SystemNotifyDialog built with the DhDB from Ioc,
 * and it empties the list's rows once the dialog reports a successful clear.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;
import net.duohuo.magappx.chat.view.dialog.SystemNotifyDialog;

/** The 系统通知 kept on the device; 更多 shows the sheet whose clearing empties the list. */
public class SystemNotifyActivity extends ChatListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned adapter is kept final so the clear callback can empty the shown rows in
        // place, without running the query again.
        final ArrayAdapter<String> rows = dbList("系统通知", SystemNotifyDbBean.class);
        getNavigator().setActionText("更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemNotifyDialog dialog = new SystemNotifyDialog(getActivity(), Ioc.get(DhDB.class));
                dialog.setOnClearListener(new SystemNotifyDialog.OnClearListener() {
                    @Override
                    public void OnClearSuccess() {
                        rows.clear();
                    }
                });
                dialog.show();
            }
        });
    }
}
