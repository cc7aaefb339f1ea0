// Stand-in for the Rong Cloud IM SDK's PushNotificationMessage: a push as shown in the system tray, with its app data.
package io.rong.push.notification;

public class PushNotificationMessage {
    private String pushTitle;
    private String pushContent;
    private String pushData;

    public PushNotificationMessage(String pushTitle, String pushContent, String pushData) {
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    public String getPushData() { return pushData; }
}
