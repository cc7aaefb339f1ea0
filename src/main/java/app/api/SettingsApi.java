/*
 * Returns an OrderApi that the HttpManager singleton builds on every call.
 */
package app.api;

import com.talsavel.http.HttpManager;

public final class SettingsApi {
    public static OrderApi getApi() {
        return (OrderApi) HttpManager.Companion.getInstance().createService(OrderApi.class);
    }
}
