// Stand-in for the Rong Cloud IM SDK's RongNotificationManager: posts a system notification for a received message.
package io.rong.imkit.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.Locale;

public class RongNotificationManager {
    private static final String CHANNEL_ID = "rc_notification_id";
    private int nextId = 1;

    /** Removes the notifications this manager posted. */
    public static void a(RongNotificationManager manager) {
        Context context = IMCenter.getInstance().getContext();
        if (context == null) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
        manager.nextId = 1;
    }

    /** Posts a notification for the message unless the app's interceptor holds it back. */
    public static void b(RongNotificationManager manager, Message message) {
        Context context = IMCenter.getInstance().getContext();
        if (context == null || message == null) return;
        DefaultInterceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
        if (interceptor.isNotificationIntercepted(message)) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        NotificationChannel channel = interceptor.onRegisterChannel(new NotificationChannel(CHANNEL_ID, "Messages",
                interceptor.isHighPriorityMessage(message) ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT));
        nm.createNotificationChannel(channel);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) intent = new Intent();
        intent.putExtra("targetId", message.getTargetId());
        intent.putExtra("ConversationType", message.getConversationType().getName().toLowerCase(Locale.ROOT));
        PendingIntent pending = interceptor.onPendingIntent(PendingIntent.getActivity(context, manager.nextId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), intent);
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent()
                : "[" + message.getObjectName() + "]";
        Notification notification = new Notification.Builder(context, channel.getId())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(sender == null ? message.getSenderUserId() : sender.getName())
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        nm.notify(manager.nextId++, notification);
    }
}
