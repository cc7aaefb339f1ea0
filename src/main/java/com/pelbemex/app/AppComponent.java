/*
 * Method-free marker. ActivityComponentBase implements it, so ActivityContextListener's cast
 * succeeds.
 */
package com.pelbemex.app;

public interface AppComponent {
}
