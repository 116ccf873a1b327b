/*
 * Starts real pages under Robolectric and checks each popup they raise, the server call that leads
 * to it, and what its buttons do. Popups are found through top(), so every lookup must come after
 * the popup has been added and before any later window appears. Server answers are registered
 * before a page is built, because the pages fetch during setup. waitUntil then polls until the
 * asynchronous reply has become a view. Button effects are read back through the clipboard service
 * or the next activity recorded on the page's shadow.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.ServerRule;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestApplication;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.util.TextClickableSpan;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.WelcomeActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static net.duohuo.magappx.ServerRule.text;
import static net.duohuo.magappx.ServerRule.click;
import static net.duohuo.magappx.ServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each popup shown by the page and at the moment its code implies, and its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class PopupMomentsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The window shown last (a popup over the page). */
    static View top() {
        // The window manager lists attached root views in the order they were added, so the last
        // entry is the most recently shown window. An empty list would make the index -1 and
        // throw.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) Ioc.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void theFirstStartAsksConsentWhereRefusingClosesAndAgreeingStartsAndIsKept() throws Exception {
        // setup drives the activity through to resumed, and on a first start that alone puts up
        // the consent dialog, so the latest dialog is that dialog.
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = (TextView) dialog.findViewById(net.duohuo.core.R.id.content);
        Spanned text = (Spanned) content.getText();
        TextClickableSpan[] links = text.getSpans(0, text.length(), TextClickableSpan.class);
        // The dialog body must carry exactly two clickable spans, and the first one found must
        // cover the agreement label, the second the policy label.
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Refusing must finish the page without starting the index request. The real 300 ms sleep
        // gives a background request time to be recorded before the null check.
        click(dialog.cancelV);
        assertTrue(first.isFinishing());
        Thread.sleep(300);
        assertNull(server.request("mag/index/v2/index/pages"));

        // A new start after refusing shows the dialog again, so the refusal was not stored as
        // consent.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        PrivacyDialog again = (PrivacyDialog) ShadowDialog.getLatestDialog();
        click(again.confirmV);
        assertFalse(again.isShowing());
        // Agreeing lets startup go on to request the index pages.
        waitUntil(() -> server.request("mag/index/v2/index/pages") != null);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // A third start shows no new dialog: the latest is still the one agreed to, which shows
        // that agreement is kept.
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real JPEG to fetch, resize and decode
    public void theIndexShowsItsPopupAdWithItsPictureWhoseTapOpensTheLink() throws Exception {
        // A solid blue 600×800 picture lets the test tell the fetched image from a placeholder
        // just by the colour of the middle pixel.
        Bitmap picture = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        server.file("pic/ad.jpg", jpeg.toByteArray());
        // The picture sits on the test server under API.basePre and is referenced through
        // urlSmall. The next test shows that an entry carrying only url is skipped.
        server.answer("mag/operative/v1/ad/listNotEndByPlace", "{\"success\":true,\"list\":[{\"link\":\"http://ad.example/a\","
                + "\"pics\":[{\"urlSmall\":\"" + API.basePre + "pic/ad.jpg\"}],\"beginTime\":1,\"endTime\":4102444800}]}");
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        waitUntil(() -> top().findViewById(R.id.img_ad) != null);
        // The popup ad is asked for by its placement, sent as the place query parameter.
        assertEquals("index_popup", server.request("mag/operative/v1/ad/listNotEndByPlace").query.get("place"));
        FrescoImageView ad = top().findViewById(R.id.img_ad);
        top().getViewRootImpl().dispatchAppVisibility(true); // the window manager's part: the popup shows, its drawee fetches
        waitUntil(() -> { // frames as the clock runs: the fetched picture, not the placeholder, fades in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each pass redraws the view after idling 50 ms. Alpha 255 means the fade has ended,
            // and the blue-above-200, red-below-50 bounds allow for JPEG error at quality 90.
            Bitmap shown = Bitmap.createBitmap(ad.getWidth(), ad.getHeight(), Bitmap.Config.ARGB_8888);
            ad.draw(new Canvas(shown));
            int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.alpha(middle) == 255 && Color.blue(middle) > 200 && Color.red(middle) < 50;
        });
        // Tapping the ad starts a view of its link and dismisses the popup, which detaches the
        // image from its window.
        click(ad);
        assertEquals("http://ad.example/a", shadowOf(index).getNextStartedActivity().getDataString());
        assertFalse(ad.isAttachedToWindow());
    }

    @Test
    public void anIndexPopupAdWithoutPicturesOrWithoutASmallOneIsSkipped() throws Exception {
        // Two cases: an empty pics array, and a single entry that has url but no urlSmall.
        for (String pics : new String[]{"[]", "[{\"url\":\"" + API.basePre + "pic/ad.jpg\"}]"}) {
            server.answer("mag/operative/v1/ad/listNotEndByPlace", "{\"success\":true,\"list\":[{\"link\":\"http://ad.example/a\","
                    + "\"pics\":" + pics + ",\"beginTime\":1,\"endTime\":4102444800}]}");
            // The request recorded before this pass is kept so the wait below can tell, by
            // identity, when this page's own request has arrived. It is null on the first pass and
            // the earlier pass's request on the second.
            Object before = server.request("mag/operative/v1/ad/listNotEndByPlace");
            IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
            waitUntil(() -> server.request("mag/operative/v1/ad/listNotEndByPlace") != before);
            // Seeing the request does not mean the reply has been handled, so a real sleep lets
            // the answer come back before the main looper is drained.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle(); // the answer arrives: no popup, no crash
            // The pics string is the failure message, so a failure names the case that still
            // showed a popup.
            assertNull(pics, top().findViewById(R.id.img_ad));
            assertFalse(index.isFinishing());
        }
    }

    @Test
    public void aShareCommandOnTheClipboardIsShownWhenTheAppComesToTheFront() throws Exception {
        // The command is on the clipboard before the page starts, and the page sends it as the
        // content query of discernCodeWord.
        clipboard().setPrimaryClip(ClipData.newPlainText(null, "￥ab12￥"));
        server.answer("mag/operative/v1/CodeWord/discernCodeWord", "{\"success\":true,\"data\":{\"title\":\"好友邀请\",\"pic\":\"\",\"link\":\"http://h5.example/w\"}}");
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // The look button belongs to the command popup, so its presence means the recognised
        // answer has been shown.
        waitUntil(() -> top().findViewById(R.id.look) != null);
        assertEquals("￥ab12￥", server.request("mag/operative/v1/CodeWord/discernCodeWord").query.get("content"));
        assertEquals("好友邀请", text(top(), net.duohuo.core.R.id.content));
        // After the command is read, the clipboard holds empty text.
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        click(top().findViewById(R.id.look));
        assertEquals("http://h5.example/w", shadowOf(index).getNextStartedActivity().getDataString());
    }

    @Test
    public void aScreenshotTakenOverAPageIsOfferedForPostingInTheConfiguredCircle() throws Exception {
        // A logged-in user and a configured circle are set before the page exists. The circle
        // JSON's id is what later reaches the post page as circle_id.
        Ioc.get(UserPreference.class).userId = 3;
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"7\",\"name\":\"随手拍\"}";
        IndexTabActivity page = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ContentValues shot = new ContentValues();
        shot.put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_1.png");
        shot.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Screenshots");
        shot.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri added = page.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shot);
        page.getContentResolver().notifyChange(added, null); // as the system does for a new picture
        // The page reacts to the change notice on the main looper, so the looper is idled before
        // the screenshot popup is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View post = top().findViewById(R.id.screen_post);
        assertEquals(View.VISIBLE, post.getVisibility());
        click(post);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("circle_id"));
        // predata carries the screenshot as the first picture of the first rich-content block, and
        // its url must point into the folder named by RELATIVE_PATH.
        assertTrue(JSON.parseObject(intent.getStringExtra("predata")).getJSONArray("richContent").getJSONObject(0)
                .getJSONArray("pic").getJSONObject(0).getString("url").contains("/Pictures/Screenshots/Screenshot_1"));
    }

    @Test
    public void aSentPostOffersItsShareSheetWithTheServersMessageAndClosingItLeaves() throws Exception {
        server.answer("mag/circle/v1/Show/contentAdd", "{\"success\":true,\"data\":{\"msg\":\"发帖成功，分享一下\","
                + "\"sharedata\":{\"url\":\"http://h5.example/p/1\",\"title\":\"今天去海边\"}}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.showPost(from).circle_id("9").go();
        // The post page is the activity that showPost started from the bare host activity.
        ShowPostActivity post = ServerRule.started(from, ShowPostActivity.class);
        ((EditText) post.findViewById(R.id.content)).setText("今天去海边");
        // Sending posts to contentAdd, and the share sheet only appears once the answer carrying
        // sharedata has arrived.
        click(post.findViewById(R.id.show_post_send));
        waitUntil(() -> top().findViewById(R.id.share_title) != null);
        // The sheet shows the server's msg, not fixed text.
        assertEquals("发帖成功，分享一下", text(top(), R.id.content));
        // No platform has keys in this build: the sheet leaves them all out.
        assertEquals(View.GONE, top().findViewById(R.id.wx_friend).getVisibility());
        assertEquals(View.GONE, top().findViewById(R.id.sina).getVisibility());
        assertFalse(post.isFinishing());
        // The post page stays open while the sheet is up, and closing the sheet finishes it.
        click(top().findViewById(R.id.iv_close));
        assertTrue(post.isFinishing());
    }

    @Test
    public void aMerchantCirclesShareSheetLeavesOutPlatformsWithoutKeys() throws Exception {
        // The circle home answer supplies the name and link, and the content list is answered
        // empty so the page can load without items.
        server.answer("mag/user/v1/Merchant/businessCircleHome", "{\"success\":true,\"data\":{\"name\":\"Old Street\",\"link\":\"http://h5.example/c/5\"}}");
        server.answer("mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":[]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeProxy.businessCircle(from).circleId("5").go();
        BusinessListActivity page = ServerRule.started(from, BusinessListActivity.class);
        TextView name = (TextView) page.findViewById(R.id.navi_back_text);
        // The name in the navigation bar comes from the home answer, so seeing it means the data
        // is loaded before the share action is tapped.
        waitUntil(() -> "Old Street".equals(name.getText().toString()));
        click(page.findViewById(R.id.navi_action_second));
        // Here the sheet is a column of text rows under the popup's root view. Without platform
        // keys, only the copy-link and cancel rows remain.
        LinearLayout sheet = (LinearLayout) ((ViewGroup) top()).getChildAt(0);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < sheet.getChildCount(); i++) items.add(((TextView) sheet.getChildAt(i)).getText().toString());
        assertEquals("[复制链接, 取消]", items.toString());
    }

    @Test
    public void thePicturePagersShareSheetOffersOnlyCopyLinkWithoutPlatformKeys() throws Exception {
        // The pager opens on a single picture, and its address is what copying must place on the
        // clipboard.
        Intent open = new Intent().putExtra("pics", new String[]{"http://img.example/1.jpg"});
        PhotoPagerActivity pager = Robolectric.buildActivity(PhotoPagerActivity.class, open).setup().get();
        click(pager.findViewById(R.id.share_box));
        // The platform list has no items at all.
        assertEquals(0, ((RecyclerView) top().findViewById(R.id.shareplat_recyclerview)).getAdapter().getItemCount());
        RecyclerView others = (RecyclerView) top().findViewById(R.id.shareother_recyclerview);
        // Nothing lays out the popup in this test, so the other-actions list is measured and laid
        // out by hand at 1000×200 for its first row to exist.
        others.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        others.layout(0, 0, 1000, 200);
        // The first remaining action copies the current picture's address.
        click(others.getChildAt(0));
        assertEquals("http://img.example/1.jpg", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }
}
