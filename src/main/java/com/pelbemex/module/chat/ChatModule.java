/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelbemex.module.chat;

public class ChatModule {
}
