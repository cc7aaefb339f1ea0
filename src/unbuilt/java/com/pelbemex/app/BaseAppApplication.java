package com.pelbemex.app;

import com.pelbemex.base.basic.BaseApplication;

public abstract class BaseAppApplication extends BaseApplication implements za.b {
    /**
     * The supplier builds the root component around this application instance when the manager
     * first needs it.
     */
    public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e() {
        @Override
        public final Object get() {
            new ComponentBuilderHolder(0);
            ya.a_2 appModule = new ya.a_2(BaseAppApplication.this);
            return new AppComponentImpl(appModule, null);
        }
    });
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits this block to one run. It comes before super.onCreate, so the component
        // exists before the base class starts.
        if (!this.injected) {
            this.injected = true;
            AppEntryPoint injector = (AppEntryPoint) this.componentManager.q();
            AppApplication application = (AppApplication) this;
            // null check on the injector
            injector.getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object q() {
        return this.componentManager.q();
    }
}
