/*
 * A horizontal row of picked-picture thumbnails with an add button at the end. The add button
 * opens the album picker for the slots left out of 9. The hosting activity must pass its results
 * for REQUEST_PICK to onActivityResult here. That method appends a thumbnail for each returned
 * path and starts an upload for it with the configured upload type. Callers then check isUploadOk
 * and read the joined aids.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.view.RichContent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Row of picked pictures, each uploaded at once (its aid kept), and an add button. */
public class PicUploadLayout extends LinearLayout {
    public static final int REQUEST_PICK = 4097;
    /**
     * Picked pictures in order; isUploadOk and getPicAids read each entry's isUpload and aid.
     */
    List<RichContent.Pic> pics = new ArrayList<>();
    /**
     * Passed to FileUploaderUtil for every new picture, so it must be set before results arrive.
     */
    String uploadType;
    ImageView addV;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addV = new ImageView(context);
        addV.setImageResource(R.drawable.icon_pic_add);
        addView(addV, new LayoutParams(IUtil.dip2px(context, 70), IUtil.dip2px(context, 70)));
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PicPickAlbumActivity.class);
                // Asks only for the remaining slots: with 4 pictures held, the picker allows 5.
                // The view's context must be an Activity, because that activity receives the
                // result.
                intent.putExtra("max", 9 - pics.size());
                ((Activity) getContext()).startActivityForResult(intent, REQUEST_PICK);
            }
        });
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    public boolean isUploadOk() {
        // An empty list gives true, since no picture is waiting.
        for (RichContent.Pic pic : pics) if (!pic.isUpload) return false;
        return true;
    }

    public String getPicAids() {
        StringBuilder aids = new StringBuilder();
        for (RichContent.Pic pic : pics) {
            // A comma goes before every aid except the first, so aids 11 and 12 give "11,12".
            if (aids.length() > 0) aids.append(",");
            aids.append(pic.aid);
        }
        return aids.toString();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or missing data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        JSONArray paths = JSONArray.parseArray(data.getStringExtra("result"));
        // The null check covers a result string that parses to no array.
        for (int i = 0; paths != null && i < paths.size(); i++) {
            RichContent.Pic pic = new RichContent.Pic();
            pic.url = paths.getString(i);
            pics.add(pic);
            ImageView picV = new ImageView(getContext());
            picV.setScaleType(ImageView.ScaleType.CENTER_CROP);
            picV.setImageURI(Uri.fromFile(new File(pic.url)));
            LayoutParams params = new LayoutParams(IUtil.dip2px(getContext(), 70), IUtil.dip2px(getContext(), 70));
            params.rightMargin = IUtil.dip2px(getContext(), 5);
            // Index getChildCount() - 1 puts each thumbnail just before the add button, which
            // stays last.
            addView(picV, getChildCount() - 1, params);
            // The upload starts at once for each picture; isUploadOk stays false until every pic's
            // isUpload is set.
            FileUploaderUtil.getFileUploader(uploadType, pic).uploadPic(pic);
        }
        // Hides the add button once 9 pictures are held.
        addV.setVisibility(pics.size() >= 9 ? GONE : VISIBLE);
    }
}
