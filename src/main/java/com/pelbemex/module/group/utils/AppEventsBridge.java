package com.pelbemex.module.group.utils;

import android.os.Build;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.internal.Constants;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.internal.AttributionIdentifiers;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Facebook SDK's app-event queue and store, which the SDK keeps internal to its own Kotlin
 * module; Java sees them as the public classes they are in the byte code.
 */
public final class AppEventsBridge {

    /** The queue class, the key the crash shield tracks queue work under. */
    static final Class<?> QUEUE_CLASS = AppEventQueue.class;

    /**
     * Set while one app indexing session check is queued or running, so a second request is not
     * queued before the first has answered.
     */
    public static volatile boolean checkingCodelessSession;

    private AppEventsBridge() {
    }

    /**
     * Asks the Graph API whether app indexing is on for this app and device session, and records the
     * answer with the codeless manager. Runs on a worker thread; checkingCodelessSession is cleared
     * when it ends, whatever the outcome.
     */
    public static void checkCodelessSession(String applicationId) {
        try {
            GraphRequest request = GraphRequest.newPostRequest(
                    null, String.format(Locale.US, "%s/app_indexing_session", applicationId), null, null);
            Bundle parameters = request.getParameters();
            AttributionIdentifiers identifiers =
                    AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext());
            JSONArray deviceInfo = new JSONArray();
            deviceInfo.put(Build.MODEL != null ? Build.MODEL : "");
            String advertiserId = identifiers != null ? identifiers.getAndroidAdvertiserId() : null;
            deviceInfo.put(advertiserId != null ? advertiserId : "");
            deviceInfo.put(FacebookSdk.getSdkVersion());
            deviceInfo.put(AppEventUtility.isEmulator() ? "1" : "0");
            Locale locale = Locale.getDefault();
            deviceInfo.put(locale.getLanguage() + "_" + locale.getCountry());
            parameters.putString(Constants.DEVICE_SESSION_ID,
                    CodelessManager.getCurrentDeviceSessionID$facebook_core_release());
            parameters.putString(Constants.EXTINFO, deviceInfo.toString());
            request.setParameters(parameters);
            JSONObject result = request.executeAndWait().getJSONObject();
            CodelessManager.updateAppIndexing$facebook_core_release(
                    result != null && result.optBoolean(Constants.APP_INDEXING_ENABLED, false));
        } finally {
            checkingCodelessSession = false;
        }
    }

    /**
     * Adds the event to the queue, which flushes at once outside EXPLICIT_ONLY and above its event
     * count and otherwise schedules one delayed flush.
     */
    static void addToQueue(AccessTokenAppIdPair accessTokenAppId, AppEvent appEvent) {
        AppEventQueue.add(accessTokenAppId, appEvent);
    }

    /**
     * Writes the session's pending events for the pair to the store on disk.
     */
    static void persistEvents(AccessTokenAppIdPair accessTokenAppId, Object sessionState) {
        AppEventStore.persistEvents(accessTokenAppId, (SessionEventsState) sessionState);
    }

    /**
     * Hands a conversions API response to the SDK, which re-queues the events for a retried code
     * up to five times and then clears the queue.
     */
    static void handleCloudBridgeResponse(Integer responseCode, List<? extends Map<String, ?>> processedEvents) {
        AppEventsConversionsAPITransformerWebRequests.INSTANCE
                .handleError$facebook_core_release(responseCode, processedEvents, 5);
    }
}
