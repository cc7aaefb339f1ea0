package com.pelbemex.module.login.login.verify;

/**
 * Empty; the listener's cast only requires the component to implement it.
 */
public interface VerificationCodeEntryPoint {
}
