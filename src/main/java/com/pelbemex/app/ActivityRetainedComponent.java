/*
 * Activity-retained Dagger component, built by ActivityRetainedComponentBuilder from the app
 * component and a saved-state holder. It starts ActivityComponentBuilder chains tied to itself.
 * Its lifecycle object comes through a DoubleCheck provider, so every
 * getActivityRetainedLifecycle() call on one instance returns the same RetainedLifecycleImpl.
 */
package com.pelbemex.app;

final class ActivityRetainedComponent extends ActivityComponentBase2 {
    public final AppComponentImpl appComponent;
    /**
     * Handed to each ActivityComponentBuilder, which stores it as the activity component's module
     * field.
     */
    public final ActivityRetainedComponent self = this;
    public final dagger.internal.Provider provider;

    public ActivityRetainedComponent(AppComponentImpl appComponentImpl, dagger.hilt.android.internal.managers.SavedStateHandleHolder holder, ActivityModule activityModule) {
        this(appComponentImpl, holder);
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(this.appComponent, this.self, null);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast matches what id 0 produces, a RetainedLifecycleImpl.
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.provider.get();
    }

    private ActivityRetainedComponent(AppComponentImpl appComponentImpl, dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        this.appComponent = appComponentImpl;
        // The factory with id 0 supplies the object getActivityRetainedLifecycle() returns.
        this.provider = dagger.internal.DoubleCheck.provider(new ProviderFactory<>(appComponentImpl, this, 0));
    }

    public static final class ProviderFactory<T> implements dagger.internal.Provider<T> {
        public final int id;

        public ProviderFactory(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, int i) {
            this.id = i;
        }

        @Override
        public final T get() {
            if (this.id == 0) {
                return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
            }
            // Any id other than 0 has no binding, and the AssertionError carries that id.
            throw new AssertionError(this.id);
        }
    }
}
