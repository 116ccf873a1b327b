/*
 * Keeps one lazily made instance per class, in the container reached through the static share,
 * which Ioc.init replaces. get returns the stored instance or builds one by reflection. It prefers
 * a constructor taking a Context, given the application context, and falls back to the no-argument
 * one. put stores a ready instance under a class.
 */
package net.duohuo.core.ioc;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** One instance per class, made with a (Context) or no-argument constructor; put binds interfaces. */
public class IocContainer {
    static IocContainer share = new IocContainer();
    final Map<Class<?>, Object> instances = new HashMap<>();

    public static IocContainer getShare() {
        return share;
    }

    /**
     * Synchronized, so threads asking for one class get one instance. The lock is reentrant, so a
     * constructor may itself call get on the same thread.
     */
    public synchronized <T> T get(Class<T> clazz) {
        Object o = instances.get(clazz);
        if (o == null) {
            o = create(clazz);
            instances.put(clazz, o);
        }
        return clazz.cast(o);
    }

    public synchronized <T> void put(Class<T> clazz, T instance) {
        instances.put(clazz, instance);
    }

    private Object create(Class<?> clazz) {
        try {
            Constructor<?> c;
            try {
                c = clazz.getDeclaredConstructor(Context.class);
                c.setAccessible(true);
                return c.newInstance(Ioc.getApplicationContext());
            } catch (NoSuchMethodException e) {
                c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            }
        } catch (Exception e) {
            // An interface never bound by put has no constructor, so it ends here too.
            throw new RuntimeException("Ioc cannot create " + clazz.getName(), e);
        }
    }
}
