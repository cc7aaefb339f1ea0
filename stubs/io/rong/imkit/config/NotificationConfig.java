// Stand-in for the Rong Cloud IM SDK's NotificationConfig: the app's interceptor for message notifications.
package io.rong.imkit.config;

import io.rong.imkit.notification.DefaultInterceptor;

public class NotificationConfig {
    private DefaultInterceptor interceptor = new DefaultInterceptor();

    NotificationConfig() {
    }

    public void setInterceptor(DefaultInterceptor interceptor) {
        if (interceptor != null) this.interceptor = interceptor;
    }

    public DefaultInterceptor getInterceptor() {
        return interceptor;
    }
}
