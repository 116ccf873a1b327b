/*
 * Each load sends the stored params plus the page number. It then turns the answer into rows with
 * the DataBuilder or, when there is none, with the holder's defaultList. seq numbers every request
 * so that only the newest answer is applied. refresh restarts at page 1, and next asks for the
 * page after the last one applied.
 */
package net.duohuo.core.adapter;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Pages a list URL with "p"=n (1 first); a page with no rows, a failed one or any after singlePage() is the last. */
public class DataPage {
    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    /** Where the rows go: the default list of an answer, and a page's rows (page 1 replaces). */
    public interface Holder {
        List defaultList(Result result);

        void onPage(List list, int page);
    }

    String url;
    final Holder holder;
    final Map<String, Object> params = new LinkedHashMap<>();
    final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    DataBuilder dataBuilder;
    boolean cache, singlePage, showProgress = true, loading, hasMore = true;
    int page, seq;

    public DataPage(String url, Holder holder) {
        this.url = url;
        this.holder = holder;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void param(String key, Object value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
    }

    public void cache() {
        cache = true;
    }

    public void singlePage() {
        singlePage = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    public void setDataBuilder(DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void refresh() {
        hasMore = true;
        // Does not wait for a running request: bumping seq makes that request's answer be ignored.
        load(1);
    }

    public void next() {
        // Example: after page 2 was applied, next loads page 3; it does nothing while loading or
        // after an empty page.
        if (!loading && hasMore) load(page + 1);
    }

    void load(final int p) {
        final int mySeq = ++seq;
        loading = true;
        // The progress display and the cache below apply only to the first page.
        Net net = Net.url(url).showProgress(showProgress && p == 1);
        for (Map.Entry<String, Object> e : params.entrySet()) net.param(e.getKey(), e.getValue());
        net.param("p", p);
        if (cache && p == 1) net.cache();
        net.get(new Task<Result>() {
            public void onResult(Result result) {
                if (mySeq != seq) return;
                loading = false;
                List list = dataBuilder != null ? dataBuilder.buildList(result, p) : holder.defaultList(result);
                if (list != null) {
                    // A null list from a failed answer leaves page and rows unchanged. An empty
                    // list is still passed on, so an empty page 1 clears the rows.
                    page = p;
                    holder.onPage(list, p);
                }
                hasMore = !singlePage && list != null && !list.isEmpty();
                // Iterates a copy so a callback may add callbacks; this is the Task that answered.
                for (OnLoadSuccessCallBack c : new ArrayList<>(callBacks)) c.onLoadSuccess(this, p);
            }

            public void onError() {
                // Only loading is cleared. page stays put, so a later next asks for the same page
                // p again.
                if (mySeq == seq) loading = false;
            }
        });
    }
}
