/*
 * Marker interface with no methods; the context listener casts the activity's component to it.
 */
package com.almefen.module.moment.notification;

public interface MomentNotificationEntryPoint {
}
