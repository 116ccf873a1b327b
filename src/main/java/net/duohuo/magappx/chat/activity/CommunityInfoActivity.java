/*
 * Shows details of the assistant named by the assistantId extra. onCreate requests the detail
 * endpoint with that id as the "id" parameter. Only on a successful result does bindView fill in
 * the avatar, name and description, and label the go button from the returned JSON. The go button
 * closes the screen, and the history button opens CommunityHistoryActivity with the same
 * assistantId.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity  extends MagBaseActivity {



    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.go)
    TextView goV;



    /**
     * Filled from the launching intent's extras. It is used both as the request parameter and as
     * the extra passed on to the history screen.
     */
    @Extra
    String assistantId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");
        Net net = Net.url(API.Chat.assistantDetailInfo);
        net.param("id",assistantId);
        // No progress dialog is shown for this request. On a failed result the views keep whatever
        // the layout sets.
        net.showProgress(false);
        net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()){
                            bindView(result.getData());
                        }
                    }
                });
    }
    @OnClick(R.id.go)
    public void goClick(){
        finish();
    }

    @OnClick(R.id.history)
    public void toHistory(View view){
        // Passes assistantId on under the same extra name, so the history screen queries the same
        // assistant.
        Intent intent = new Intent(getActivity(),CommunityHistoryActivity.class);
        intent.putExtra("assistantId",assistantId);
        startActivity(intent);
    }

    /**
     * data.getString returns null for an absent key, so the go label would then end in the text
     * null. The avatar falls back to the image_def color while loading.
     */
    private void bindView(JSONObject data) {
        assistantHeadV.loadView(data.getString("pic_url"),R.color.image_def,true);
        titleV.setText(data.getString("name"));
        desV.setText(data.getString("des"));
        goV.setText("进入"+data.getString("name"));
    }
}
