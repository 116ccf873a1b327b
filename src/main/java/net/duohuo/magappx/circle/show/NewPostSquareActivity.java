/*
 * Shows the newest-content list from API.Show.contentNew and adds a share action to the navigator.
 * The title, des, linkurl and picurl extras are copied into a FriendDynamicBean that feeds a
 * NewPostSquareDataView panel. The panel sits in a PopupWindow built once in onCreate. The share
 * icon shows it at the bottom of the screen, and the panel's cancel callback dismisses it.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/** The "latestcontentlist" page: the newest posts of every circle, and its share panel. */
public class NewPostSquareActivity extends MagBaseActivity {
    @Extra String title;
    @Extra String des;
    @Extra String linkurl;
    @Extra String picurl;
    PopupWindow sharePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The title extra is both the list's title and the share title.
        list(title, API.Show.contentNew, ShowItem.class, ShowItemDataView.class).next();

        FriendDynamicBean share = new FriendDynamicBean();
        share.setShareTitle(title);
        share.setShareDes(des);
        share.setShareLinkurl(linkurl);
        share.setSharepicurl(picurl);
        NewPostSquareDataView panel = new NewPostSquareDataView(this);
        panel.setData(share);
        // The final true makes the popup focusable, so it takes input while open.
        sharePop = new PopupWindow(panel.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        panel.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                // The callback is created after sharePop is assigned and reads the field only when
                // it fires.
                sharePop.dismiss();
            }
        });
        getNavigator().setAction(R.drawable.icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePop.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }
}
