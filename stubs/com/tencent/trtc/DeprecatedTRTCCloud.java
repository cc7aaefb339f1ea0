// Stand-in for Tencent TRTC's DeprecatedTRTCCloud: the older calls still on the engine.
package com.tencent.trtc;

public abstract class DeprecatedTRTCCloud {
    /** Starts local audio at the default quality. */
    public abstract void startLocalAudio();
}
