/*
 * Builder for fragment components. ActivityComponent.fragmentComponentBuilder() creates it with
 * the app, retained and activity components, and fragment(Fragment) records the fragment. Each
 * build() call returns a new FragmentComponent from them.
 */
package com.pelbemex.app;

import androidx.fragment.app.Fragment;

final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * The parent whose getHiltInternalFactoryFactory() every built FragmentComponent forwards to.
     */
    public final ActivityComponent activityComponent;
    public final AppComponentImpl appComponent;
    /**
     * Overwritten by each fragment(Fragment) call, so a later build() uses the last fragment set.
     */
    public Fragment fragment;
    public final ActivityRetainedComponent module;

    public FragmentComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, ActivityModule activityModule) {
        this(appComponentImpl, activityRetainedComponent, activityComponent);
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
        // null check
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        // fragment(Fragment) must come before build(), since the fragment field starts null.
        dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        // Null selects the public constructor overload.
        return new FragmentComponent(this.appComponent, this.module, this.activityComponent, this.fragment, null);
    }

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponentImpl;
        this.module = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }
}
