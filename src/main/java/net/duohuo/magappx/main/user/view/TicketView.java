/*
 * Renders one coupon row: the constructor inflates the row layout once and finds its six views,
 * and bindView fills them from a Ticket each time the list reuses the row. A tap on the whole row
 * is forwarded with the current data and position.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/** One coupon row; a tap goes to the list's item listener. */
public class TicketView extends DataView<Ticket> {
    FrescoImageView iconV;
    TextView nameV, shopV, priceV, desV, timeV;

    public TicketView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.ticket_item, null);
        setView(v);
        iconV = v.findViewById(R.id.icon);
        nameV = v.findViewById(R.id.name);
        shopV = v.findViewById(R.id.shopname);
        priceV = v.findViewById(R.id.price);
        desV = v.findViewById(R.id.des);
        timeV = v.findViewById(R.id.time);
        // The listener reads getData() and getPosition() at tap time, so it reports the ticket
        // bound last, not one fixed at construction.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing while no item listener is set.
                if (onItemClickListener != null) onItemClickListener.onItemClick(getData(), getPosition());
            }
        });
    }

    @Override
    public void bindView(Ticket data) {
        iconV.loadView(data.getShopIcon(), R.color.image_def);
        nameV.setText(data.getName());
        shopV.setText(data.getShopName());
        priceV.setText(data.getPrice());
        desV.setText(data.getDes());
        timeV.setText(data.getTimeDes());
    }
}
