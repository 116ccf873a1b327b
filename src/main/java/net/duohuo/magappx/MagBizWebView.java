package net.duohuo.magappx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magappx.common.activity.FileDownLoadActivity;

/** A WebView for the site's own pages; a file link downloads in FileDownLoadActivity. */
public class MagBizWebView extends WebView {

    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    void init() {
        // JavaScript and DOM storage are turned on for the site's own pages.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this view instead of sending
        // them to the browser.
        setWebViewClient(new WebViewClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(getContext(), FileDownLoadActivity.class);
                intent.putExtra("url", url);
                // guessFileName takes the name from Content-Disposition first, then from the url
                // and the MIME type.
                intent.putExtra("filename", URLUtil.guessFileName(url, contentDisposition, mimetype));
                // An attachment's link carries its id, which the page hands back when it deletes the server's copy.
                intent.putExtra("encryptAid", Uri.parse(url).getQueryParameter("encryptAid"));
                getContext().startActivity(intent);
            }
        });
    }
}
