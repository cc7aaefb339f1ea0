/*
 * Empty entry point type that the activity's generated component is cast to.
 */
package com.pelbemex.module.group.broadcast;

public interface BroadcastActivityEntryPoint {
}
