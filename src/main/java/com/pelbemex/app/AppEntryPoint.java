/*
 * Method-free marker; BaseAppApplication.onCreate casts its application component to it.
 */
package com.pelbemex.app;

public interface AppEntryPoint {
}
