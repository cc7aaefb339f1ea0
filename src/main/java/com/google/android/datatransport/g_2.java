/*
 * Single-method function that maps one untyped input object to an output object.
 */
package com.google.android.datatransport;

public interface g_2<T, U> {

  Object apply(Object input);
}
