// Stand-in for the Rong Cloud IM SDK's IRongCoreListener: listener types of the core client.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCoreListener {
    /** Told when the server blocks a sent message; the in-process stand-in blocks none. */
    interface MessageBlockListener {
        void onMessageBlock(Message message);
    }
}
