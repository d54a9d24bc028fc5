// Stand-in for TRTC's TRTCCloudListener (com.tencent.trtc): the events of the TRTC engine, each doing
// nothing until overridden. The engine is a stand-in (TRTCCloud, no media server or audio device
// here); it reports on the main looper.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * This stub declares only a few of the events that TRTC's listener has.
 */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    /** result > 0: the room was entered, after result ms; result < 0: the error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    /** errCode 0: the role was switched. */
    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }
}
