package com.pelbemex.app;

/**
 * Has no body. It merges AppEntryPoint with the other listed interfaces into one type.
 */
public abstract class ActivityRetainedComponentBase implements w0.a_2, AppEntryPoint, i4.a_2, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
