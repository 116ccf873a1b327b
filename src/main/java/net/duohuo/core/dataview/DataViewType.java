package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Names of row types ("show_item", "_type" values) and the DataView class each is shown with; the app registers them. */
public class DataViewType {
    /**
     * Process-wide and unsynchronized; register from one thread before lists are shown.
     */
    static final Map<String, Class<? extends DataView>> types = new LinkedHashMap<>();
    static final List<Class<? extends DataView>> classes = new ArrayList<>();
    static final Map<Class<?>, Class<?>> beans = new LinkedHashMap<>();

    public static void register(String type, Class<? extends DataView> view) {
        types.put(type, view);
        // A class registered under several names keeps a single place, so its view type stays
        // stable.
        if (!classes.contains(view)) classes.add(view);
    }

    /** For a view typed DataView<Object> that shows bean: its rows are handed over as bean. */
    public static void register(String type, Class<? extends DataView> view, Class<?> bean) {
        register(type, view);
        beans.put(view, bean);
    }

    public static Class<? extends DataView> get(String type) {
        return types.get(type);
    }

    /** 1 + the place of a registered class, 0 for any other. */
    public static int viewType(Class<? extends DataView> view) {
        // indexOf gives -1 for an unregistered class or null, hence 0. The second class registered
        // gives 2.
        return classes.indexOf(view) + 1;
    }

    public static int count() {
        return classes.size() + 1;
    }

    /** The bean class a DataView<T> class shows, or null. */
    public static Class<?> beanOf(Class<?> view) {
        // Climbs to the class that directly extends DataView. For class A extends DataView<User>
        // this gives User; a type variable or generic argument gives null.
        for (Class<?> c = view; c != null && c != DataView.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == DataView.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                return arg instanceof Class ? (Class<?>) arg : null;
            }
        }
        return null;
    }

    /** The row's data as the view shows it: its bean, or the JSON itself for a view of JSONObject. */
    public static Object dataOf(Class<?> view, JSONObject item) {
        // A bean given at registration overrides the generic argument.
        Class<?> bean = beans.containsKey(view) ? beans.get(view) : beanOf(view);
        return bean == null || bean == JSONObject.class ? item : item.toJavaObject(bean);
    }
}
