/*
 * Shows one user row (avatar plus name) in a picker screen. Tapping the row returns that user to
 * the hosting activity as its result and records them in a cached list of recent picks. bindView
 * fills the avatar and hands the item to a UserNameDataView built over the same inflated layout.
 * onClick reads getData(), so it depends on an earlier bind.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

public class AtFansShowDataView extends DataView<AtFansData> {
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    UserNameDataView userNameDataView;

    public AtFansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);
        userNameDataView = new UserNameDataView(context,view);
    }

    @Override
    public void bindView(AtFansData item) {
        friendFansAvatar.setImageURI(getData().getHead());
        userNameDataView.setData(item);
    }
    @OnClick(R.id.fans_item)
    void onClick(){

           if(context instanceof Activity&&getData()!=null){
               Activity activity = (Activity) context;
               // The extras go on the activity's own launching intent, which is then handed back
               // through setResult before finish.
               activity.getIntent().putExtra("atName",getData().getName());
               activity.getIntent().putExtra("atUerId",getData().getUserId()+"");
               activity.setResult(Activity.RESULT_OK,activity.getIntent());
               activity.finish();
               List<AtFansData> atusers = new ArrayList<>();
               String jsonStr = CacheUtils.getString(context,CacheUtils.addAtUsers);
               // With an empty cache the list starts with just this user. Otherwise this user goes
               // to the front of the parsed list unless the list already contains them.
               if(!TextUtils.isEmpty(jsonStr)){
                   atusers = SafeJsonUtil.parseList(jsonStr,AtFansData.class);
                   if(atusers!=null&&!atusers.contains(getData())){
                       atusers.add(0,getData());
                   }
               }else {
                   atusers.add(getData());
               }
               // Only the entry at index 5 is dropped. For example, five cached users plus a new
               // one make six, and removing index 5 brings the list back to five.
               if(atusers.size()>5){
                   atusers.remove(5);
               }
               jsonStr = JSON.toJSONString(atusers);
               CacheUtils.putString(context,CacheUtils.addAtUsers,jsonStr);
               //存储最近@的五条记录
           }
    }
}
