/*
 * Shows a horizontal strip of recommended albums, followed by a more-albums entry. bindView
 * appends the shared moreItem to the list. It creates the adapter on the first bind, and on later
 * binds hands the list to the existing adapter and refreshes it. convert renders the last position
 * as the entry that leads to the all-albums list. Every other position is rendered as an album
 * whose bean is stored as the view tag, which itemClickListener reads back to open that album.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.video.model.RecommendAlbumBean;

/**
 * 推荐专辑
 */
public class VideoRecommendAlbumDataView extends DataView<List<RecommendAlbumBean>>{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private RecyclerCommonAdapter recyclerCommonAdapter;

    /**
     * One instance per view, compared by reference in bindView to tell whether the list already
     * ends with the more entry. convert draws that last row from fixed text and an icon, not from
     * this bean.
     */
    private final RecommendAlbumBean moreItem = new RecommendAlbumBean();

    /**
     * Shared by the more entry in the list, so it leads to the same place as the all button.
     */
    View.OnClickListener allClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            toAllVideoAlbum();
        }
    };

    View.OnClickListener itemClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // The tag is the bean set in convert for non-last rows, and only those rows get this
            // listener.
            RecommendAlbumBean recommendAlbumBean = (RecommendAlbumBean) v.getTag();
            UrlSchemeProxy.videoAlbum(getContext()).albumId(recommendAlbumBean.getAlbumId()).title(recommendAlbumBean.getTitle()).go();
        }
    };

    public VideoRecommendAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_video_recommend_album,null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal layout makes the albums scroll sideways in a single row.
        recyclerView.setLayoutManager(linearLayoutManager);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The list's width is set to the full display width reported by IUtil.
        params.width = IUtil.getDisplayWidth();
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void bindView(final List<RecommendAlbumBean> dataItem) {
        // trailing empty item is shown as the "more albums" entry
        if(dataItem!=null&&(dataItem.isEmpty()||dataItem.get(dataItem.size()-1)!=moreItem)){
            // This changes the caller's list; binding the same list again keeps a single empty
            // item.
            dataItem.add(moreItem);
        }
        // The adapter is created once. Later binds reuse it and only swap the data and refresh.
        if(recyclerCommonAdapter==null){
            recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendAlbumBean>(context,R.layout.item_dataview_video_recommend_album,dataItem) {
                @Override
                protected void convert(RecyclerViewHolder holder, RecommendAlbumBean bean,int position) {
                    FrescoImageView headV = (FrescoImageView) holder.getView(R.id.head);
                    // The last position is the more entry whatever bean sits there, which matches
                    // bindView putting moreItem last. For example, three albums give four rows,
                    // with position 3 as the entry.
                    if(position==getItemCount()-1){
                        holder.setText(R.id.name,"更多专辑");
                        FrescoUtils.loadResPic(VideoRecommendAlbumDataView.this.context,headV,R.drawable.video_album_icon_more);
                        // No tag is set here, because allClickListener does not read one.
                        holder.getConvertView().setOnClickListener(allClickListener);
                    }else {
                        holder.setText(R.id.name,bean.getTitle());
                        // Each album image is sized to 60 dip square, converted through
                        // IUtil.dip2px, before loading.
                        headV.setWidthAndHeight(IUtil.dip2px(VideoRecommendAlbumDataView.this.context,60),IUtil.dip2px(VideoRecommendAlbumDataView.this.context,60));
                        headV.loadView(API.fixUrl(bean.getPicUrl()),R.color.image_def, true);
                        holder.getConvertView().setOnClickListener(itemClickListener);
                        holder.getConvertView().setTag(bean);
                    }

                }
            };
            recyclerView.setAdapter(recyclerCommonAdapter);
        }else {
            recyclerCommonAdapter.setmDatas(dataItem);
            recyclerCommonAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.all)
    public void toAllVideoAlbum(){
        UrlSchemeProxy.videoAlbumList(getContext()).go();
    }
}
