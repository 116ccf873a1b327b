/*
 * Declares only a two-argument comment callback interface, while CommonCommentActivity uses its
 * own five-argument one.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class CommentActivity extends MagBaseActivity {
    public interface CommentCallBack {
        void onCommentSuccess(String content, String name);
    }
}
