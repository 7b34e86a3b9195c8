/*
 * Records the activities that are alive, in one shared list. onActivityCreated adds to it and
 * onActivityDestroyed removes from it, so it only sees activities once INSTANCE is registered
 * through registerActivityLifecycleCallbacks. The lookup and finish methods compare exact runtime
 * classes, so an activity whose class is a subclass of the one passed in does not match.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：由 Application 的 ActivityLifecycleCallbacks 维护。
 */
public class ActivityManagerUtil implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    /**
     * The list is not synchronised. Lifecycle callbacks arrive on the main thread, so the query
     * and finish methods should be called there too.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    /** 结束该类的所有 Activity */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so that a destroy callback removing an activity from the list
        // cannot disturb the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public boolean isHasActivity(Class<?> cls) {
        for (Activity activity : mActivities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * finish only requests an end; each activity stays in the list until its onActivityDestroyed
     * callback removes it.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
