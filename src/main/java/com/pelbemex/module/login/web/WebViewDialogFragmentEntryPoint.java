/*
 * Empty interface that both onAttach overloads cast the dialog fragment's component to before
 * injecting.
 */
package com.pelbemex.module.login.web;

public interface WebViewDialogFragmentEntryPoint {
}
