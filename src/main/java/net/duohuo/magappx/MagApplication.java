/*
 * Sets up the app's shared services once at process start: the Ioc container and utility helpers,
 * the Fresco image pipeline fetching over the shared Net OkHttp client, the file uploader and
 * cookie jar kept in the shared container, a lifecycle watcher over every activity, and the table
 * that maps list row types to the DataView classes drawing them.
 */
package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import okhttp3.CookieJar;

import net.duohuo.core.dataview.DataViewType;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.LocalFileUpload;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;

public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the Ioc.get calls further down.
        Ioc.init(this);
        IUtil.init(this);
        // Java parts where Fresco has a native one: fetched bytes in Java buffers and JPEGs resized with Android's Bitmap.
        // Both work on a device too, and they need none of Fresco's native libraries (built for devices only).
        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, Net.client)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
        // Registers these instances in the shared container under the FileUploader and CookieJar
        // interfaces.
        IocContainer.getShare().put(FileUploader.class, Ioc.get(LocalFileUpload.class));
        IocContainer.getShare().put(CookieJar.class, Ioc.get(SimpleCookieJar.class));
        registerActivityLifecycleCallbacks(new MagBaseActivity.FrontWatcher());
        // Each key is matched against a row's "_type" in MagRecycleAdapter, which looks the class
        // up with DataViewType.get.
        DataViewType.register("info_item", WeiBoInfoListDataView.class);
        DataViewType.register("circle_sort_item", net.duohuo.magappx.circle.circle.dataview.CircleSortView.class);
        DataViewType.register("icon_name_line", net.duohuo.magappx.circle.show.dataview.TopicItemDataView.class);
        DataViewType.register("show_item", net.duohuo.magappx.circle.show.dataview.ShowItemDataView.class);
        DataViewType.register("pintu", net.duohuo.magappx.circle.show.dataview.ShowJigsawViewHolder.class);
        DataViewType.register("show_friends", net.duohuo.magappx.circle.show.dataview.ShowFriendsViewHolder.class);
        DataViewType.register("show_waterfally", net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView.class);
        DataViewType.register("comment", net.duohuo.magappx.circle.show.dataview.CommentDetailDataView.class);
        DataViewType.register("banner", net.duohuo.magappx.common.dataview.BannerDataView.class);
        // comb_pic also names CombPicItem, a third argument the other registrations leave out;
        // MagRecycleAdapter builds each row's bean through DataViewType.dataOf.
        DataViewType.register("comb_pic", net.duohuo.magappx.common.dataview.CombPicDataView.class, net.duohuo.magappx.common.dataview.model.CombPicItem.class);
    }
}
