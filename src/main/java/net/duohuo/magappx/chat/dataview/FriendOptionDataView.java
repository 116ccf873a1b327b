/*
 * Binds the fans, follows and groups counters of an already inflated view and makes each entry
 * open its list. The fans and follows lists get the current user's id from UserPreference and the
 * counter text on screen at tap time. bindView only writes the three numbers.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.main.login.model.UserPreference;

/** The fans, follows and groups entries of the contact index. */
public class FriendOptionDataView extends DataView<OptionData> {
    TextView fansV, followV, groupV;

    /**
     * This constructor wraps a view passed in by the caller and does not inflate a layout of its
     * own.
     */
    public FriendOptionDataView(Context context, View view) {
        super(context, view);
        fansV = (TextView) view.findViewById(R.id.option_fans_count);
        followV = (TextView) view.findViewById(R.id.option_follow_count);
        groupV = (TextView) view.findViewById(R.id.option_group_count);
        view.findViewById(R.id.option_fans).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The count passed on is whatever fansV shows when tapped, so it is the last value
                // bindView wrote, or the layout's text if bindView never ran.
                UrlSchemeProxy.fanslist(getContext()).fans_count(fansV.getText()).user_id(Ioc.get(UserPreference.class).getUserId()).go();
            }
        });
        view.findViewById(R.id.option_follow).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The follows count is passed through the same fans_count builder call that the
                // fans entry uses.
                UrlSchemeProxy.followlist(getContext()).fans_count(followV.getText()).user_id(Ioc.get(UserPreference.class).getUserId()).go();
            }
        });
        view.findViewById(R.id.option_group).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UrlSchemeProxy.groupChatlist(getContext()).go();
            }
        });
    }

    @Override
    public void bindView(OptionData data) {
        // String.valueOf turns each count into text, so a count of 0 shows as "0" and never as an
        // empty field.
        fansV.setText(String.valueOf(data.getFans()));
        followV.setText(String.valueOf(data.getFollow()));
        groupV.setText(String.valueOf(data.getGroup()));
    }
}
