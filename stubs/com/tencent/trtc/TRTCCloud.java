// Stand-in for the TRTC engine's TRTCCloud (com.tencent.trtc; the served LiteAVSDK_TRTC needs its
// native library, which a JVM host can't load). There is no media server or audio device here: a
// room is kept in this process, nobody else is heard in it (no remote users are ever reported), and
// the local microphone, having nothing to capture, has volume 0.
// - enterRoom reports onEnterRoom(ms taken, at least 1) when the user, signature and room are given
//   (with no server, neither the app id nor the signature can be checked), else onEnterRoom(error
//   code < 0); exitRoom of an entered room reports onExitRoom(0) and stops the local audio.
// - switchRole in a room sets the role and reports onSwitchRole(0, ""); outside one it reports an
//   error code.
// - enableAudioVolumeEvaluation(interval > 0): while in a room, every interval ms, onUserVoiceVolume
//   with the local user (userId "", volume 0) when it sends audio (an anchor with its local audio
//   started), and a total volume of 0.
// - startLocalAudio/stopLocalAudio, muteLocalAudio, muteAllRemoteAudio, setAudioCaptureVolume and
//   callExperimentalAPI's settings are kept; with no audio they change no report.
// All reports come on the main looper, to every listener added.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCloud {
    private static final int ERR_FAILED = -1;
    private static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    private static final int ERR_ROOM_ID_INVALID = -3318;
    private static final int ERR_USER_ID_INVALID = -3319;
    private static final int ERR_USER_SIG_INVALID = -3320;
    /** The local user's userId in onUserVoiceVolume. */
    private static final String LOCAL_USER = "";

    private static TRTCCloud instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> listeners = new CopyOnWriteArrayList<>();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    /** callExperimentalAPI's settings: the params of the last call of each api. */
    private final Map<String, JSONObject> experimentalSettings = new HashMap<>();
    private final Runnable volumeTick = this::reportVolume;

    private boolean inRoom;
    private int role;
    private boolean localAudioStarted;
    private int localAudioQuality;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private int captureVolume = 100;
    private int volumeIntervalMs;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** Keeps the params of a {"api": name, "params": {...}} call; returns "" (no result to give). */
    public synchronized String callExperimentalAPI(String jsonStr) {
        try {
            JSONObject call = new JSONObject(jsonStr);
            experimentalSettings.put(call.getString("api"), call.optJSONObject("params"));
        } catch (JSONException e) {
            // Not a call this engine can read: nothing is kept.
        }
        return "";
    }

    /** Enters params' room as its user (in place of the room it was in); the scene only tunes real media. */
    public synchronized void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        int error = 0;
        if (params == null) {
            error = ERR_ENTER_ROOM_PARAM_NULL;
        } else if (params.userId == null || params.userId.isEmpty()) {
            error = ERR_USER_ID_INVALID;
        } else if (params.userSig == null || params.userSig.isEmpty()) {
            error = ERR_USER_SIG_INVALID;
        } else if (params.roomId == 0) {
            error = ERR_ROOM_ID_INVALID;
        }
        if (error != 0) {
            long result = error;
            handler.post(() -> report(listener -> listener.onEnterRoom(result)));
            return;
        }
        inRoom = true;
        role = params.role;
        handler.post(() -> {
            long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
            report(listener -> listener.onEnterRoom(elapsed));
        });
        scheduleVolume();
    }

    public synchronized void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        localAudioStarted = false;
        handler.removeCallbacks(volumeTick);
        handler.post(() -> report(listener -> listener.onExitRoom(0)));
    }

    public synchronized void switchRole(int role) {
        if (!inRoom) {
            handler.post(() -> report(listener -> listener.onSwitchRole(ERR_FAILED, "switchRole outside a room")));
            return;
        }
        this.role = role;
        handler.post(() -> report(listener -> listener.onSwitchRole(0, "")));
    }

    public synchronized void startLocalAudio(int quality) {
        localAudioStarted = true;
        localAudioQuality = quality;
    }

    public synchronized void stopLocalAudio() {
        localAudioStarted = false;
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public synchronized void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public synchronized void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    /** Reports volumes every intervalMs while in a room; intervalMs <= 0 stops the reports. */
    public synchronized void enableAudioVolumeEvaluation(int intervalMs, boolean enableVadDetection) {
        // enableVadDetection is ignored here because no voice is captured to detect.
        volumeIntervalMs = Math.max(0, intervalMs);
        scheduleVolume();
    }

    private synchronized void scheduleVolume() {
        handler.removeCallbacks(volumeTick);
        if (inRoom && volumeIntervalMs > 0) {
            handler.postDelayed(volumeTick, volumeIntervalMs);
        }
    }

    private void reportVolume() {
        ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
        synchronized (this) {
            if (!inRoom) {
                return;
            }
            if (localAudioStarted && role == TRTCCloudDef.TRTCRoleAnchor) {
                TRTCCloudDef.TRTCVolumeInfo local = new TRTCCloudDef.TRTCVolumeInfo();
                local.userId = LOCAL_USER;
                local.volume = 0;
                volumes.add(local);
            }
        }
        // Nobody is heard, so the total volume is 0 too.
        report(listener -> listener.onUserVoiceVolume(new ArrayList<>(volumes), 0));
        scheduleVolume();
    }

    private void report(Report report) {
        for (TRTCCloudListener listener : listeners) {
            report.to(listener);
        }
    }

    private interface Report {
        void to(TRTCCloudListener listener);
    }
}
