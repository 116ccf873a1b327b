/*
 * Builds a full-width bottom popup with two horizontal lists: one of share platforms filtered
 * through ShareConfig, and one holding a single copy-link entry. Both lists use the inner Items
 * adapter, whose taps call back into onItem. onItem tells the lists apart by adapter identity,
 * then either shares the page through Umeng or copies share.url, and then dismisses.
 * SharePopWindow also uses the static web helper and the PLATS and PLAT_NAMES arrays.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/** Bottom share sheet: the platforms ShareConfig allows and other actions. */
public class ShareDynamicPopWindow extends PopupWindow {
    RecyclerView shareplatRecyclerView;
    RecyclerView shareotherRecyclerview;
    String shareTaskDes;
    Activity activity;
    Share share;
    /**
     * Filled in the constructor in step with the names shown, so list position n maps to
     * plats.get(n).
     */
    final List<SHARE_MEDIA> plats = new ArrayList<>();

    /**
     * Parallel to PLATS: entry i of each array names the same platform, and the filters here and
     * in SharePopWindow index the two together.
     */
    static final String[] PLAT_NAMES = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};
    static final SHARE_MEDIA[] PLATS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    public ShareDynamicPopWindow(Activity activity, Share share) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_dynamic_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.activity = activity;
        this.share = share;
        ((TextView) getContentView().findViewById(R.id.share_task)).setText(shareTaskDes);
        shareplatRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Only platforms that pass ShareConfig are kept; with only QQ configured, for example,
        // plats becomes QQ and QZONE and the list shows two entries.
        ShareConfig config = ShareConfig.of(activity, share);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < PLATS.length; i++) {
            if (!config.has(PLATS[i])) continue;
            plats.add(PLATS[i]);
            names.add(PLAT_NAMES[i]);
        }
        shareplatRecyclerView.setAdapter(new Items(names.toArray(new String[0])));
        shareotherRecyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        shareotherRecyclerview.setAdapter(new Items(new String[]{"复制链接"}));
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void cancelClick() {
        dismiss();
    }

    void onItem(Items items, int position) {
        // Any adapter other than the platform list's counts as the copy-link list, since only
        // those two adapters are created.
        if (items != shareplatRecyclerView.getAdapter()) {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, share.url));
            Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
        } else {
            // position indexes plats, which holds the same filtered order as the names the adapter
            // shows.
            new ShareAction(activity).withMedia(web(activity, share)).setPlatform(plats.get(position)).share();
        }
        dismiss();
    }

    /**
     * Builds the web card: an empty description becomes a fixed default text, and an empty pic
     * falls back to the bundled icon_256x256 drawable.
     */
    static UMWeb web(Activity activity, Share share) {
        UMWeb web = new UMWeb(share.url);
        web.setTitle(share.title);
        web.setDescription(TextUtils.isEmpty(share.description) ? "点击查看详情" : share.description);
        web.setThumb(TextUtils.isEmpty(share.pic) ? new UMImage(activity, R.drawable.icon_256x256) : new UMImage(activity, share.pic));
        return web;
    }

    /**
     * Text-only adapter with one padded TextView per name; clicks go to onItem together with this
     * adapter, so onItem knows which list was tapped.
     */
    class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final String[] names;

        Items(String[] names) {
            this.names = names;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView v = new TextView(parent.getContext());
            int pad = IUtil.dip2px(parent.getContext(), 15);
            v.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(v) {};
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(names[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the position stays right after
                    // the holder is rebound.
                    onItem(Items.this, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }
}
