// Stand-in for TRTC's TRTCCloudDef (com.tencent.trtc): the constants and parameter types of the TRTC
// engine that the app uses. The engine itself is a stand-in (TRTCCloud): there is no media server or
// audio device here.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** Live scene: anchors speak, the audience listens until it switches role. */
    public static final int TRTC_APP_SCENE_LIVE = 1;

    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_AUDIO_QUALITY_MUSIC = 3;

    /** What enterRoom needs: the app, the user with the signature, the room and the role. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role = TRTCRoleAnchor;
    }

    /** One user's volume (0 to 100) in onUserVoiceVolume; an empty userId is the local user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
