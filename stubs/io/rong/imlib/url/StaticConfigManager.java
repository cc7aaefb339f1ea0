// Stand-in for the Rong Cloud IM SDK's StaticConfigManager: keeps the static configuration text it is given.
package io.rong.imlib.url;

import android.content.Context;

public class StaticConfigManager {
    private String config;

    /** Keeps the configuration text; the stand-in reads no configuration from a server. */
    public static void b(StaticConfigManager manager, Context context, String config) {
        manager.config = config;
    }
}
