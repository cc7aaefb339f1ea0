/*
 * Builder for the activity component. ActivityRetainedComponent.activityComponentBuilder() creates
 * it with the app and retained components, activity(Activity) records the activity, and build()
 * returns a new ActivityComponent from those three.
 */
package com.pelbemex.app;

import android.app.Activity;

final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Null until activity(Activity) runs. The builder can be reused, and each build() yields a
     * separate component.
     */
    public Activity activity;
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponent module;

    public ActivityComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityModule activityModule) {
        this(appComponentImpl, activityRetainedComponent);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
        // null check
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        // activity(Activity) must be called before build(), since the activity field starts null.
        dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        // Null selects the public constructor overload.
        return new ActivityComponent(this.appComponent, this.module, this.activity, null);
    }

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponentImpl;
        this.module = activityRetainedComponent;
    }
}
