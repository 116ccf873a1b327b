/*
 * Shows a popup titled from a RedPacketItem, with a confirm button that closes it and opens the
 * item's link through UrlScheme, and a close button that only closes it. A null item gives an
 * empty title and makes confirm just close the popup.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

/** Offers the red packet won by a share; "open" follows its link. */
public class RedPacketPopupWindow extends PopupWindow {
    public RedPacketPopupWindow(final Context context, final RedPacketItem item) {
        // The width is the display width and the height matches the parent, so the layout covers
        // the screen; setFocusable makes the popup take focus while it is shown.
        super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        View v = getContentView();
        ((TextView) v.findViewById(R.id.title)).setText(item == null ? "" : item.getTitle());
        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                if (item != null) UrlScheme.toUrl(context, item.getLink());
            }
        });
        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
