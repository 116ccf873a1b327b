/*
 * Binds one ShowItem into the clock-in row layout, setting texts and hiding sections whose text or
 * count is empty. Content starts capped at five lines. onClick on content_more lifts the cap and
 * hides that button. Any other view sent to onClick, or locationBoxClick, opens the post's detail
 * by id through UrlSchemeProxy.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;

/** One clock-in post in a list: text with "more", place, time, applaud and comment counts; taps open its detail page. */
public class ClockInContentDataView extends DataView<ShowItem> {
    TextView content, contentMore, locationName, time, applaudsCount, commentMore;
    TextView firstComment, secondComment, thirdComment, forthComment, fifthComment;
    LinearLayout locationBox, applaudbox, commentBox, llBox;
    ImageView commentboxtop;
    View commentLine;

    public ClockInContentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.clockin_content_item, null));
    }

    @Override
    public void bindView(ShowItem data) {
        content.setText(data.getContent());
        // Resetting to five lines on every bind undoes an expansion left over from a previous item
        // in a reused view.
        content.setMaxLines(5);
        // Keyed to character count, not rendered lines: 101 characters shows the button, 100 do
        // not, and null content hides it.
        contentMore.setVisibility(data.getContent() != null && data.getContent().length() > 100 ? View.VISIBLE : View.GONE);
        locationName.setText(data.getLocation());
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        time.setText(data.getTime());
        applaudsCount.setText(data.getApplaud_count() + "");
        applaudbox.setVisibility(data.getApplaud_count() > 0 ? View.VISIBLE : View.GONE);
        // All five comment lines are hidden on every bind; the comment count appears only in the
        // summary text below.
        for (TextView v : new TextView[]{firstComment, secondComment, thirdComment, forthComment, fifthComment}) v.setVisibility(View.GONE);
        commentMore.setText("查看全部" + data.getComment_count() + "条评论");
        commentBox.setVisibility(data.getComment_count() > 0 ? View.VISIBLE : View.GONE);
        // The divider shows only when both counts are above zero, for example 3 and 2, but not 3
        // and 0.
        commentLine.setVisibility(data.getApplaud_count() > 0 && data.getComment_count() > 0 ? View.VISIBLE : View.GONE);
        // The outer box stays visible if either count is positive, for example 0 applauds and 4
        // comments.
        llBox.setVisibility(data.getApplaud_count() + data.getComment_count() > 0 ? View.VISIBLE : View.GONE);
    }

    public void itemClick() {
        UrlSchemeProxy.punchCardContentView(context).id(getData().getId()).go();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            content.setMaxLines(Integer.MAX_VALUE);
            contentMore.setVisibility(View.GONE);
        } else {
            itemClick();
        }
    }

    public void locationBoxClick() {
        itemClick();
    }
}
