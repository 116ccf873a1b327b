/*
 * Serves as the list library's load-more footer: a centered, full-width text whose message
 * switches between a loading notice, an empty string and an end-of-data notice as the library
 * calls its state methods.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

/** Load-more footer: shows that the next page is loading, or that there is no more. */
public class MagLoadingFooter extends TextView implements ILoadMoreFooter {
    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The padding is 30 raw pixels, not dp, so it looks thinner on denser screens.
        setPadding(0, 30, 0, 30);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onLoading() {
        setText("加载中...");
    }

    @Override
    public void onComplete() {
        setText("");
    }

    @Override
    public void onNoMore() {
        setText("没有更多了");
    }

    @Override
    public View getFootView() {
        return this;
    }
}
