/*
 * Binds a User to a head image and a badge image taken from certPicUrl, and opens that user's home
 * page on tap.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/** A user's round head with its badge; a tap opens the user's home. */
public class HeadDataView extends DataView<User> {
    FrescoImageView headV;
    FrescoImageView headTagV;

    public HeadDataView(Context context, View view) {
        super(context, view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
        // The listener is set once here and reads getData at tap time, so it follows later
        // rebinds; a tap before any data is bound does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getData() != null) UrlSchemeProxy.userHome(getContext()).userId(getData().getId()).go();
            }
        });
    }

    @Override
    public void bindView(User user) {
        // A null user leaves the previous images in place.
        if (user == null) return;
        headV.loadView(user.getHead(), R.color.grey_bg, true);
        // The badge is hidden when certPicUrl is empty, yet loadView still receives that url.
        headTagV.setVisibility(TextUtils.isEmpty(user.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTagV.loadView(user.getCertPicUrl(), R.color.image_def);
    }
}
