// Stand-in for the Rong Cloud IM SDK's RongPushClient: holds the app's push event listener (no push service in the stand-in).
package io.rong.push;

public class RongPushClient {
    private static volatile PushEventListener pushEventListener;

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }
}
