/*
 * Shows the image file named by the imagePath extra and shares it through the UMeng share SDK.
 * Each of the five platform buttons goes to onClick. onClick decodes the file again and picks the
 * platform from the button's tag, read as a SHARE_MEDIA name.
 */
package net.duohuo.magappx.circle.show;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** Shows a screenshot (imagePath) and shares it to the tapped platform. */
public class ScreenShotActivity extends MagBaseActivity implements View.OnClickListener {
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot);
        setTitle("分享截图");
        imagePath = getIntent().getStringExtra("imagePath");
        ((ImageView) findViewById(R.id.pic)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        // One listener serves all five buttons; the tag, not the id, decides the platform.
        for (int id : new int[]{R.id.wx_friend, R.id.circle_friend, R.id.qq, R.id.qq_qzone, R.id.sina}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The file is decoded again on each tap, so it must still exist when sharing. The tag
        // string must match a SHARE_MEDIA constant name, or valueOf throws.
        new ShareAction(this).withMedia(new UMImage(this, BitmapFactory.decodeFile(imagePath)))
                .setPlatform(SHARE_MEDIA.valueOf((String) v.getTag())).share();
    }
}
