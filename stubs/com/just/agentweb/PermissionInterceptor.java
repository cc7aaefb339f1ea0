// Stand-in for AgentWeb's PermissionInterceptor: may veto a page's permission request (true = intercepted).
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
