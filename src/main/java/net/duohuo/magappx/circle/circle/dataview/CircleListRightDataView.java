/*
 * Renders one row of a circle list. The row is either a section title, or a circle entry with an
 * icon, name, description, today's post count and join or exit buttons. Behaviour depends on a
 * "catObj" JSON object read through get(). When isChoose is true, tapping the row either opens
 * posting straight away or returns the chosen circle to the calling activity. Otherwise, tapping
 * opens the circle link. The add and exit buttons both go through addClick, which requires login
 * and confirms before leaving. isAdd then posts the request and flips joined locally without
 * waiting for the response.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleListRightDataView extends DataView<CircleListRightItem> {

    @BindView(R.id.icon)
    FrescoImageView head;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView name;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView des;
    @BindView(R.id.add)
    ImageView addView;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDot;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitView;
    @BindView(net.duohuo.magapp.R.id.msg_count)
    TextView msgCountV;
    @BindView(R.id.title)
    TextView title;
    @BindView(net.duohuo.magapp.R.id.list_line)
    View listLine;
    @BindView(net.duohuo.magapp.R.id.default_view)
    View defaultView;
    @BindView(net.duohuo.magapp.R.id.default_text)
    TextView defaultText;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemView;

    /**
     * The row inflates listview_right_item, and the bound fields point into that layout.
     */
    public CircleListRightDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.listview_right_item,null));
    }

    @Override
    public void bindView(CircleListRightItem item) {
        if (item == null) {
            return;
        }
        // The default marker is hidden first because rows are rebound, and only a category id of
        // "-1" with isDefault set shows it again.
        defaultView.setVisibility(View.GONE);
        if ("-1".equals(item.getCatid())) {
            defaultView.setVisibility(item.isDefault()? View.VISIBLE : View.GONE);
        }
        // An empty title makes this a circle row. A non-empty title turns it into a header that
        // hides the item view and its divider line.
        if (TextUtils.isEmpty(item.getTitle())){
            title.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            listLine.setVisibility(View.VISIBLE);
        }else {
            title.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.GONE);
            listLine.setVisibility(View.GONE);
            title.setText(item.getTitle());
        }
        msgDot.setVisibility(View.GONE);
        head.loadView(item.getIconUrl(), net.duohuo.magapp.R.color.image_def);
        name.setText(item.getName());
        des.setText(item.getDes());
        // getPostToday is a string, and an empty string hides the count. itemViewClick clears it
        // after a row is opened.
        msgCountV.setText(item.getPostToday());
        msgCountV.setVisibility(TextUtils.isEmpty(item.getPostToday()) ? View.GONE : View.VISIBLE);
        // catObj must be set and contain a boolean isChoose, because the value is unboxed in the
        // if below.
        JSONObject obj = get("catObj");
        Boolean isChoose = obj.getBoolean("isChoose");
        // Outside choose mode exactly one button shows, depending on joined. In choose mode
        // neither button shows.
        if (!isChoose) {
            addView.setVisibility(item.joined ? View.GONE : View.VISIBLE);
            exitView.setVisibility(item.joined ? View.VISIBLE : View.GONE);
        }else {
            addView.setVisibility(View.GONE);
            exitView.setVisibility(View.GONE);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void itemViewClick(){
        JSONObject obj = get("catObj");
        Boolean isChoose = obj.getBoolean("isChoose");
        boolean isDirectPost = SafeJsonUtil.getBoolean(obj,"isDirectPost");//点击是否是直接跳发帖路由
        if (isChoose){
            if (isDirectPost){
                // The link's parameters are parsed into a Bundle, and circleId and fid default to
                // "" when absent.
                Bundle bundle = UrlScheme.getParamMap(getData().getLink());
                // Without a fid the post screen opens by circle id through toShow. With a fid,
                // toDiscuzz receives both ids.
                if (TextUtils.isEmpty(bundle.getString("fid",""))){
                    PostHelper postHelper = new PostHelper((Activity) context, null);
                    postHelper.toShow(bundle.getString("circleId", ""), getData().getName(), -1L, -1L, false);
                }else {
                    PostHelper postHelper = new PostHelper((Activity) context, null);
                    postHelper.toDiscuzz(bundle.getString("fid", ""),bundle.getString("circleId", ""), getData().getName(), -1L, -1L, false);
                }
            }else {
                // In plain choose mode the selection goes back to the caller as RESULT_OK extras,
                // and the activity finishes, so the context must be an Activity.
                Bundle bundle = UrlScheme.getParamMap(getData().getLink());
                Intent intent = new Intent();
                intent.putExtra("circleId", bundle.getString("circleId", ""));
                intent.putExtra("fid", bundle.getString("fid", ""));
                intent.putExtra("title", getData().getName());
                ((Activity) getContext()).setResult(Activity.RESULT_OK,intent);
                ((Activity) getContext()).finish();
            }
        }else {
            // Taps on a row with no link do nothing. Otherwise the post count is cleared and
            // notifyChange rebinds the row, which hides the count view.
            if (!TextUtils.isEmpty(getData().getLink())) {
                UrlScheme.toUrl(getContext(), getData().getLink());
                getData().setPostToday("");
                notifyChange();
            }
        }
    }
    @OnClick({R.id.add,net.duohuo.magapp.R.id.exit})
    public void addClick(){
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Leaving waits for the dialog's confirm index -1, while joining proceeds at once.
                if (getData().joined) {
                    IDialog iDialog = IocContainer.getShare().get(IDialog.class);
                    iDialog.showDialog(getContext(), "", "确定要退出？", "取消", "确定", new DialogCallBack() {
                        @Override
                        public void onClick(int index) {
                            if (index == -1) {
                                isAdd();
                            }
                        }
                    });

                }else {
                    isAdd();
                }
            }
        });
    }

    public void isAdd(){
        // The endpoint is read from joined before that flag is flipped below.
        String url = getData().joined ? "http://mobile.forum.example/mag/circle/v1/show/circleCancleAttention" : "http://mobile.forum.example/mag/circle/v1/show/circleAttention" ;
        Net request = Net.url(url);
        request.param("circle_id",getData().getId());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The response is not inspected, so "circle_tree_change" fires whether or not the
                // request succeeded.
                Ioc.get(EventBus.class).fireEvent("circle_tree_change");
            }
        });
        // The flag flips right after the request is posted. For example, joined false posts
        // attention, becomes true, and notifyChange then hides add and shows exit.
        getData().joined = !getData().joined;
        notifyChange();
    }
}
