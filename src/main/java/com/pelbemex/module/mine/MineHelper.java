/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelbemex.module.mine;

public class MineHelper {
}
