/*
 * Type that the fragment's Hilt component is cast to when the fragment is injected.
 */
package com.pelbemex.module.chat.im.custom;

public interface CustomConversationFragment_GeneratedInjector {}
