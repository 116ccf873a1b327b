/*
 * Follows the picture path from the group creation page. A stub media store lists real JPEG files
 * in a temp folder, the album page picks one and the zoom page writes the chosen copy. The
 * upload's attachment id then goes into the create request. Results between pages are handed back
 * by hand with receiveResult, using the intent peeked just before each page is started, so the
 * page can match the result to its request. The second test checks the album's limit and the order
 * of the ticked paths.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static net.duohuo.magappx.chat.ChatPages.home;
import static net.duohuo.magappx.ServerRule.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ChatPicUpLoadTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Holds the album's picture files; TemporaryFolder deletes them after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Pictures on the device as the media store answers them, newest first. */
    File[] album(String... names) throws Exception {
        // files and the cursor rows share the index, so files[i] is row i as the album reads it.
        File[] files = new File[names.length];
        // The cursor has only the DATA column, which holds each picture's path.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (int i = 0; i < names.length; i++) {
            files[i] = tmp.newFile(names[i]);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                // Each file is a real 400 by 400 JPEG, so the pages can decode and scale it.
                Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            rows.addRow(new Object[]{files[i].getAbsolutePath()});
        }
        // Registered under the media store authority, so any query the album makes gets these
        // rows, whatever its selection or order.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Always the same cursor, with rows in the order the names were given.
                return rows;
            }

            // Type lookups and writes answer null or 0; only query gives data.
            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        return files;
    }

    static void tap(GridView grid, int i) {
        // Draws cell i fresh, with no recycled view, and clicks it with position and id both i, as
        // the grid would.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
    }

    @Test
    public void aPictureFromTheAlbumIsZoomedUploadedAndTheGroupWithItsIconIsSent() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        Activity from = home();
        UrlSchemeProxy.groupChatCreate(from).go();
        CreateGroupActivity page = started(from, CreateGroupActivity.class);
        File[] files = album("a.jpg", "b.jpg");
        ServerRule.click(page.findViewById(R.id.pic_upload_pick_pic));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The second child of the sheet's first content view is the entry that starts the album
        // page, so this step depends on the sheet's layout order.
        ServerRule.click(((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));

        ShadowActivity shadow = shadowOf(page);
        // Peeked before the page is started, so the same intent can later be passed to
        // receiveResult.
        Intent pickIntent = shadow.peekNextStartedActivity();
        PicPickAlbumActivity pick = started(page, PicPickAlbumActivity.class);
        GridView grid = (GridView) pick.findViewById(R.id.grid);
        // Both album files are listed.
        assertEquals(2, grid.getCount());
        tap(grid, 1);
        // With no max extra, a single tap returns the pick and finishes the album.
        assertTrue(pick.isFinishing());
        shadow.receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        Intent zoomIntent = shadow.peekNextStartedActivity();
        ImageZoomActivity zoom = started(page, ImageZoomActivity.class);
        // The zoom page is given the second file, the one tapped.
        assertEquals(files[1].getAbsolutePath(), zoomIntent.getStringExtra("file"));
        server.answer("core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"77\",\"url\":\"http://img/77.jpg\"}}");
        ServerRule.click(zoom.findViewById(R.id.navi_action_text));
        // After the action, the zoom page has written a non-empty result to the topath it was
        // given.
        assertTrue(new File(zoomIntent.getStringExtra("topath")).length() > 0);
        shadow.receiveResult(zoomIntent, shadowOf(zoom).getResultCode(), shadowOf(zoom).getResultIntent());
        // The upload follows the zoom result, so wait until its request is recorded.
        ServerRule.waitUntil(() -> server.request("core/attachment/attachment/uploadPicNew") != null);

        ((EditText) page.findViewById(R.id.et_group_name)).setText("跑步群");
        server.answer("mag/easemob/ChatGroups/createChatGroup", "{\"success\":true}");
        // The click sits inside the wait, so a click that sends nothing early on is retried until
        // the create request is recorded.
        ServerRule.waitUntil(() -> {
            ServerRule.click(page.findViewById(R.id.join));
            return server.request("mag/easemob/ChatGroups/createChatGroup") != null;
        });
        // The aid 77 from the upload answer is sent as pic.
        assertEquals("77", server.request("mag/easemob/ChatGroups/createChatGroup").form.get("pic"));
        ServerRule.waitUntil(page::isFinishing);
        // After the create, the page closes and opens the send-apply page.
        assertEquals(SendApplyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAlbumTicksUpToMaxAndReturnsTheTickedPathsInOrder() throws Exception {
        Activity from = home();
        File[] files = album("a.jpg", "b.jpg", "c.jpg");
        // A max of 2 over three pictures, so the third tick is refused.
        from.startActivity(new Intent(from, PicPickAlbumActivity.class).putExtra("max", 2));
        PicPickAlbumActivity pick = started(from, PicPickAlbumActivity.class);
        GridView grid = (GridView) pick.findViewById(R.id.grid);
        // Ticks cell 2 then cell 0; the tick on cell 1 is the one over the limit.
        tap(grid, 2);
        tap(grid, 0);
        tap(grid, 1);
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        // The action text counts the two ticked pictures.
        assertEquals("完成(2)", ((android.widget.TextView) pick.findViewById(R.id.navi_action_text)).getText().toString());
        ServerRule.click(pick.findViewById(R.id.navi_action_text));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Paths come back as a JSON array in tick order (cell 2 before cell 0), not in grid order.
        assertEquals("[\"" + files[2].getAbsolutePath() + "\",\"" + files[0].getAbsolutePath() + "\"]",
                shadowOf(pick).getResultIntent().getStringExtra("result"));
    }
}
