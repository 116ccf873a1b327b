/*
 * Shows a paged list of all video albums through the base activity's list helper, with a fixed
 * title and the album list endpoint. next() starts loading the first page right after the layout
 * is set.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.dataview.AllVideoAlbumDataView;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

/** All video albums ("videoAlbumList"), from albumList; an album opens its videos. */
public class AllVideoAlbumActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        list("全部专辑", API.Video.albumList, AllVideoAlbumItem.class, AllVideoAlbumDataView.class).next();
    }
}
