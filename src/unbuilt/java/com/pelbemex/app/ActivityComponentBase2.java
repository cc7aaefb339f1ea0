package com.pelbemex.app;

/**
 * Has no body. It names the interfaces ActivityRetainedComponent meets through a() and b().
 */
public abstract class ActivityComponentBase2 implements ua.b, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, za.a_2 {
}
