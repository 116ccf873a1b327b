/*
 * Pays for a greeting: tapping pay posts the userId from the intent, and on success opens the chat
 * with that user and closes this page; a failure only shows the server message.
 */
package net.duohuo.magappx.makefriends;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The "datingChatPay" page: pays to say hi to userId, then opens the chat. */
public class SayHelloActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.say_hello_activity);
        setTitle("打招呼");
        // Read once in onCreate and captured by the listener, so every tap pays for the same user.
        final String userId = getIntent().getStringExtra("userId");
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net.url(API.MakeFriends.makeFriendsPayHiPair).param("user_id", userId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://chat?userId=" + userId);
                        // Finishing after opening the chat keeps back navigation from returning to
                        // the pay page.
                        finish();
                    }
                });
            }
        });
    }
}
