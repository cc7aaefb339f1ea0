/*
 * Returns a GiftApiService that the shared HttpManager instance creates on every call.
 */
package app.api;

import com.talsavel.http.HttpManager;

public final class ConfigApi {
    public static GiftApiService getApi() {
        return (GiftApiService) HttpManager.Companion.getInstance().createService(GiftApiService.class);
    }
}
