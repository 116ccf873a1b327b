/*
 * Encodes qrcode_url into a QR bitmap whose side is 220dp converted to pixels for this screen's
 * density, and shows it in the qr image view.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ImageView;

import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The QR code of the group's qrcode_url. */
public class GroupQRcodeActivity extends MagBaseActivity {
    /**
     * Encoded exactly as given; the screen neither fetches nor checks it.
     */
    @Extra
    String qrcode_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_qrcode);
        setTitle("群二维码");
        ((ImageView) findViewById(R.id.qr)).setImageBitmap(EncodingHandler.createQRImage(qrcode_url, IUtil.dip2px(this, 220), null));
    }
}
