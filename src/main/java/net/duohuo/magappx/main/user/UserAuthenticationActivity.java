/*
 * Lists the user's certifications from the myCert endpoint under a header view. When the first
 * page loads successfully, the callback parses current_cert_info from the same response into the
 * header. It also stores the header's cert id on the adapter under myCertId. onCreate must create
 * and attach the header before init runs, because the callback writes into it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationHeadView;
import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;
    UserAuthenticationHeadView userAuthenticationHeadView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_authentication_activity);
        setTitle("我的认证");

        userAuthenticationHeadView = new UserAuthenticationHeadView(getActivity());
        // The header is added here, before init calls setAdapter on the list.
        listview.addHeaderView(userAuthenticationHeadView.getRootView());

        init();
    }

    public void init(){
        adapter = new DataPageAdapter(getActivity(), "http://mobile.forum.example/mag/user/v1/User/myCert", UserAuthenticationItem.class, UserAuthenticationDataView.class);
        adapter.next();
        adapter.cache();
        listview.setAdapter(adapter);
        // The callback reads fields outside the paged list from the same response that the adapter
        // loads.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    // Only page 1 fills the header, so loading later pages never overwrites it.
                    if (page == 1) {
                        // The response must hold current_cert_info as an object; if the key is
                        // missing, jsonObject is null and toJSONString throws.
                        JSONObject jsonObject = (JSONObject)task.getResult().get("current_cert_info");
                        UserAuthenticationHeadItem headItem =  JSON.parseObject(jsonObject.toJSONString(),UserAuthenticationHeadItem.class);
                        userAuthenticationHeadView.setData(headItem);
                        // Stores the current cert id on the adapter under myCertId after the
                        // header is filled.
                        adapter.set("myCertId",headItem.getCertId());
                    }
                }
            }
        });
    }
}
