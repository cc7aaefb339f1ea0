/*
 * Bodiless type; the builders and components here receive it only as null.
 */
package com.pelbemex.app;

public abstract class ActivityModule {
}
