/*
 * Acts as the list library's refresh header: it resizes its own height with the pull distance,
 * switches its label at refreshHeight, and tells the library on release whether to refresh. Its
 * height lives only in its layout params and starts at 0.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

/** Pull-to-refresh header: refreshes when let go past its full height. */
public class MagRefreshHeader extends TextView implements IRefreshHeader {
    final int refreshHeight;

    public MagRefreshHeader(Context context) {
        super(context);
        // This is 60 dp in pixels, for example 180 at density 3.
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The height never drops below 0, even when an upward move offset is larger than what is
        // shown.
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    @Override
    public void onMove(float offSet, float sumOffSet) {
        setVisibleHeight(getVisibleHeight() + (int) offSet);
        setText(getVisibleHeight() >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public boolean onRelease() {
        boolean refresh = getVisibleHeight() >= refreshHeight;
        // Short of refreshHeight, the header collapses and false is returned; otherwise it keeps
        // its height until onRefreshing pins it at refreshHeight.
        if (!refresh) setVisibleHeight(0);
        return refresh;
    }

    @Override
    public void onRefreshing() {
        setVisibleHeight(refreshHeight);
        setText("正在刷新...");
    }

    @Override
    public void refreshComplete() {
        setVisibleHeight(0);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getVisibleHeight() {
        return getLayoutParams().height;
    }
}
