/*
 * Tracks the app's open activities through the lifecycle callbacks that Ioc registers. Each
 * created activity is appended to stack and removed when destroyed, so stack runs from oldest to
 * newest. current follows the last created or resumed activity, and falls back to the newest one
 * left when it is destroyed.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The stack of open activities, kept by Ioc through the lifecycle callbacks. */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    final List<Activity> stack = new ArrayList<>();
    Activity current;

    public Activity getCurrentActivity() {
        return current;
    }

    /** Finishes every activity above the newest one of the given class. */
    public void popUntil(Class<?> clazz) {
        // Walks down from the top. For example, with stack A, B, C, D, popUntil(B's class) stops
        // at i = 1 and finishes C and D. With no match, i ends at -1 and every activity is
        // finished.
        int i = stack.size() - 1;
        while (i >= 0 && !clazz.isInstance(stack.get(i))) i--;
        // The loop runs over a copy, apart from stack, which the destroy callbacks change.
        for (Activity a : new ArrayList<>(stack.subList(i + 1, stack.size()))) a.finish();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(activity);
        current = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
        if (current == activity) current = stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
