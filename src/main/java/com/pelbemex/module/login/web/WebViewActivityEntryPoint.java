/*
 * Empty interface that the activity's component is cast to during one-time injection in
 * ContextAvailableListener.
 */
package com.pelbemex.module.login.web;

public interface WebViewActivityEntryPoint {
}
