/*
 * Taps the second picture of an info row, follows the start into the photo pager and checks its
 * counter, the poster's name, paging and saving. Only the second picture's path is answered by the
 * server. The save writes it under the external Pictures directory once storage write permission
 * has been granted.
 */
package net.duohuo.magappx.common.activity;

import android.Manifest;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.InfoItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PhotoPagerActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theTappedPictureOfAnInfoRowOpensThePagerThereAndSaves() throws Exception {
        server.answer("img/2.jpg", "JPEG2");
        String base = "http://mobile.forum.example/img/";
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WeiBoInfoListDataView row = new WeiBoInfoListDataView(list);
        row.setData(JSON.parseObject("{\"id\":\"31\",\"userName\":\"小编\",\"link\":\"http://h5.example/i/31\",\"pics\":[\""
                + base + "1.jpg\",\"" + base + "2.jpg\",\"" + base + "3.jpg\"]}", InfoItem.class));
        // pic2 is the second picture, so the pager opens at index 1 and shows "2/3".
        ServerRule.click(row.getRootView().findViewById(R.id.pic2));
        final PhotoPagerActivity pager = ServerRule.started(list, PhotoPagerActivity.class);
        TextView count = (TextView) pager.findViewById(R.id.count);
        assertEquals("2/3", count.getText().toString());
        assertEquals("小编", ((TextView) pager.findViewById(R.id.name)).getText().toString());
        ((ViewPager) pager.findViewById(R.id.pager_view)).setCurrentItem(2);
        // Paging to index 2 gives "3/3"; the pager then goes back to index 1, so picture 2 is the
        // one saved.
        assertEquals("3/3", count.getText().toString());
        ((ViewPager) pager.findViewById(R.id.pager_view)).setCurrentItem(1);
        shadowOf(pager.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ServerRule.click(pager.findViewById(R.id.save));
        // Saving completes asynchronously and reports through the "保存成功" toast.
        ServerRule.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved name is the MD5 of the picture's URL plus ".jpg".
        File saved = new File(FileUtil.getExternalFilesDir("Pictures"), MD5Encoder.encode(base + "2.jpg") + ".jpg");
        assertEquals("JPEG2", new String(Files.readAllBytes(saved.toPath())));
    }
}
