/*
 * Inflates the reply row once, finds its three text views, and fills them on each bind.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/** One of the user's replies; tap opens the post it belongs to. */
public class ReplyDataView extends DataView<ReplyModel> {
    TextView contentV, titleV, timeV;

    public ReplyDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.user_reply_item, null);
        setView(v);
        contentV = v.findViewById(R.id.content);
        titleV = v.findViewById(R.id.title);
        timeV = v.findViewById(R.id.time);
        // The listener is set once and reads getData() at tap time, so it follows whichever reply
        // is bound; with no data or an empty link a tap does nothing.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getData() != null && !TextUtils.isEmpty(getData().getLink())) UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(ReplyModel data) {
        // data must not be null; a null bean fails on the first getter.
        contentV.setText(data.getContent());
        titleV.setText(data.getTitle());
        timeV.setText(data.getCreateTimeStr());
    }
}
