/*
 * Bodiless supertype joining the listed service, resolver and Hilt entry-point interfaces, so one
 * component object can be cast to each.
 */
package com.pelbemex.app;

public abstract class ActivityRetainedComponentBase implements app.locator.AppServices, AppEntryPoint, resolver.Resolver, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
