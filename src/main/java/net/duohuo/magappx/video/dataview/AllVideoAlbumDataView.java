/*
 * Renders one row of the all-albums list. bindView fills the cover, title and description from an
 * AllVideoAlbumItem, and a tap on the row opens that album through UrlSchemeProxy with its title
 * and id. The annotated fields are filled by AllVideoAlbumDataView_ViewBinding.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

public class AllVideoAlbumDataView extends DataView<AllVideoAlbumItem>{

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.des)
    TextView desV;

    public AllVideoAlbumDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item,null);
        setView(view);
    }

    @Override
    public void bindView(AllVideoAlbumItem dataItem) {
        picV.loadView(dataItem.getCoverPicTburl(), R.color.image_def);
        nameV.setText(dataItem.getTitle());
        desV.setText(dataItem.getDesc());
    }

    @OnClick(R.id.item)
    public void itemClick(){
        // Taps that arrive before any data is bound do nothing. The album id is turned into text
        // for the scheme builder.
        if(getData()!=null){
            UrlSchemeProxy.videoAlbum(getContext()).title(getData().getTitle())
                    .albumId(getData().getAlbumId()+"").go();
        }
    }
}
