/*
 * Per-class helper that ProxyTool finds as Name$$Proxy and calls inject on.
 */
package net.duohuo.core;

import android.content.Context;

public interface IProxy<T> {
    void inject(Context context, T t);

    void injectEvent(T t);

    void unInjectEvent(T t);
}
