/*
 * Empty interface the fragment's component must implement, or the cast in onAttach throws.
 */
package com.pelbemex.module.login.web;

public interface WebViewFragmentEntryPoint {
}
