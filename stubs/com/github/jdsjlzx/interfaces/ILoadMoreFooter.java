// Stand-in for LRecyclerView's ILoadMoreFooter: the footer showing load-more state.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    void onLoading();

    void onComplete();

    void onNoMore();

    View getFootView();
}
