/*
 * Factory that returns an h_2 for a given name, Encoding and g_2 transformer.
 */
package com.google.android.datatransport;

public interface i_2 {
        h_2 a(String name, Encoding encoding, g_2 transformer);
}
