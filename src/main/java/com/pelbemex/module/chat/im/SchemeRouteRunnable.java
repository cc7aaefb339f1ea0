/*
 * Deferred task that routes the stored scheme through the LinkManager instance, then posts
 * HIDE_ICON_RED_CIRCLE on the event bus.
 */
package com.pelbemex.module.chat.im;

import app.eventbus.EventType;
import com.pelbemex.base.exts.EventBusExtKt;
import com.pelbemex.base.utils.link.LinkManager;

public final class SchemeRouteRunnable implements Runnable {
   public final String scheme;

   public SchemeRouteRunnable(String scheme) {
      this.scheme = scheme;
   }

   @Override
   public final void run() {
      LinkManager.Companion.getClass();
      LinkManager.Companion.getInstance().routeByScheme(this.scheme);
      // Posted only after routeByScheme returns; if routing throws, the event is not posted.
      EventBusExtKt.postEvent(EventType.HIDE_ICON_RED_CIRCLE);
   }
}
