/*
 * A full-screen, focusable popup that offers the merchant's phone number. Tapping the number opens
 * the dialer with it filled in and closes the sheet. Tapping anywhere else on the sheet only
 * closes it.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;

/** Consultation sheet of a merchant's home page: call the merchant or close. */
public class ShopPopuView extends PopupWindow {

    public ShopPopuView(final Context context, final BusinessHomeBean bean) {
        super(View.inflate(context, R.layout.shop_popu_view, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A translucent black backdrop: alpha 0x66 over black dims the page behind the sheet.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        View view = getContentView();
        ((TextView) view.findViewById(R.id.phone)).setText(bean.getPhone());
        view.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number in place; the user still has
                // to place the call.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone())));
                dismiss();
            }
        });
        // The phone view has its own listener and takes its own taps, so this root listener only
        // sees taps elsewhere on the sheet.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
