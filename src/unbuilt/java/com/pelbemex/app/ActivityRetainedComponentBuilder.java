package com.pelbemex.app;

final class ActivityRetainedComponentBuilder implements xa.b {
    public final AppComponentImpl appComponent;
    public dagger.hilt.android.internal.managers.g_2 componentManager;

    /**
     * Delegates to the private constructor, which keeps only the app component.
     */
    public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
        this(appComponentImpl);
    }

    @Override
    public final ua.b build() {
        // a(...) must come before build(), since the componentManager field starts null.
        dagger.internal.d.a(dagger.hilt.android.internal.managers.g_2.class, this.componentManager);
        return new ActivityRetainedComponent(this.appComponent, this.componentManager, null);
    }

    @Override
    public final xa.b a(dagger.hilt.android.internal.managers.g_2 componentManager) {
        this.componentManager = componentManager;
        return this;
    }

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }
}
