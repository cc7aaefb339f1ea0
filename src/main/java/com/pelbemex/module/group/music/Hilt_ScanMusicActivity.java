/*
 * Base activity adding Hilt wiring to a BaseActivity. A single ActivityComponentManager is created
 * on demand, and generatedComponent delegates to it. The constructor registers
 * ScanMusicContextListener, whose first context callback usually causes the manager to be built.
 * ViewModels are created through Hilt's wrapper around the default factory. A
 * SavedStateHandleHolder is obtained in onCreate and cleared in onDestroy, but only when the
 * application is a GeneratedComponentManager.
 */
package com.pelbemex.module.group.music;

public abstract class Hilt_ScanMusicActivity<VB extends androidx.viewbinding.ViewBinding, VM extends com.pelbemex.base.basic.viewmodel.BaseViewModel> extends com.pelbemex.base.basic.BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    /**
     * ScanMusicContextListener uses this flag to make injection happen only once per instance.
     */
    public boolean injected = false;

    public Hilt_ScanMusicActivity(kotlin.jvm.functions.Function1<? super android.view.LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        addOnContextAvailableListener(new com.pelbemex.module.group.music.ScanMusicContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The unlocked check is the fast path, and the locked recheck stops two racing threads
        // from each creating and assigning a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @java.lang.Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps, rather than replaces, the factory returned by the superclass.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when this check passes and the application is a GeneratedComponentManager.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @java.lang.Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is left null by onCreate when the application is not a
        // GeneratedComponentManager.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
