/*
 * Shows one fan entry with an avatar, an optional certification badge and a user name, and opens
 * that user's home page on a tap. The constructor inflates the layout and hands the same view to a
 * UserNameDataView. bindView loads the images and passes the whole FansData to that helper.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class FansShowDataView extends DataView<FansData> {

    @BindView(R.id.friend_fans_avatar)
    FrescoImageView friendFansAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;

    UserNameDataView userNameDataView;
    public FansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show,null);
        setView(view);
        // UserNameDataView works inside this row's own layout. It is created once here and only
        // given new data in each bindView.
        userNameDataView = new UserNameDataView(context,view);
    }

    @Override
    public void bindView(FansData data) {
        // The avatar uses default_avatar as its placeholder. The badge below uses the plain
        // image_def color instead.
        friendFansAvatar.loadView(getData().getHead(),R.drawable.default_avatar,true);
        // With no certification URL, the badge is set to GONE, which collapses its space.
        // TextUtils.isEmpty treats null and an empty string the same. Each branch sets visibility
        // explicitly, so a reused row never keeps an old badge.
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(),R.color.image_def);
        }

        userNameDataView.setData(data);

    }
    @OnClick(R.id.fans_item)
    void onClick(){
        // The user id comes from the bound bean at tap time, so the tap always follows the data
        // last set on this row.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
