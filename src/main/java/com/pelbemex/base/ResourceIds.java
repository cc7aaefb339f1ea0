/*
 * Holds seven int constants in a class that cannot be created, since its only constructor is
 * private and it is final.
 */
package com.pelbemex.base;

public final class ResourceIds {
  private ResourceIds() {
  }

  public static final int alicloud_notification_smallicon=2131755008;

  public static final int ic_launcher=2131755009;

  public static final int ic_launcher_round=2131755010;

  public static final int ic_launcher_round_test=2131755011;

  public static final int ic_launcher_test=2131755012;

  public static final int state_empty=2131755013;

  public static final int state_error=2131755014;
}
