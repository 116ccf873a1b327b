/*
 * Downloads the file given by the url extra into the cache directory, shows its progress, and
 * reveals an open button when it is done. onCreate derives a cache file name from an MD5 of the
 * url plus the file's base name. If that file already exists, it fetches the remote content length
 * on a background thread and downloads again only when the sizes differ. After a successful
 * download, toNetDelete posts the attachment key and url to a delete endpoint, and openClick hands
 * the cached file to an opening intent.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {

    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;


    @Extra
    String url;
    @Extra
    String filename;
    @Extra
    String encryptAid;

    /**
     * Last reported download percentage; it is -1 until the first progress callback.
     */
    private int percent = -1;
    /**
     * Cache location of the download; it stays null when url is empty, because onCreate returns
     * before setting it.
     */
    private File file;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        // Without a url nothing is downloaded and the views keep their layout state.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        /**
         * 通过文件名判断文件是否已经下载
         */
        fileNameV.setText(filename);
        // The label above shows the raw extra; when that is empty, the name falls back to the
        // url's last path segment, e.g. a/b/report.pdf gives report.pdf.
        if(TextUtils.isEmpty(filename)){
            filename = StringUtils.substringAfterLast(url, "/");
        }
        // getName drops any directory part, so the cache file sits directly in the cache
        // directory.
        String filename2 = new File(filename).getName();
        String fileName;
        try {
            // Prefixing the url digest gives the same url the same cache name on every launch, so
            // a finished download is found again; if hashing throws, only the url's last segment
            // is used.
            fileName = MD5Encoder.encode(url)+filename2;
        } catch (Exception e) {
            fileName = StringUtils.substringAfterLast(url, "/");
        }
        file = new File(FileUtil.getCacheDir(), fileName);
        if(file.exists()){
            //文件存在则判断文件大小是否正确
            new AsyncTask<Void, Void, Long>(){
                @Override
                protected Long doInBackground(Void... voids) {
                    long length = getContentLength(url);

                    return length;
                }

                @Override
                protected void onPostExecute(Long contentLength) {
                    super.onPostExecute(contentLength);
                    // getContentLength returns -1 on any failure, which never equals an existing
                    // file's length, so an unreachable server leads to a fresh download.
                    if(contentLength == file.length()){
                        //没问题下载完成
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    }else {
                        //重新下载
                        loadFile();
                    }
                }
            }.execute();
        }else{
            loadFile();
        }


    }

    public void loadFile(){
        Net.url(url).showProgress(false).download(file.getAbsolutePath(), new Task<File>(){
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this,"稍后请重试！",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long progress, long total) {
                super.onProgress(progress, total);
                // Example: 512 of 2048 bytes gives 51200/2048 = 25; any result above 100 is capped
                // at 100.
                percent = (int) (progress*100/total);
                if(percent>100) percent = 100;
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File file) {
                // The parameter hides the file field; a null or missing result leaves the progress
                // bar showing and skips the delete call.
                if(file ==null || !file.exists())return;
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);

                //删除服务器的文件
                toNetDelete();
            }

        });
    }

    private void toNetDelete() {
        // The response is ignored; the request is sent once the local copy exists and nothing
        // waits on it.
        Net.url(API.Download.delAttachment).showProgress(false)
                .param("encryptAid", encryptAid)
                .param("url", url)
                .post(new Task() {
                    @Override
                    public void onResult(Object o) {

                    }
                });

    }

    @OnClick(R.id.open)
    public void openClick(View view){
        // If the type-specific intent fails to start, a generic intent is tried, and a second
        // failure is swallowed.
        try{
        startActivity(OpenFileUtil.openFile(this,file.getAbsolutePath()));
        }catch (Exception e){
            try {
                startActivity(OpenFileUtil.getAllIntent(this,file.getAbsolutePath()));
            } catch (Exception e1) {}
        }
    }


    /**
     * Issues a plain GET and reads the declared body length; it returns -1 for an IO error, a
     * non-success status, or a length of 0 (OkHttp already reports an unknown length as -1).
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder().url(downloadUrl).build();

        long contentLength = -1;
        try {
            Response response = new OkHttpClient.Builder().build().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
