/*
 * Pairs a type name with the row data; parseList builds such pairs from a JSON array.
 */
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** A row whose DataView is picked by its "_type" (see DataViewType); null type: the adapter's own. */
public class TypeBean {
    String type;
    Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public static List<TypeBean> parseList(String json, Class<?> clazz) {
        JSONArray array = JSON.parseArray(json);
        List<TypeBean> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // Each element must be a JSON object. Its "_type" picks the view and is null when
            // absent; the whole object, "_type" included, is converted to clazz.
            list.add(new TypeBean(array.getJSONObject(i).getString("_type"), array.getJSONObject(i).toJavaObject(clazz)));
        }
        return list;
    }
}
