package com.pelbemex.module.group.utils;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import java.util.List;
import java.util.Map;

/**
 * The Facebook SDK's app-event queue and store, which the SDK keeps internal to its own Kotlin
 * module; Java sees them as the public classes they are in the byte code.
 */
final class AppEventsBridge {

    /** The queue class, the key the crash shield tracks queue work under. */
    static final Class<?> QUEUE_CLASS = AppEventQueue.class;

    private AppEventsBridge() {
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
