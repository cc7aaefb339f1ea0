/*
 * Empty interface that the context listener casts the activity component to.
 */
package com.pelbemex.module.login.login.service;

public interface ChangeServiceEntryPoint {
}
