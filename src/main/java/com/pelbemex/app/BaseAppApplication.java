/*
 * Application base that lazily creates the app-wide Dagger component and touches it once in
 * onCreate, before BaseApplication's own startup runs.
 */
package com.pelbemex.app;

import com.pelbemex.base.basic.BaseApplication;

public abstract class BaseAppApplication extends BaseApplication implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Hilt's ApplicationComponentManager calls this supplier the first time the component is
     * requested and keeps the result. ApplicationContextModule wraps this application as the
     * context.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public final Object get() {
            new ComponentBuilderHolder(0);
            dagger.hilt.android.internal.modules.ApplicationContextModule appModule = new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseAppApplication.this);
            return new AppComponentImpl(appModule, null);
        }
    });
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            AppEntryPoint injector = (AppEntryPoint) this.componentManager.generatedComponent();
            AppApplication application = (AppApplication) this;
            // null check on the injector
            injector.getClass();
        }
        // Runs after the component exists, so BaseApplication.onCreate can already use it.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
