package com.pelbemex.app;

import android.app.Activity;

final class ActivityComponentBuilder implements xa.a_2 {
    public Activity activity;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponent module;

    public ActivityComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityModule activityModule) {
        // Delegates to the private constructor, which keeps only the app and retained components.
        this(appComponentImpl, activityRetainedComponent);
    }

    @Override
    public final xa.a_2 a(Activity activity) {
        // null check
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final ua.a_2 build() {
        // a(Activity) must be called before build(), since the activity field starts null.
        dagger.internal.d.a(Activity.class, this.activity);
        // A new component on every call; the builder holds no cache.
        return new ActivityComponent(this.appComponent, this.module, this.activity, null);
    }

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponentImpl;
        this.module = activityRetainedComponent;
    }
}
