package net.duohuo.magappx.common.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * The pay sheet's fields and handlers as its binding names them. No code creates it, so no order
 * reaches it: there is nothing for toPay to pay.
 */
public class PayPopWindow extends PopupWindow {
    TextView title;
    LinearLayout box;
    ViewFlipper viewFlipper;

    public void toPay() {
    }

    /**
     * Exactly one child of box ends up selected, the tapped one. If v is not a direct child of
     * box, every child is cleared.
     */
    public void payTypeChange(View v) {
        for (int i = 0; i < box.getChildCount(); i++) {
            box.getChildAt(i).setSelected(box.getChildAt(i) == v);
        }
    }

    /**
     * Closes the sheet without calling toPay.
     */
    public void onClose() {
        dismiss();
    }
}
