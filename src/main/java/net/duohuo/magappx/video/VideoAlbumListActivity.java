/*
 * Lists one album's videos through the base list helper. The title extra becomes the page title,
 * and albumId is sent as album_id. next() starts loading the first page as soon as the layout is
 * set.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/** An album's videos ("videoAlbum", albumId and title), from albumDetail; a video opens its page. */
public class VideoAlbumListActivity extends MagBaseActivity {
    @Extra
    String albumId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        list(title, API.Video.albumDetail, VideoSearchItem.class, VideoSearchDataView.class, "album_id", albumId).next();
    }
}
