// Stand-in for the Rong Cloud IM SDK's CombineV2Message: orders the messages it combines by time.
package io.rong.message;

import io.rong.imlib.model.CombineMsgInfo;

public class CombineV2Message {
    /** Orders two combined messages by their time, oldest first. */
    public static int a(CombineMsgInfo first, CombineMsgInfo second) {
        return Long.compare(first.getTimestamp(), second.getTimestamp());
    }
}
