package com.pelbemex.app;

/**
 * Has no body. It names the interfaces ActivityRetainedComponent meets through activityComponentBuilder() and getActivityRetainedLifecycle().
 */
public abstract class ActivityComponentBase2 implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
