/*
 * Displays a card with a picture, title, body text and one action button, all filled from the
 * constructor arguments, and styles the card with ShapeUtil using 10 dp and the bound white color.
 * Tapping the action button closes the window and then calls the ClickCallback set through
 * addClickCallback, if there is one. The close button only closes the window.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {

    @BindColor(R.color.white)
    int white;
    @BindView(R.id.connect)
    TextView connectV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.img)
    ImageView picV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textV;

    @BindView(R.id.layout_popu)
    View layoutPopuV;
    Context mContext;
    ClickCallback clickCallback;
    String memberUrl;

    public IndexRunIntoSbPopwindow(Context context, Drawable pic, String title, String connect, String buttonText) {
        super(LayoutInflater.from(context).inflate(R.layout.index_run_into_sb_popwindow, null),
                IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must run first, because it fills white and the view fields the following lines
        // use.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px(context, 10), white);

        mContext = context;

        picV.setImageDrawable(pic);
        titleV.setText(title);
        connectV.setText(connect);
        textV.setText(buttonText);
    }

    @OnClick(net.duohuo.core.R.id.text)
    public void textClick() {
        // The plain PopupWindow.dismiss() runs before the callback, so anything the callback opens
        // appears after this popup has closed.
        this.dismiss();
        if (clickCallback != null) {
            clickCallback.clickCallback();
        }
    }

    @OnClick(R.id.close)
    public void closeClick() {
        this.dismiss();
    }

    /**
     * Replaces any earlier callback; passing null makes the action button only close the window.
     */
    public void addClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface ClickCallback {
        void clickCallback();
    }
}
