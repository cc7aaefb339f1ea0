/*
 * Single-method sink that accepts one Event for each call to a.
 */
package com.google.android.datatransport;

public interface h_2<T> {
  void a(Event event);
}
