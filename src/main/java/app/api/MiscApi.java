/*
 * Returns a MedalApiService that the HttpManager singleton makes each time it is called.
 */
package app.api;

import com.talsavel.http.HttpManager;

public final class MiscApi {
    public static MedalApiService getApi() {
        return (MedalApiService) HttpManager.Companion.getInstance().createService(MedalApiService.class);
    }
}
