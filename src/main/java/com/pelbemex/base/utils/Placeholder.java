/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelbemex.base.utils;

public class Placeholder {
}
