/*
 * Base activity that ties a BaseActivity to Hilt. It lazily builds one ActivityComponentManager,
 * exposes that manager's component, and wraps the default ViewModel factory. The constructor
 * registers GroupMemberContextListener, which calls generatedComponent once the context is
 * available, so the manager is usually first built there. onCreate fetches a
 * SavedStateHandleHolder only when the application is a GeneratedComponentManager, and onDestroy
 * clears that holder only if it was fetched.
 */
package com.pelbemex.module.group.member;

public abstract class Hilt_GroupMemberActivity<VB extends androidx.viewbinding.ViewBinding, VM extends com.pelbemex.base.basic.viewmodel.BaseViewModel> extends com.pelbemex.base.basic.BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    /**
     * GroupMemberContextListener reads and sets this flag so that injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_GroupMemberActivity(kotlin.jvm.functions.Function1<? super android.view.LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        addOnContextAvailableListener(new com.pelbemex.module.group.member.GroupMemberContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check under the lock stops two threads from each building a manager.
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
        // Hilt's activity factory wraps the superclass factory instead of replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getComponentManager().getSavedStateHandleHolder();
            // Extras are stored only when this check passes, and only when the application is a
            // GeneratedComponentManager.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @java.lang.Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when onCreate skipped it because the application was not a
        // GeneratedComponentManager.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
