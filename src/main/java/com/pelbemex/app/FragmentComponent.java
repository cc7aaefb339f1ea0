/*
 * Fragment-level component created by FragmentComponentBuilder. Its only behavior forwards
 * view-model factory requests to the parent activity component, so a fragment sees the same
 * view-model names and retained-scope builder as its activity.
 */
package com.pelbemex.app;

import androidx.fragment.app.Fragment;

final class FragmentComponent extends FragmentComponentBase {
    public final ActivityComponent activityComponent;

    public FragmentComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, Fragment fragment, ActivityModule activityModule) {
        this(appComponentImpl, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory through the activity component.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    private FragmentComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
    }
}
