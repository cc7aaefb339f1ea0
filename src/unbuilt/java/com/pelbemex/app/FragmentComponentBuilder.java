package com.pelbemex.app;

import androidx.fragment.app.Fragment;

final class FragmentComponentBuilder implements xa.c_2 {
    public final ActivityComponent activityComponent;
    public final AppComponentImpl appComponent;
    public Fragment fragment;
    public final ActivityRetainedComponent module;

    /**
     * Delegates to the private constructor, which keeps the app, retained and activity components.
     */
    public FragmentComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, ActivityModule activityModule) {
        this(appComponentImpl, activityRetainedComponent, activityComponent);
    }

    @Override
    public final xa.c_2 a(Fragment fragment) {
        // null check
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public final ua.c_2 build() {
        // a(Fragment) must come before build(), since the fragment field starts null.
        dagger.internal.d.a(Fragment.class, this.fragment);
        // A new component on every call.
        return new FragmentComponent(this.appComponent, this.module, this.activityComponent, this.fragment, null);
    }

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponentImpl;
        this.module = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
