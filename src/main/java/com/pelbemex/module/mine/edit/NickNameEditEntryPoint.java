/*
 * Empty interface that the context listener casts the Hilt component to.
 */
package com.pelbemex.module.mine.edit;

public interface NickNameEditEntryPoint {
}
