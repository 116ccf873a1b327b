/*
 * Shows the gift section of a post from a JSONObject: a count line with the number in red, up to
 * six giver avatars, and a ViewFlipper that cycles one single-line text per gift. bindView
 * rebuilds all of this on each call, or hides the section when data is null. Tapping the
 * all-givers image opens the data's link, and tapping the icon opens a GiftPopWindow; both go
 * through UserApi.afterLogin first and read the data bound at that time. When the popup reports a
 * gift given by the user, the optional OnGiftViewListener is told.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowGiveGiftDataView extends DataView<JSONObject> {

    @BindView(R.id.padding)
    View paddingV;
    @BindView(R.id.item)
    View itemV;
    @BindView(R.id.gift_head_all)
    ImageView giftHeadAllV;
    @BindViews({R.id.gift_head1, R.id.gift_head2, R.id.gift_head3, R.id.gift_head4, R.id.gift_head5, R.id.gift_head6})
    FrescoImageView[] giftHeadsv;
    @BindView(R.id.gift_empty)
    View giftEmpty;
    @BindView(R.id.gift_view)
    View giftView;
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(R.id.line)
    View lineV;
    /**
     * Optional and may stay null; iconClick checks it before calling.
     */
    OnGiftViewListener onGiftViewListener;

    LayoutInflater inflater;

    /**
     * The icon image is set once here, after setView has installed the layout; bindView only
     * toggles its visibility.
     */
    public ShowGiveGiftDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_give_gife_data_view, null));
        inflater = LayoutInflater.from(context);
        iconV.setImageResource(R.drawable.gift_icon_give);
    }

    @Override
    public void bindView(JSONObject data) {
        if (data == null) {
            itemV.setVisibility(View.GONE);
            giftView.setVisibility(View.GONE);
            lineV.setVisibility(View.GONE);
            iconV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
        } else {
            itemV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.VISIBLE);
            paddingV.setVisibility(View.VISIBLE);
            // Animations are reloaded on each bind, and the lines of the last bind are removed so a
            // rebind shows each gift once.
            fiipperV.removeAllViews();
            fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
            fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
            String gift_giving_num = data.getString("gift_giving_num");
            // Example: "12" gives "12人送礼物" with characters 0 to 2 in red. A missing count leaves
            // the text from an earlier bind in place.
            if (gift_giving_num != null) {
                SpannableString giftStr = new SpannableString(gift_giving_num + "人送礼物");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red));
                giftStr.setSpan(colorSpan, 0, gift_giving_num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(giftStr);
            }

            JSONArray jarray = SafeJsonUtil.getJSONArray(data, "gift_info");
            // All heads are hidden first so slots from a longer earlier list don't stay visible;
            // after a bind with five gifts, a bind with two shows only heads one and two.
            giftHeadAllV.setVisibility(View.GONE);
            for (int i = 0; i < giftHeadsv.length; i++) {
                giftHeadsv[i].setVisibility(View.GONE);
            }
            // at most six gift heads are shown
            int size = jarray.size() > 6 ? 6 : jarray.size();
            // Example: nine entries give size 6, so entries seven to nine get neither a head nor a
            // flipper line.
            if (size > 0) {
                giftView.setVisibility(View.VISIBLE);
                giftEmpty.setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    JSONObject jobj = jarray.getJSONObject(i);
                    // A null entry is skipped, leaving its head hidden and adding no flipper line,
                    // though its index still counts toward the six.
                    if (jobj != null) {
                        giftHeadsv[i].setVisibility(View.VISIBLE);
                        giftHeadsv[i].loadCircleView(jobj.getString("from_user_head"), R.drawable.default_avatar, true);

                        // Example: from_user_name "A", name "Rose", sum_num "3" give name "A送出 "
                        // of length 4 and gift "Rose x3" of length 7; grey covers 0 to 4 and red
                        // covers 4 to 11.
                        String name = jobj.getString("from_user_name") + "送出 ";
                        String gift = jobj.getString("name") == null ? "" : jobj.getString("name");
                        gift += " x" + jobj.getString("sum_num");
                        String broadCast = name + gift;
                        SpannableString broadString = new SpannableString(broadCast);
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red));
                        broadString.setSpan(redSpan, name.length(), name.length() + gift.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ForegroundColorSpan greySpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey_dark));
                        broadString.setSpan(greySpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        TextView textView = new TextView(context);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        // valueOf("END") yields TruncateAt.END, so long lines end in an ellipsis.
                        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                        // setMaxLines(1) keeps each broadcast to one line, with the tail ellipsized.
                        textView.setMaxLines(1);
                        fiipperV.addView(textView);
                        textView.setText(broadString);
                    }
                }
                // Flipping starts only after every line is added; giftHeadAllV shows whenever the
                // list is non-empty, even if all its entries were null.
                fiipperV.startFlipping();
                giftHeadAllV.setVisibility(View.VISIBLE);

            } else {
                giftView.setVisibility(View.GONE);
                giftEmpty.setVisibility(View.VISIBLE);
                // With no gifts the flipper stops, so lines left from an earlier bind no longer
                // cycle; the empty view replaces the gift view.
                fiipperV.stopFlipping();
            }
        }
    }

    @OnClick(R.id.gift_head_all)
    public void giftHeadAllClick() {
        // getContext() must be an Activity or the cast throws ClassCastException. The link is read
        // inside the callback, so it comes from whatever data is bound when login completes; a
        // null or empty link does nothing.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                String url = getData().getString("link");
                if (TextUtils.isEmpty(url)) return;
                UrlScheme.toUrl(getContext(), url);
            }
        });
    }

    @OnClick(R.id.icon)
    public void iconClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The popup is built from the to_user_id and id of the currently bound data.
                GiftPopWindow window = new GiftPopWindow((Activity) getContext(), getData().getString("to_user_id"), getData().getString("id"), 3);
                window.show((Activity) getContext());
                window.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
                    @Override
                    public void onUserGivingGiftListener(JSONObject data) {
                        // Only the user-giving callback is forwarded, and only when a listener has
                        // been set.
                        if (onGiftViewListener != null) {
                            onGiftViewListener.onGiftViewListener();
                        }
                    }

                    @Override
                    public void onGivingGiftListener(JSONObject data) {

                    }
                });
            }
        });
    }

    public interface OnGiftViewListener {
        void onGiftViewListener();
    }

    /**
     * Passing null turns the notification off.
     */
    public void setOnGiftViewListener(OnGiftViewListener onGiftViewListener) {
        this.onGiftViewListener = onGiftViewListener;
    }
}
