// Stand-in for Tencent TRTC's TRTCCloudDef: the constants and parameter types the app uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;

    /** Room entry parameters. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public int role = TRTCRoleAnchor;
    }

    /** How often and how volumes are reported. */
    public static class TRTCAudioVolumeEvaluateParams {
        public int interval = 300;
        public boolean enableVadDetection;
    }

    /** Volume of one user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
        public int vad;
    }

    /** Network quality of one user (0 unknown .. 6 down). */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}
