/*
 * Shows a scrolling wheel picker for weight or height inside a popup. Type 1 lists 40kg to 150kg,
 * any other type lists 140cm to 250cm, and the wheel opens on the item that matches defaultValue.
 * Each time the wheel settles on an item, the item text is stored and passed straight to the
 * SetCallBack, if one is set. The confirm button only closes the window, so callers get the value
 * from those calls rather than from confirming.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WheelView;

public class WheelViewPopwindow extends PopupWindow {

    @BindView(R.id.view)
    LinearLayout layout;

    Context mContext;
    @BindView(net.duohuo.core.R.id.title)
    TextView titlevV;

    String selectedItem = "";

    int mtype = 0;

    public WheelViewPopwindow(Context context, String hint, int defaultValue, int type) {
        super(LayoutInflater.from(context).inflate(R.layout.wheel_view_popwindow,
                null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        mtype = type;

        List<String> data = new ArrayList<>();
        data.clear();
        int dValue = 0;
        if (type == 1) {
            // 111 entries, 40 to 150 inclusive; the index is the value minus 40, so a default of
            // 60 selects index 20, "60kg".
            for (int i = 40; i < 151; i++) {
                data.add(i + "kg");
            }
            dValue = defaultValue - 40;
        } else {
            // Also 111 entries, 140 to 250; a default of 170 gives index 30, "170cm". A default
            // outside the range gives an index outside the list, and that index is passed to the
            // wheel unchanged.
            for (int i = 140; i < 251; i++) {
                data.add(i + "cm");
            }
            dValue = defaultValue - 140;
        }
        // Clears the container before the wheel is added, so it holds only that one wheel view.
        layout.removeAllViews();
        titlevV.setText(hint);
        final View view = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view_wv);
        wheelView.setOffset(2);
        wheelView.setItems(data);
        wheelView.setSeletion(dValue);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Stores the item text with its unit suffix, such as "60kg"; the callback receives
                // the same string.
                selectedItem = item;
                if (setCallBack != null) {
                    setCallBack.setCallBack(item);
                }
            }
        });
        layout.addView(view);
    }

    @OnClick(R.id.confirm)
    public void confirmClikc() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Read inside the wheel listener on each selection, so a callback set after construction still
     * receives later selections.
     */
    SetCallBack setCallBack;

    public void addSetCallBack(SetCallBack setCallBack) {
        this.setCallBack = setCallBack;
    }

    public interface SetCallBack {
        void setCallBack(String p);
    }

}
