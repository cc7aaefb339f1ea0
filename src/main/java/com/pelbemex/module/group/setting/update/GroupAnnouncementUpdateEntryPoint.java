/*
 * Empty interface that the announcement-update activity component is cast to when the context
 * becomes available.
 */
package com.pelbemex.module.group.setting.update;

public interface GroupAnnouncementUpdateEntryPoint {
}
