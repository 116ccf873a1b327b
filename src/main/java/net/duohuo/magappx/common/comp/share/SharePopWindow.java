/*
 * Builds a vertical bottom menu whose rows depend on what the caller set before show. Share and
 * copy rows need a share, collect needs a Collect, refresh and report need clockin style plus a
 * CallBack, and manage and delete need their own callbacks. show rebuilds every row, so setters
 * take effect on the next show. Each row dismisses the popup and then runs its action; platform
 * rows share through Umeng and report success through CallBack.onShareSuccess, and collect posts
 * the Collect to the server.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/** Bottom sheet of a post's "more" menu: share platforms, copy link, collect and the entries whose callbacks were set. */
public class SharePopWindow extends PopupWindow {
    /**
     * onShareSuccess receives share.typeText after a finished share; onRefresh and onReport back
     * the clockin-style rows.
     */
    public interface CallBack {
        void onShareSuccess(String typeText);

        void onRefresh();

        void onReport();

        void onCard();
    }

    public interface ManageCallBack {
        void onManage();
    }

    public interface DeleteCallBack {
        void onDelte();
    }

    /**
     * Each of these is optional; show checks it before adding the row that needs it.
     */
    Activity activity;
    LinearLayout box;
    Share share;
    Collect collect;
    CallBack callBack;
    ManageCallBack manageCallBack;
    DeleteCallBack deleteCallBack;
    String title;
    /**
     * copyLink starts true, so the copy-link row shows unless hideCopyLink is called; the other
     * flags start false and can only be switched on.
     */
    boolean clockinStyle, copyLink = true, showTitle, wordOfCommand;

    public SharePopWindow(Activity activity) {
        super(new LinearLayout(activity), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        box = (LinearLayout) getContentView();
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundResource(R.color.white);
        setFocusable(true);
    }

    public void setShare(Share share) {
        this.share = share;
    }

    /** Shows button only for a share, which it opens. */
    public static void bindButton(final Activity activity, View button, final Share share) {
        // Each tap builds a fresh popup that holds only the share, so no flags or callbacks carry
        // over between taps.
        button.setVisibility(share == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharePopWindow pop = new SharePopWindow(activity);
                pop.setShare(share);
                pop.show(activity);
            }
        });
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setClockinStyle() {
        clockinStyle = true;
    }

    public void hideCopyLink() {
        copyLink = false;
    }

    public void showTitle() {
        showTitle = true;
    }

    public void showWordOfCommand() {
        wordOfCommand = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(Activity activity) {
        // Clearing first lets show be called again without duplicating rows.
        box.removeAllViews();
        // The title row gets no action, so it is not clickable and does not dismiss the popup.
        if (showTitle) item(title, null);
        if (share != null) {
            ShareConfig config = ShareConfig.of(activity, share);
            // Uses the same platform order and ShareConfig filter as ShareDynamicPopWindow; plat
            // is final, so each row's Runnable keeps its own platform.
            for (int i = 0; i < ShareDynamicPopWindow.PLATS.length; i++) {
                final SHARE_MEDIA plat = ShareDynamicPopWindow.PLATS[i];
                if (!config.has(plat)) continue;
                item(ShareDynamicPopWindow.PLAT_NAMES[i], new Runnable() {
                    public void run() {
                        shareTo(plat);
                    }
                });
            }
        }
        // Copies the title and url joined by one space; for example, title "Trip" and url "/p/1"
        // give "Trip /p/1".
        if (wordOfCommand && share != null) item("口令分享", new Runnable() {
            public void run() {
                copy(share.title + " " + share.url);
            }
        });
        if (copyLink && share != null) item("复制链接", new Runnable() {
            public void run() {
                copy(share.url);
            }
        });
        if (collect != null) item("收藏", new Runnable() {
            public void run() {
                collect();
            }
        });
        // Both rows need clockin style and a CallBack; if either is missing, neither row shows.
        if (clockinStyle && callBack != null) {
            item("刷新", new Runnable() {
                public void run() {
                    callBack.onRefresh();
                }
            });
            item("举报", new Runnable() {
                public void run() {
                    callBack.onReport();
                }
            });
        }
        if (manageCallBack != null) item("管理", new Runnable() {
            public void run() {
                manageCallBack.onManage();
            }
        });
        if (deleteCallBack != null) item("删除", new Runnable() {
            public void run() {
                deleteCallBack.onDelte();
            }
        });
        // The cancel row's empty action still triggers the dismiss in item.
        item("取消", new Runnable() {
            public void run() {
            }
        });
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Appends one centred row padded by 14dp; dismiss runs before the action, so the popup is gone
     * before any screen or toast the action opens.
     */
    void item(String text, final Runnable action) {
        TextView v = new TextView(activity);
        int pad = IUtil.dip2px(activity, 14);
        v.setPadding(pad, pad, pad, pad);
        v.setGravity(Gravity.CENTER);
        v.setText(text);
        if (action != null) v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                action.run();
            }
        });
        box.addView(v);
    }

    void shareTo(SHARE_MEDIA plat) {
        // Only onResult reports back, passing share.typeText; errors and cancels stay silent.
        new ShareAction(activity).withMedia(ShareDynamicPopWindow.web(activity, share)).setPlatform(plat).setCallback(new UMShareListener() {
            public void onStart(SHARE_MEDIA p) {
            }

            public void onResult(SHARE_MEDIA p) {
                if (callBack != null) callBack.onShareSuccess(share.typeText);
            }

            public void onError(SHARE_MEDIA p, Throwable t) {
            }

            public void onCancel(SHARE_MEDIA p) {
            }
        }).share();
    }

    /**
     * Puts the text on the clipboard as plain text with no label, then shows a toast through the
     * IDialog from Ioc.
     */
    void copy(String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        Ioc.get(IDialog.class).showToastShort(activity, "已复制");
    }

    /**
     * Posts the Collect's fields under snake_case names; the toast shows a fixed success text, or
     * the server's message on failure.
     */
    void collect() {
        Net net = Net.url(API.Common.collect);
        net.param("key", collect.key);
        net.param("title", collect.title);
        net.param("pic", collect.pic);
        net.param("link", collect.link);
        net.param("cat_name", collect.catName);
        net.param("user_id", collect.userId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                Ioc.get(IDialog.class).showToastShort(activity, result.success() ? "收藏成功" : result.msg());
            }
        });
    }
}
