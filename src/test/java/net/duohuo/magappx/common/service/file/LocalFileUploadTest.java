/*
 * Drives the file uploader chosen by a type string against the local test server, and checks which
 * endpoint each kind of media reaches and what the Pic holds afterwards. The upload helper writes
 * a small file into a temporary folder and wires a callback that appends "ok" or "failed" to the
 * shared outcome list. It then starts the upload and blocks until that callback has run. Each test
 * registers its server answers before calling upload, then reads outcome.get(0) and the requests
 * the server recorded.
 */
package net.duohuo.magappx.common.service.file;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.view.RichContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class LocalFileUploadTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Shared with the callbacks made in upload. JUnit builds a new test instance for every test
     * method, so get(0) is always the result of that test's single upload.
     */
    final List<String> outcome = new ArrayList<>();

    RichContent.Pic upload(String type, boolean audio) throws Exception {
        File f = tmp.newFile(audio ? "v.amr" : "p.jpg");
        // The three bytes only give the uploader a real file at the path set on url below.
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        RichContent.Pic pic = new RichContent.Pic();
        pic.isPic = !audio;
        pic.isAudio = audio;
        pic.url = f.getAbsolutePath();
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            public void sucess(RichContent.Pic p) { outcome.add("ok"); }
            public void failed(RichContent.Pic p) { outcome.add("failed"); }
        });
        // The type string picks the uploader: the last test shows "0" taking the token-then-forum
        // path, while "1" posts straight to the attachment endpoints.
        FileUploaderUtil.getFileUploader(type, pic).uploadPic(pic);
        // Without this wait, the asserts would run before the asynchronous reply has set aid,
        // pic_url or isUpload.
        ServerRule.waitUntil(() -> !outcome.isEmpty());
        return pic;
    }

    @Test
    public void aPictureIsPostedWithItsFileAndGetsItsAidAndUrl() throws Exception {
        server.answer("core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"77\",\"url\":\"http://img/77.jpg\"}}");
        RichContent.Pic pic = upload("1", false);
        assertEquals("ok", outcome.get(0));
        assertEquals("77", pic.aid);
        assertEquals("http://img/77.jpg", pic.pic_url);
        assertTrue(pic.isUpload);
        assertEquals("share", server.request("core/attachment/attachment/uploadPicNew").form.get("type"));
    }

    @Test
    public void voiceGoesToTheVoiceUploadAndARefusalReportsFailure() throws Exception {
        // No answer is registered for uploadVoice, yet the request still reaches the server and
        // the upload ends with the failed callback and isUpload left false.
        RichContent.Pic pic = upload("1", true);
        assertEquals("failed", outcome.get(0));
        assertFalse(pic.isUpload);
        assertTrue(server.request("core/attachment/attachment/uploadVoice") != null);
    }

    @Test
    public void aForumSitesPictureGetsAnUploadTokenThenGoesToTheForumsUpload() throws Exception {
        // Pointing dz_domain at the test server lets the forum endpoint below be answered by the
        // same rule as the token request.
        Ioc.get(SiteConfig.class).dz_domain = System.getProperty("magapp.server");
        server.answer("core/attachment/attachment/getUploadToken", "{\"success\":true,\"data\":{\"token\":\"t1\",\"rand_key\":\"r1\"}}")
                .answer("source/plugin/magmobileapi/magmobileapi.php", "{\"success\":true,\"data\":{\"aid\":\"5\",\"url\":\"http://bbs/5.jpg\"}}");
        RichContent.Pic pic = upload("0", false);
        assertEquals("ok", outcome.get(0));
        assertEquals("5", pic.aid);
        assertEquals("t1", server.request("source/plugin/magmobileapi/magmobileapi.php").form.get("token"));
        assertEquals("uploadImgs", server.request("source/plugin/magmobileapi/magmobileapi.php").form.get("mag_fuc"));
    }
}
