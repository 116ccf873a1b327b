/*
 * Wraps a single full-width image whose height follows the ratio given by setParams. A tap opens
 * the bound object's link.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/** A circle's top post as a cover picture; a tap opens it. */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView coverV;
    int width, height;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        coverV = new FrescoImageView(context);
        setView(coverV);
        coverV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    /**
     * Stores the picture's pixel size for later binds; it must be called before bindView, the only
     * place it is read.
     */
    public void setParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void bindView(JSONObject data) {
        int w = IUtil.getDisplayWidth();
        // Height keeps the stored ratio against the display width. For example, 1080 wide with
        // 750x500 gives 1080*500/750 = 720. If either value is unset or not positive, it falls
        // back to half the width, 540.
        coverV.setWidthAndHeight(w, width > 0 && height > 0 ? w * height / width : w / 2);
        coverV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
    }
}
