/*
 * Empty interface that the Hilt base fragment casts its generated component to.
 */
package com.pelbemex.module.mine.dialog.sign;

public interface UserSignInEntryPoint {
}
