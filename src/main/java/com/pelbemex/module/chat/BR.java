package com.pelbemex.module.chat;

/**
 * Ids of the module's binding variables. 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;
}
