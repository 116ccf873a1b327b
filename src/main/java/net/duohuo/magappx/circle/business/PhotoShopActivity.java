/*
 * Shows a merchant's photos in a picture grid. onCreate sets up a PicBoxDataView over the layout's
 * pics view and sizes it first. It then asks the business photo endpoint for the list that belongs
 * to userId. When the reply succeeds, the list goes to the grid.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.model.Pic;

/** A merchant's (userId) photo album under its name (title), three pictures a row; a tap opens the pager at that picture. */
public class PhotoShopActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_shop_activity);
        setTitle(title);
        final PicBoxDataView pics = new PicBoxDataView(this, findViewById(R.id.pics));
        pics.width(IUtil.getDisplayWidth() - IUtil.dip2px(this, 20));
        Net.url(API.Business.businessPhoto).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The list is written back to JSON text and parsed again as Pic, so each entry
                // becomes a typed object. A failed reply leaves the grid empty.
                if (result.success()) pics.setData(JSON.parseArray(result.getList().toJSONString(), Pic.class));
            }
        });
    }
}
