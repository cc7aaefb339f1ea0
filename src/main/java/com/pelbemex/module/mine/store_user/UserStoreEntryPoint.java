/*
 * Empty marker type that the user store activity's component is cast to.
 */
package com.pelbemex.module.mine.store_user;

public interface UserStoreEntryPoint {
}
