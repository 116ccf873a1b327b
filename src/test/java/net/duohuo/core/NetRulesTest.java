/*
 * Checks how Net requests become Result objects and how DataPageAdapter pages and caches, against
 * an AppServer that ServerRule runs for each test. Answer records either onResult or onError.
 * get() sends a GET with the extra parameter k=v, then idles the main looper until one of the two
 * has fired. The cases cover a normal answer, an unknown path, a body that is not JSON, a host Net
 * leaves unchanged, and a port where nothing listens.
 */
package net.duohuo.core;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.info.model.InfoItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetRulesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        Ioc.init(RuntimeEnvironment.getApplication());
    }

    /**
     * get() waits on either field, so a request that ends in neither onResult nor onError fails
     * the waitUntil assertion.
     */
    static class Answer extends Task<Result> {
        Result result;
        boolean error;

        public void onResult(Result r) {
            result = r;
        }

        public void onError() {
            error = true;
        }
    }

    Answer get(String url) throws Exception {
        final Answer a = new Answer();
        Net.url(url).showProgress(false).param("k", "v").get(a);
        ServerRule.waitUntil(() -> a.result != null || a.error);
        return a;
    }

    @Test
    public void resultReadsTheAnswerAndEveryFailureBecomesAnErrorAnswerOrOnError() throws Exception {
        server.answer("mag/a", "{\"success\":true,\"code\":100,\"msg\":\"ok\",\"data\":{\"n\":3},\"list\":[{\"id\":1}],\"members_number\":7}");
        // This host is not the server's, yet the request reaches it: Net rewrites this host to the
        // magapp.server base. The URL's own query x=1 is kept, and the param k=v is added to it.
        Result ok = get("https://mobile.forum.example/mag/a?x=1").result;
        assertEquals("1", server.request("mag/a").query.get("x"));
        assertEquals("v", server.request("mag/a").query.get("k"));
        assertTrue(ok.success());
        assertEquals("100", ok.code());
        assertEquals("ok", ok.msg());
        assertEquals(3, ok.getData().getIntValue("n"));
        assertEquals(1, ok.getList().getJSONObject(0).getIntValue("id"));
        // Top-level keys outside the standard fields are still readable through get.
        assertEquals(7, ok.get("members_number"));

        // The server has no file for this path. Result turns the reply into a failed answer with
        // code 404, null data and an empty list, and it comes through onResult, not onError.
        Result missing = get(API.basePre + "mag/none").result;
        assertFalse(missing.success());
        assertEquals("404", missing.code());
        assertNull(missing.getData());
        assertEquals(0, missing.getList().size());

        server.answer("mag/bad", "<html>oops");
        Result bad = get(API.basePre + "mag/bad").result;
        assertFalse(bad.success());
        assertEquals("-1", bad.code());
        // A body that is not JSON gives code -1, and the raw text stays readable through plain().
        assertEquals("<html>oops", bad.plain());

        assertEquals("http://other.example/p?q=1", Net.fixHost("http://other.example/p?q=1"));
        int closed;
        // Port 0 binds a free port, and closing the socket leaves nothing listening there. The
        // connection is refused, so onError runs and no result is set.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // ServerRule.after clears this property once the test ends.
        System.setProperty("magapp.server", "http://127.0.0.1:" + closed);
        Answer down = get(API.basePre + "mag/a");
        assertTrue(down.error);
        assertNull(down.result);
    }

    @Test
    public void dataPagePagesUntilAnEmptyPageAndCacheServesTheStoredFirstPage() throws Exception {
        String path = "mag/info/v1/info/infoListByCatId";
        String url = API.basePre + path;
        final List<Integer> pages = new ArrayList<>();
        final DataPageAdapter adapter = new DataPageAdapter(Ioc.getApplicationContext(), url, InfoItem.class, null);
        adapter.param("cat_id", 5);
        // cache() stores the answers, so a later adapter with the same URL and parameters can show
        // them before the server replies.
        adapter.cache();
        adapter.hideProgress();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            public void onLoadSuccess(Task task, int page) {
                pages.add(page);
            }
        });
        server.answer(path, "{\"success\":true,\"list\":[{\"title\":\"a\"},{\"title\":\"b\"}]}");
        adapter.next();
        ServerRule.waitUntil(() -> adapter.getCount() == 2);
        // Paging starts at p=1, and each next() asks for the page after the last one loaded.
        assertEquals("1", server.request(path).query.get("p"));
        assertEquals("5", server.request(path).query.get("cat_id"));
        assertEquals("b", ((InfoItem) adapter.getTItem(1)).getTitle());

        server.answer(path, "{\"success\":true,\"list\":[{\"title\":\"c\"}]}");
        adapter.next();
        ServerRule.waitUntil(() -> adapter.getCount() == 3);
        assertEquals("2", server.request(path).query.get("p"));

        // An empty list ends the paging. The load callback still fires for page 3, but a further
        // next() sends no request, which the unchanged request count proves.
        server.answer(path, "{\"success\":true,\"list\":[]}");
        adapter.next();
        ServerRule.waitUntil(() -> pages.size() == 3);
        assertEquals("[1, 2, 3]", pages.toString());
        int asked = server.server.requests().size();
        adapter.next();
        assertEquals(asked, server.server.requests().size());

        server.answer(path, "{\"success\":false,\"code\":\"500\",\"msg\":\"down\"}");
        // A fresh adapter with the same URL and cat_id reads its items as JSONObject. refresh()
        // first delivers the cached page (success true), then the server's failed answer (false).
        // The two cached items stay shown after the failure.
        final DataPageAdapter again = new DataPageAdapter(Ioc.getApplicationContext(), url, JSONObject.class, null);
        again.param("cat_id", 5);
        again.cache();
        again.hideProgress();
        final List<Boolean> answers = new ArrayList<>();
        again.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            public void onLoadSuccess(Task task, int page) {
                answers.add(task.getResult().success());
            }
        });
        again.refresh();
        ServerRule.waitUntil(() -> answers.size() == 2);
        assertEquals("[true, false]", answers.toString());
        assertEquals("a", ((JSONObject) again.getTItem(0)).getString("title"));
        assertEquals(2, again.getCount());
    }
}
