/*
 * Shows a gift summary from a GiftBean. The ranking list supplies up to three fan avatars and a
 * fans label. The gift list fills a horizontal RecyclerView through the inner adapter, or an empty
 * view shows when there are no gifts. bindView stores showFans, and onClick reads it to decide
 * whether tapping the top area opens the rank link. Each gift cell and the more button both go
 * through moreClick, which opens the gift link. The icon and the cells are sized as fractions of
 * the display width.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.GiftBean;

public class GiftBoxDataView extends DataView<GiftBean> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(net.duohuo.core.R.id.icon)
    ImageView iconV;
    @BindView(R.id.fans)
    TextView fansV;
    @BindViews({R.id.user1, R.id.user2, R.id.user3})
    FrescoImageView[] heads;
    /**
     * Set by each bindView and read by onClick. It is false until the first bind with a non-empty
     * ranking list.
     */
    private boolean showFans;

    public GiftBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.gift_box_data_view, null));
        // This is 52/320 of the display width, using integer math. For example, a 720 px display
        // gives 720*52/320 = 117 px.
        int width = IUtil.getDisplayWidth()*52/320;
        this.iconV.getLayoutParams().width = width;
    }
    @Override
    public void bindView(GiftBean bean) {
        if (bean == null) {
            return;
        }
        // Avatars are hidden on every bind; the first three ranking entries show theirs again below.
        for (FrescoImageView img : heads){
            img.setVisibility(View.GONE);
        }

        // Fans count as shown only for a non-null list with at least one entry.
        this.showFans = bean.getRankList() != null && bean.getRankList().size() > 0;
        // The loop is bounded by both the three avatar slots and the list size. Five entries fill
        // all three avatars; two entries fill only heads[0] and heads[1].
        for (int i = 0; showFans && i < heads.length && i < bean.getRankList().size(); i++) {
            heads[i].setVisibility(View.VISIBLE);
            heads[i].loadView(bean.getRankList().get(i).getHead(), R.drawable.default_avatar, true);
        }

        this.fansV.setVisibility(showFans ? View.VISIBLE : View.GONE);
        // The label text depends on whether the shown profile is the user's own, as the
        // UserPreference isSelf flag reports.
        this.fansV.setText(Ioc.get(UserPreference.class).isSelf ? "我的真爱粉" : "TA的真爱粉");
        // A new adapter and layout manager are created on every bind. The adapter keeps this bean
        // and reads its gift list directly.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(bean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.mRecyclerview.setLayoutManager(layoutManager);
        this.mRecyclerview.setAdapter(adapter);
        // With a null or empty gift list the adapter reports no items, and the list is hidden
        // below.
        if (bean.getGiftList() == null || bean.getGiftList().size() <= 0) {
            this.mRecyclerview.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.iconV.setVisibility(View.GONE);
            return;
        }
        this.mRecyclerview.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
        this.iconV.setVisibility(View.VISIBLE);
    }
    @OnClick({net.duohuo.core.R.id.top})
    public void onClick() {
        // Does nothing before a bind or when the ranking list was empty.
        if (getData() == null || !this.showFans) {
            return;
        }
        UrlScheme.toUrl(getContext(), getData().getRank_link());
    }
    @OnClick({R.id.more})
    public void moreClick(){
        // A null check is needed because gift cells and the more button can be tapped before data
        // is set.
        if (getData() != null) {
            UrlScheme.toUrl(getContext(), getData().getGift_link());
        }
    }

    /**
     * Each cell is a square of width displayWidth*52/320, and the picture inside is 42/52 of that.
     * For example, a 117 px cell gives 117*42/52 = 94 px.
     */
    class ReViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.number)
        TextView numberV;
        @BindView(R.id.view)
        ViewGroup viewV;
        @BindView(R.id.item)
        View item;
        public ReViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int width = IUtil.getDisplayWidth()*52/320;
            ViewGroup.LayoutParams lparm = viewV.getLayoutParams();
            lparm.width = width;
            lparm.height = width;
            viewV.setLayoutParams(lparm);

            ViewGroup.LayoutParams layoutParams2 = picV.getLayoutParams();
            layoutParams2.width = width*42/52;
            layoutParams2.height = width*42/52;
            picV.setLayoutParams(layoutParams2);
        }
    }
    /**
     * Reads the gift list straight from the bean on each call; a null list counts as no items.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater = LayoutInflater.from(context);
        GiftBean mBean;
        public RecyclerViewAdapter(GiftBean bean){
            this.mBean = bean;
        }
        public int getItemCount() {
            return mBean.getGiftList() == null ? 0 : mBean.getGiftList().size();
        }
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with a null parent, so the item layout's root layout params are not taken
            // from the RecyclerView.
            return new ReViewHolder(inflater.inflate(R.layout.gift_box_list_item, null));
        }
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ReViewHolder viewholder = (ReViewHolder) holder;

            viewholder.picV.loadView(mBean.getGiftList().get(position).getPic_url(),R.color.image_def);
            int num = mBean.getGiftList().get(position).getCount_gift_user();
            // Counts above 99 are capped in the text. For example, 150 shows "99+" and 7 shows
            // "7".
            viewholder.numberV.setText(num>99?"99+":num+"");
            // The badge is hidden when the count is zero or negative.
            viewholder.numberV.setVisibility(mBean.getGiftList().get(position).getCount_gift_user()>0? View.VISIBLE:View.GONE);

            // Every cell opens the same gift link as the more button, whichever gift was tapped.
            viewholder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreClick();
                }
            });
        }
    }
}
