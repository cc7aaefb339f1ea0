// Stand-in for the Rong Cloud IM SDK's CombineMsgInfo: one message inside a combined (forwarded) message.
package io.rong.imlib.model;

public class CombineMsgInfo {
    private long timestamp;

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
