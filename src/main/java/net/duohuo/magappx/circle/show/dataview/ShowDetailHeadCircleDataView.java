/*
 * Shows a circle card inside a show detail header. bindView fills the icon, name and description
 * from a CircleItem, or hides the whole box when the item is null. A tap on the item opens the
 * circle's link through UrlScheme.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

    @BindView(R.id.pic) FrescoImageView pic;
    @BindView(net.duohuo.core.R.id.title) TextView titleV;
    @BindView(R.id.connect) TextView connectV;
    @BindView(R.id.circle_box) View boxV;

    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        // Inflated with a null parent, so the layout root's own layout params are not applied
        // until a caller attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item, null);
        setView(view);
    }

    @Override
    public void bindView(CircleItem item) {
        if(item != null){
            boxV.setVisibility(View.VISIBLE);
            pic.loadView(item.getIconSmall(), R.color.image_def);
            titleV.setText(item.getName());
            connectV.setText(item.getDes());
        }else{
            boxV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.item)
    public  void  moreClick(){
        // When the link is null the tap does nothing.
        if(getData().getLink() != null){
            UrlScheme.toUrl(context,getData().getLink());
        }
    }

}
