package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.model.UserPreference;

/** All circles, or those of user_id: the signed-in user's own joined circles can be pinned or left, any other joined or left. */
public class ShowAllCircleActivity extends MagBaseActivity {
    @Extra
    String user_id;
    @Extra
    String mark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The signed-in id is turned into text to compare with the extra. A null user_id never
        // matches, so those rows get the join layout.
        boolean own = String.valueOf(Ioc.get(UserPreference.class).getUserId()).equals(user_id);
        list("全部圈子", API.Circle.allCircle, CircleItem.class, own ? CircleUserDataView.class : JoinCircleDataView.class, "user_id", user_id, "mark", mark).next();
    }
}
