/*
 * Shows one IconName entry as a topic row with a rounded icon, a name, one line of info text and a
 * badge that appears only when the open-activity flag is the string "1". Tapping the info box is
 * forwarded to the item click listener when one is set; otherwise it opens the entry's link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.util.ShapeUtil;

public class TopicItemDataView extends DataView<IconName> {

    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(R.id.info)
    TextView infoV;

    @BindView(net.duohuo.magapp.R.id.openParticipation)
    TextView openPartivipationV;


    public TopicItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_topic_item, null);
        setView(view);
    }

    @Override
    public void bindView(IconName item) {
        // The corner rounding is applied again on every bind, before the image loads.
        iconV.asCircle(IUtil.dip2px(context,5));
        iconV.loadView(item.getIconPath(),net.duohuo.magapp.R.color.image_def);
        nameV.setText(item.getName());
        // The des text is preferred, and info is shown only when des is null or empty.
        if(TextUtils.isEmpty(item.getDes())){
            infoV.setText(item.getInfo());
        }else{
            infoV.setText(item.getDes());
        }
        // Only the exact string "1" shows the badge; null or any other value hides it.
        openPartivipationV.setVisibility("1".equals(item.getIs_open_activity())?View.VISIBLE:View.GONE);
        // The badge background is redrawn on every bind, whether or not the badge is visible.
        ShapeUtil.shapeRect(openPartivipationV, IUtil.dip2px(context, 2), "#FF2301");
    }

    @OnClick(R.id.info_box)
    public void onClick() {
        // A listener that has been set takes priority, and the link is opened only when there is
        // none.
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(getData(),getPosition());
        }else{
            UrlScheme.toUrl(context,getData().getLink());
        }
    }


}
