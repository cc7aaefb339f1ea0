/*
 * Final class with no fields or methods of its own.
 */
package com.pelbemex.app;

public final class HiltMarker {
}
