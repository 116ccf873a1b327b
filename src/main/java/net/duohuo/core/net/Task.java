package net.duohuo.core.net;

/** Callback of a Net request: buildResult runs off the main thread, onResult/onError/onProgress on it. */
public abstract class Task<T> {
    Result result;

    public Result getResult() {
        return result;
    }

    /** Turns the answer into what onResult gets (a T); subclasses may declare a narrower return type. */
    public Object buildResult(Result result) {
        // The default passes the Result itself, so a Task<T> whose T is not Result must override
        // this.
        return result;
    }

    public abstract void onResult(T t);

    public void onError() {
    }

    public void onProgress(long progress, long total) {
    }
}
