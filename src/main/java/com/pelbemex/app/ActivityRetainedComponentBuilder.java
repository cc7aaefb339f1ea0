/*
 * Builds the activity-retained component. savedStateHandleHolder(...) stores the holder, and each
 * build() call creates a new ActivityRetainedComponent from it and the app component.
 */
package com.pelbemex.app;

final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
        this(appComponentImpl);
    }

    @Override
    public final dagger.hilt.android.components.ActivityRetainedComponent build() {
        // savedStateHandleHolder(...) must come before build(), since the componentManager field starts null.
        dagger.internal.Preconditions.checkBuilderRequirement(this.componentManager, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
        // Null selects the public constructor overload.
        return new ActivityRetainedComponent(this.appComponent, this.componentManager, null);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager) {
        // A null holder is stored as is and is only rejected when build() checks it.
        this.componentManager = componentManager;
        return this;
    }

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }
}
