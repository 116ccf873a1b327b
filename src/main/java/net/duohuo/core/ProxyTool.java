/*
 * Injection walks from the object's own class up through its superclasses and handles each level
 * separately. A level with a Name$$Proxy class gets that proxy's inject. Any other level has its
 * declared fields filled by reflection: @Inject from Ioc, @Extra from an Activity's intent, and
 * @ClickAlpha views passed to IUtil.touchAlpha. Every level receives the same Context.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;

/** Fills @Inject, @Extra and @ClickAlpha fields up the hierarchy: by a class's X$$Proxy, else by reflection. */
public class ProxyTool {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void inject(Object obj) {
        // A Context target, such as an Activity, serves as its own context; anything else gets
        // Ioc's application context.
        Context context = obj instanceof Context ? (Context) obj : Ioc.getApplicationContext();
        // Stops at the first class whose name starts with android. or java., so framework
        // superclasses are never scanned.
        for (Class<?> c = obj.getClass(); c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            IProxy proxy = proxyOf(c);
            if (proxy != null) proxy.inject(context, obj);
            else injectFields(context, c, obj);
        }
    }

    static IProxy<?> proxyOf(Class<?> c) {
        try {
            // Loaded through the class's own loader and created with its no-arg constructor. A
            // missing proxy class means the reflection path is used; any other failure is rethrown
            // unchecked.
            return (IProxy<?>) Class.forName(c.getName() + "$$Proxy", true, c.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only fields declared on c itself; inherited ones are reached when inject's loop gets to the
     * superclass.
     */
    static void injectFields(Context context, Class<?> c, Object obj) {
        try {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Inject.class)) {
                    f.setAccessible(true);
                    f.set(obj, Ioc.get(context, f.getType()));
                }
                Extra extra = f.getAnnotation(Extra.class);
                if (extra != null && obj instanceof Activity) {
                    f.setAccessible(true);
                    Bundle b = ((Activity) obj).getIntent().getExtras();
                    String key = TextUtils.isEmpty(extra.name()) ? f.getName() : extra.name();
                    // The underscore form is tried only when the exact key is absent from the
                    // extras.
                    if (b != null && !b.containsKey(key)) key = StrUtil.camel2Underline(key);
                    if (b != null && b.containsKey(key)) {
                        Object v = b.get(key);
                        // A String field takes any extra through toString, so an int 5 becomes
                        // "5"; other fields take the value as stored.
                        f.set(obj, v != null && f.getType() == String.class ? v.toString() : v);
                    }
                    Object v = f.get(obj);
                    // Runs even when no extra matched: a field still null or with an empty
                    // toString gets def.
                    if ((v == null || v.toString().length() == 0) && !extra.def().isEmpty()) f.set(obj, extra.def());
                }
                if (f.isAnnotationPresent(ClickAlpha.class)) {
                    f.setAccessible(true);
                    Object v = f.get(obj);
                    // The field is read as it stands now, so the View must already be assigned
                    // (DataView.setView binds views before injecting); null or non-View values are
                    // skipped.
                    if (v instanceof View) IUtil.touchAlpha((View) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
