/*
 * Hilt base for the gallery activity, with no view-binding inflate function. The no-argument
 * constructor registers UserPelnoVelGalleryContextListener, which injects once on the first
 * context callback. The activity component manager is built lazily under componentLock and backs
 * both generatedComponent and the view-model factory. onCreate attaches a saved-state holder and
 * onDestroy clears it.
 */
package com.pelbemex.module.mine.gift.pelnovel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.BackContainerActivity;

/**
 * Same setup as the other activity bases, but without an inflate function; the listener casts to
 * UserPelnoVelGalleryActivity.
 */
public abstract class Hilt_UserPelnoVelGalleryActivity
        extends BackContainerActivity
        implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;

    public final Object componentLock = new Object();

    /**
     * Shared with UserPelnoVelGalleryContextListener, which sets it true before fetching the
     * component, so injection runs at most once.
     */
    public boolean injected = false;

    public Hilt_UserPelnoVelGalleryActivity() {
        addOnContextAvailableListener(new UserPelnoVelGalleryContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second null check inside stops two threads from building separate managers.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models for this activity are resolved through
        // Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without GeneratedComponentManager on the application, componentHolder stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentHolder = getActivityComponentManager().getSavedStateHandleHolder();
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
