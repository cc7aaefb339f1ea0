/*
 * Declares an empty class; it has no fields or methods.
 */
package com.pelbemex.module.login;

public class LoginStub {
}
