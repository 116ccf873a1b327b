/*
 * Fills one contact row from a ConcernedUsers bean: its avatar, an optional certification tag, the
 * name, and a section title shown only on rows flagged as the top of their section. The friend
 * count in the title comes from a value the view reads through get("friend_count"). A tap on the
 * row opens that user's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/** A contact row; the first customer-service row and the first friend row show their section title. */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {
    TextView sectionV, nameV;
    FrescoImageView headV, headTagV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_concerned_user, null));
        sectionV = (TextView) rootView.findViewById(R.id.section);
        nameV = (TextView) rootView.findViewById(R.id.name);
        headV = (FrescoImageView) rootView.findViewById(R.id.head);
        headTagV = (FrescoImageView) rootView.findViewById(R.id.head_tag);
        // The listener reads getData() when the tap happens, so it always opens the user bound
        // last, even after this view is reused for another row.
        rootView.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUserId()).go();
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers data) {
        // Only rows flagged as the first official or first user entry show the title, and every
        // other row hides it, so the list reads as two titled blocks.
        sectionV.setVisibility(data.isOfficialTop() || data.isUserTop() ? View.VISIBLE : View.GONE);
        Object count = get("friend_count");
        // Official tops get the fixed title; other rows get the friends title plus the count when
        // one is set, e.g. a count of 12 gives "我的好友(12)" and no count gives "我的好友".
        sectionV.setText(data.isOfficialTop() ? "社区客服" : "我的好友" + (count == null ? "" : "(" + count + ")"));
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        // The tag is hidden and nothing is loaded for an empty URL, so a reused row never shows a
        // stale badge.
        headTagV.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getCertPicUrl())) headTagV.loadView(data.getCertPicUrl(), R.color.image_def);
        nameV.setText(data.getName());
    }
}
