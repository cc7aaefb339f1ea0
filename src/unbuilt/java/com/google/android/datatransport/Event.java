/*
 * Abstract event made of a payload, an optional integer code, a priority and optional product
 * data. The static factories build an a_2 with a fixed priority: VERY_LOW for h and DEFAULT for
 * the others.
 */
package com.google.android.datatransport;

import com.google.android.gms.internal.cast.zzno;
import com.google.android.gms.internal.play_billing.zzkw;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public abstract class Event<T> {

  public static Event h(zzno payload, int code) {
    return new a_2<>(code, payload, Priority.VERY_LOW, null);
  }

  public static Event e(zzno payload, int code) {
    return new a_2<>(code, payload, Priority.DEFAULT, null);
  }

  /**
   * f and g leave the code null, and only g sets product data.
   */
  public static Event f(zzkw payload) {
    return new a_2<>(null, payload, Priority.DEFAULT, null);
  }

  public static Event g(MessagingClientEventExtension payload, ProductData productData) {
    return new a_2<>(null, payload, Priority.DEFAULT, productData);
  }

  public abstract Integer getCode();

  public abstract Object getPayload();

  public abstract Priority getPriority();

  public abstract ProductData getProductData();
}
