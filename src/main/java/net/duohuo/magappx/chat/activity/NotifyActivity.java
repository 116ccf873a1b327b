package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.model.ReplyModel;

/** The notices of one kind (a push's code: applaud, comment or at) under its title; a row opens the post it is about. */
public class NotifyActivity extends MagBaseActivity {
    @Extra
    String code;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The code is sent as "code", so one list url serves every kind of notice; the title is
        // shown as passed.
        list(title, API.Chat.notifyList, ReplyModel.class, ReplyDataView.class, "code", code).next();
    }
}
