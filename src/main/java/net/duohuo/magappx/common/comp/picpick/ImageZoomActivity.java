/*
 * Previews a local picture. Tapping 完成 decodes it through PhotoUtil with 720 by 720 bounds, writes
 * it as a JPEG to the target path and returns RESULT_OK. Any failure shows a toast and keeps the
 * page open.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Shows "file"; 完成 saves it to "topath" as a JPEG of quality "compress". */
public class ImageZoomActivity extends MagBaseActivity {
    @Extra
    String file;
    @Extra
    String topath;
    /**
     * Kept as a String and parsed on save; it is the JPEG quality, from 0 to 100.
     */
    @Extra(def = "80")
    String compress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        setTitle("图片");
        ((FrescoImageView) findViewById(R.id.pic)).loadLocalImage(file, R.color.image_def);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = PhotoUtil.getLocalImage(new File(file), 720, 720);
                // try-with-resources closes the stream whether the write succeeds or fails. A null
                // bitmap or a non-numeric compress value also ends up in the catch.
                try (FileOutputStream out = new FileOutputStream(topath)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(compress), out);
                } catch (Exception e) {
                    showToast("图片读取失败");
                    return;
                }
                // Reached only after a successful write, so a caller that sees RESULT_OK can read
                // topath.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
