package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/** The name part of a user row, shared by the rows of any user bean that has a name. */
public class UserNameDataView extends DataView<Object> {
    TextView nameV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = (TextView) view.findViewById(R.id.name);
    }

    @Override
    public void bindView(Object user) {
        // fastjson turns the bean into a JSONObject, so any bean with a "name" property works. A
        // value that doesn't convert to an object fails the cast.
        JSONObject o = user == null ? null : (JSONObject) JSON.toJSON(user);
        nameV.setText(SafeJsonUtil.getString(o, "name"));
    }
}
