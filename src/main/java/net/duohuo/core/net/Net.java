/*
 * Builds and runs HTTP calls on a shared OkHttp client and a cached thread pool. A Net gathers
 * url, params, a progress flag and a cache policy. get, post and upload turn these into a Request
 * for send, while download streams the body to a file itself. Each answer passes through handOver,
 * where Task.buildResult runs on the worker thread. deliver then dismisses the progress dialog and
 * posts onResult to the main looper; failures reach onError the same way. The client's interceptor
 * passes every URL through fixHost.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.magappx.API;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** An HTTP request to the app's server: Net.url(u).param(k, v).get(task); answers come on the main looper. */
public class Net {
    /**
     * The host of the configured API base, against which fixHost matches request hosts.
     */
    static final String SERVER_HOST = HttpUrl.parse(API.basePre).host();
    /** Every request to the app's server goes through it, Fresco's image fetches too: the host is routed here. */
    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only the URL is replaced; newBuilder carries the method, headers and body over.
            return chain.proceed(request.newBuilder().url(fixHost(request.url().toString())).build());
        }
    }).build();
    /**
     * Shared by all Net instances: threads are made as needed and reused, so concurrent requests
     * don't wait for each other.
     */
    static final ExecutorService worker = Executors.newCachedThreadPool();

    String url;
    /**
     * Insertion order is kept, so query and form fields go out in the order param first set them.
     */
    Map<String, Object> params = new LinkedHashMap<>();
    /**
     * Progress is on by default; startProgress decides whether a dialog actually shows.
     */
    boolean showProgress = true;
    CachePolicy policy = CachePolicy.POLICY_NOCACHE;
    Dialog progress;

    public static Net url(String url) {
        Net net = new Net();
        net.url = url;
        return net;
    }

    /** Sends a URL on the app server's hosts to the address in system property magapp.server, path and query kept. */
    public static String fixHost(String url) {
        // Rewriting is off while this system property is unset or empty.
        String server = System.getProperty("magapp.server");
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        // The hosts that get rerouted are: SERVER_HOST itself; any host that SERVER_HOST ends with
        // after a dot, i.e. a parent domain; and hosts starting with mobile. or app. that end in
        // .example. Because && binds tighter than ||, the .example check applies to both prefixes.
        // An unparsable URL is returned as is.
        if (TextUtils.isEmpty(server) || u == null || !(SERVER_HOST.equals(u.host()) || SERVER_HOST.endsWith("." + u.host())
                || (u.host().startsWith("mobile.") || u.host().startsWith("app.")) && u.host().endsWith(".example"))) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(server);
        // Only scheme, host and port come from the property, and HttpUrl supplies the scheme's
        // default port when none is given. Path, query and fragment stay as they were.
        return u.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public Net param(String key, Object value) {
        // A null value drops the key, clearing an earlier param.
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Net showProgress(boolean show) {
        showProgress = show;
        return this;
    }

    public Net cache() {
        return cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
    }

    public Net cache(CachePolicy policy) {
        this.policy = policy;
        return this;
    }

    public void get(Task task) {
        // Each value becomes text through String.valueOf, and HttpUrl encodes it as a query
        // parameter.
        HttpUrl.Builder b = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(b.build()).build(), task);
    }

    public void post(Task task) {
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            b.add(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(url).post(b.build()).build(), task);
    }

    /** A multipart POST: File params go as file parts, the rest as fields. */
    public void upload(Task task) {
        // FORM type makes this a multipart/form-data body. Files go as generic binary parts under
        // their own file name.
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File) {
                File f = (File) v;
                b.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else {
                b.addFormDataPart(e.getKey(), String.valueOf(v));
            }
        }
        send(new Request.Builder().url(url).post(b.build()).build(), task);
    }

    public void download(final String path, final Task<File> task) {
        final Request request = new Request.Builder().url(url).build();
        // The dialog's show is queued on the main looper before the worker starts. It therefore
        // runs ahead of the error or deliver call that dismisses it.
        startProgress();
        worker.execute(new Runnable() {
            public void run() {
                File file = new File(path);
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        error(task);
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and onProgress receives
                    // that total as it is.
                    final long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // A final copy of the running count, so each posted callback reports the
                        // count at its own chunk.
                        final long now = done;
                        onMain(new Runnable() {
                            public void run() {
                                task.onProgress(now, total);
                            }
                        });
                    }
                    out.close();
                } catch (IOException e) {
                    error(task);
                    return;
                }
                // Reached only after a successful response is fully written. The File goes to
                // onResult without passing through buildResult.
                deliver(task, file);
            }
        });
    }

    /** Off the main thread: a stored answer first (when caching), then the network's. */
    void send(final Request request, final Task task) {
        // The cache store is looked up only for a policy other than POLICY_NOCACHE.
        final CacheManager cache = policy == CachePolicy.POLICY_NOCACHE ? null : Ioc.get(CacheManager.class);
        startProgress();
        worker.execute(new Runnable() {
            public void run() {
                // With caching, a stored answer is handed over before the network call. onResult
                // can therefore run twice: first with Result.cache true, then with the fresh
                // answer.
                String stored = cache == null ? null : cache.get(url, params);
                if (stored != null) {
                    Result cached = new Result(stored);
                    cached.cache = true;
                    handOver(task, cached);
                }
                String body;
                try (Response response = client.newCall(request).execute()) {
                    // The body is read as text whatever the status code. Result turns a body that
                    // is no JSON object into a failed answer.
                    body = response.body().string();
                } catch (IOException e) {
                    error(task);
                    return;
                }
                Result result = new Result(body);
                // Only a successful answer replaces the stored one, so an error answer never
                // overwrites a stored answer.
                if (cache != null && result.success()) {
                    cache.create(url, params, body);
                }
                handOver(task, result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    void handOver(Task task, Result result) {
        // Set before buildResult so the task can read it there; deliver captures it for the main
        // thread.
        task.result = result;
        deliver(task, task.buildResult(result));
    }

    static void onMain(Runnable r) {
        // A new Handler per call, but all of them post to the main looper, so runnables run there
        // in the order they were posted.
        new Handler(Looper.getMainLooper()).post(r);
    }

    void startProgress() {
        // No dialog is shown when progress is off or no activity is current. The finishing check
        // is made on the main thread, when the post runs.
        final Activity activity = showProgress ? Ioc.getCurrentActivity() : null;
        if (activity != null) {
            onMain(new Runnable() {
                public void run() {
                    if (!activity.isFinishing()) progress = Ioc.get(IDialog.class).showProgressDialog(activity, "加载中...");
                }
            });
        }
    }

    /**
     * Called only on the main thread, from deliver and error. After a cached answer and then a
     * network answer, the second call finds progress null and does nothing.
     */
    void stopProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    void deliver(final Task task, final Object t) {
        // Read now on the worker and set again on the main thread, because a later handOver may
        // overwrite task.result before this runnable runs. This way each onResult sees the Result
        // it came from.
        final Result result = task.result;
        onMain(new Runnable() {
            @SuppressWarnings("unchecked")
            public void run() {
                stopProgress();
                task.result = result;
                task.onResult(t);
            }
        });
    }

    void error(final Task task) {
        onMain(new Runnable() {
            public void run() {
                stopProgress();
                task.onError();
            }
        });
    }
}
