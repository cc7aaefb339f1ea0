/*
 * Empty interface that the account activity's Hilt component is cast to.
 */
package com.pelbemex.module.mine.account;

public interface AccountInjector {
}
