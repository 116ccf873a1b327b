/*
 * Binds one user's JSON record to a list row and handles the row's two actions. The row shows the
 * avatar, nickname with age, information text, like state and member-group badges. The like toggle
 * reads "is_like" from the bound record and calls the cancel or like endpoint. On success it
 * writes the new state back into that same record, so later binds and taps agree. A new mutual
 * match opens MeetPairSuccessActivity, and a tap on the row opens the user's meet page through the
 * URL scheme.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;

/** One user of the meet rank list: a heart toggles the like; the row opens the user's meet page. */
public class MeetRankListViewHolder extends DataView<JSONObject> {
    FrescoImageView picV;
    TextView tvNivknameAgeV;
    TextView tvInformationV;
    ImageView ivLoveOptionV;
    View llInfoBoxV;
    View view;
    LinearLayout llMemberGroup;

    public MeetRankListViewHolder(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.meet_rank_list_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(SafeJsonUtil.getString(data, "head"), R.color.image_def);
        tvNivknameAgeV.setText(SafeJsonUtil.getString(data, "nickname") + " " + SafeJsonUtil.getString(data, "age"));
        tvInformationV.setText(SafeJsonUtil.getString(data, "information"));
        ivLoveOptionV.setSelected("1".equals(SafeJsonUtil.getString(data, "is_like")));
        // Removes the badges of the record bound before; a reused row would otherwise keep adding
        // icons.
        llMemberGroup.removeAllViews();
        JSONArray groups = SafeJsonUtil.getJSONArray(data, "member_groups");
        // A missing "member_groups" array gives null and no badges. Each entry is taken as an
        // image URL for a 16dp square icon.
        for (int i = 0; groups != null && i < groups.size(); i++) {
            FrescoImageView icon = new FrescoImageView(context);
            llMemberGroup.addView(icon, new LinearLayout.LayoutParams(IUtil.dip2px(context, 16), IUtil.dip2px(context, 16)));
            icon.loadView(groups.getString(i), R.color.image_def);
        }
    }

    public void toEncounterOperation() {
        final JSONObject data = getData();
        // Anything but "1" counts as not liked, a missing key included. The endpoint and the
        // parameters both follow from this flag.
        final boolean liked = "1".equals(SafeJsonUtil.getString(data, "is_like"));
        Net net = Net.url(liked ? API.MemberMakeFriends.cancelLike : API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", SafeJsonUtil.getString(data, "user_id"));
        // Only the like call carries type 1; the cancel call sends just the user id.
        if (!liked) net.param("type", 1);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Toast.makeText(context, result.msg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Writes the new state into the shared record ("-1" after a cancel). A rebind then
                // shows it, and the next tap picks the opposite endpoint.
                data.put("is_like", liked ? "-1" : "1");
                ivLoveOptionV.setSelected(!liked);
                // A match is checked only after a like, never after a cancel.
                if (!liked && "1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    Intent intent = new Intent(context, MeetPairSuccessActivity.class);
                    intent.putExtra("userId", SafeJsonUtil.getString(data, "user_id"));
                    intent.putExtra("picUrl", SafeJsonUtil.getString(data, "head"));
                    context.startActivity(intent);
                }
            }
        });
    }

    public void layoutClick() {
        // The avatar URL is percent-encoded with Uri.encode so its own ? and & can't split the
        // query. The user id is appended as is.
        UrlScheme.toUrl(context, UrlScheme.appcode + "://meetHome?userId=" + SafeJsonUtil.getString(getData(), "user_id") + "&picUrl=" + Uri.encode(SafeJsonUtil.getString(getData(), "head")));
    }
}
