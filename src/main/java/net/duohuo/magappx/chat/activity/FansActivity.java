/*
 * Shows the list_activity page of users for the user_id extra, titled with name() and the
 * fans_count extra; a subclass changes the title word and endpoint by overriding name() and url().
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** A user's fans ("fanslist"); a row opens the user's home. */
public class FansActivity extends MagBaseActivity {
    @Extra
    String user_id;
    @Extra
    String fans_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // E.g. fans_count "12" titles the page "粉丝(12)"; without the extra it reads "粉丝(null)".
        list(name() + "(" + fans_count + ")", url(), FansData.class, FansShowDataView.class, "user_id", user_id).next();
    }

    String name() {
        return "粉丝";
    }

    String url() {
        return API.Chat.fansList;
    }
}
