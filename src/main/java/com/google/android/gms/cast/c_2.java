/*
 * Declares a deprecated callback contract with one no-argument method.
 */
package com.google.android.gms.cast;

@Deprecated
public interface c_2 {
    void a();
}
