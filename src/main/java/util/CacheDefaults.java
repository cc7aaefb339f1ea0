package util;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheDefaults {

  /**
   * Set in the static block, so this is not a compile-time constant, and reading it runs that
   * block.
   */
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
    // The map is created and dropped right away
    new ConcurrentHashMap<>();
  }
}
