/*
 * Starts the file download page the way a site page's file link does, through the download
 * listener of the app's web view, then checks the download, the cache file and the server's delete
 * request. The cache file is named by the MD5 of the URL followed by the file name. The second
 * test pre-fills that file to check that a same-size copy skips the download.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.util.MD5Encoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FileDownLoadActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    String url;

    /** A site page's file link, opened in the app's web view. */
    FileDownLoadActivity start() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MagBizWebView web = new MagBizWebView(page, null);
        // A content disposition naming report.txt and a length of 7, which is the byte size of the
        // canned "{\"a\":1}" answer.
        shadowOf(web).getDownloadListener().onDownloadStart(url, "", "attachment; filename=\"report.txt\"", "text/plain", 7);
        return ServerRule.started(page, FileDownLoadActivity.class);
    }

    @Test
    public void downloadsTheFileShowsOpenAndAsksTheServerToDeleteIt() throws Exception {
        // The server base comes from the magapp.server system property; the encryptAid value must
        // come back in the delete request.
        url = System.getProperty("magapp.server") + "/files/report.txt?encryptAid=e1";
        server.answer("files/report.txt", "{\"a\":1}");
        final FileDownLoadActivity activity = start();
        assertEquals("report.txt", ((TextView) activity.findViewById(R.id.file_name)).getText().toString());
        ServerRule.waitUntil(() -> server.request("mag/circle/v1/forum/delAttachment") != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.open).getVisibility());
        assertEquals("e1", server.request("mag/circle/v1/forum/delAttachment").form.get("encryptAid"));
        assertEquals("{\"a\":1}", new String(Files.readAllBytes(new File(FileUtil.getCacheDir(), MD5Encoder.encode(url) + "report.txt").toPath())));
    }

    @Test
    public void aCachedCopyOfTheServersSizeIsNotDownloadedAgain() throws Exception {
        url = System.getProperty("magapp.server") + "/files/report.txt?encryptAid=e1";
        server.answer("files/report.txt", "{\"a\":1}");
        // The cached copy "{\"a\":2}" is also 7 bytes, matching the reported size, so the page
        // shows it without fetching and sends no delete request.
        Files.write(new File(FileUtil.getCacheDir(), MD5Encoder.encode(url) + "report.txt").toPath(), "{\"a\":2}".getBytes());
        final FileDownLoadActivity activity = start();
        ServerRule.waitUntil(() -> activity.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        assertNull(server.request("mag/circle/v1/forum/delAttachment"));
    }
}
