package com.pelbemex.app;

/**
 * Has no body. It merges AppEntryPoint with the other listed interfaces into one type.
 */
public abstract class ActivityRetainedComponentBase implements w0.a_2, AppEntryPoint, i4.a_2, va.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2,
        za.a_2 {
}
