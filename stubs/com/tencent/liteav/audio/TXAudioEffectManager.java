// Stand-in for the TRTC engine's TXAudioEffectManager (com.tencent.liteav.audio; the served
// LiteAVSDK_TRTC needs its native library, which a JVM host can't load). There is no audio device or
// media server here, so music is neither heard nor mixed into the room: a play of a local file keeps
// time for the file's length, read from the file (MP3, AAC in ADTS, M4A/MP4, WAV, Ogg Vorbis/Opus).
// It reports onStart(id, 0), then onPlayProgress about every half second from the start position,
// and at the end onPlayProgress(length, length) and onComplete(id, 0). A path that isn't a readable
// file reports onStart(id, -4005), a file that can't be read -4001, a format whose length it can't
// read -4008, with no play. Pause stops the clock, resume restarts it and reports the progress at
// once; stop ends the play without a report; starting an id that plays restarts it. Reports come on
// the main looper, to the observer set for the id at the time of the report. The volumes are kept.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    private static final int ERR_OPEN_FAILED = -4001;
    private static final int ERR_INVALID_PATH = -4005;
    private static final int ERR_UNSUPPORTED_FORMAT = -4008;
    private static final long PROGRESS_INTERVAL_MS = 500;
    /** How far into a file (after an ID3 tag) the first MPEG or ADTS frame is looked for. */
    private static final int FRAME_SEARCH_BYTES = 64 * 1024;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Play> plays = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Integer> publishVolumes = new HashMap<>();
    private final Map<Integer, Integer> playoutVolumes = new HashMap<>();
    private int allMusicVolume = 100;

    /**
     * Carries no loop count or end time as the engine's AudioMusicParam does, so every play here
     * runs once, from startTimeMS to the file's end.
     */
    public static class AudioMusicParam {
        public int id;
        public String path;
        /** Whether the room would hear the music too (the engine mixes nothing here). */
        public boolean publish;
        public long startTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        /** errCode 0: the play started; < 0: it could not start. */
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        /** errCode 0: the play reached the end. */
        void onComplete(int id, int errCode);
    }

    /** One play of a music: its clock runs from resumedAt, at position base then. */
    private final class Play {
        final int id;
        final long durationMs;
        final Runnable tick = () -> progress(this);
        long base;
        long resumedAt;
        boolean paused;

        Play(int id, long durationMs, long startMs) {
            this.id = id;
            this.durationMs = durationMs;
            this.base = startMs;
            this.resumedAt = SystemClock.uptimeMillis();
        }

        long position() {
            long at = paused ? base : base + SystemClock.uptimeMillis() - resumedAt;
            return Math.min(at, durationMs);
        }
    }

    public synchronized void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    /** Starts param's file from param.startTimeMS; false when it can't be played. */
    public synchronized boolean startPlayMusic(AudioMusicParam param) {
        int id = param.id;
        stopPlayMusic(id);
        File file = param.path == null ? null : new File(param.path);
        long durationMs = 0;
        int error = 0;
        if (file == null || !file.isFile() || !file.canRead()) {
            error = ERR_INVALID_PATH;
        } else {
            try {
                durationMs = durationMs(file);
                if (durationMs <= 0) {
                    error = ERR_UNSUPPORTED_FORMAT;
                }
            } catch (IOException e) {
                error = ERR_OPEN_FAILED;
            }
        }
        if (error != 0) {
            int errCode = error;
            handler.post(() -> {
                TXMusicPlayObserver observer = observer(id);
                if (observer != null) {
                    observer.onStart(id, errCode);
                }
            });
            return false;
        }
        Play play = new Play(id, durationMs, Math.max(0, Math.min(param.startTimeMS, durationMs)));
        plays.put(id, play);
        handler.post(() -> {
            TXMusicPlayObserver observer = playing(play) ? observer(id) : null;
            if (observer != null) {
                observer.onStart(id, 0);
            }
            progress(play);
        });
        return true;
    }

    public synchronized void stopPlayMusic(int id) {
        Play play = plays.remove(id);
        if (play != null) {
            handler.removeCallbacks(play.tick);
        }
    }

    public synchronized void pausePlayMusic(int id) {
        Play play = plays.get(id);
        if (play != null && !play.paused) {
            play.base = play.position();
            play.paused = true;
            handler.removeCallbacks(play.tick);
        }
    }

    public synchronized void resumePlayMusic(int id) {
        Play play = plays.get(id);
        if (play != null && play.paused) {
            play.paused = false;
            play.resumedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(play.tick);
            handler.post(play.tick);
        }
    }

    /**
     * Only stored: no play reads it, while the engine scales the volume of all music by it.
     */
    public synchronized void setAllMusicVolume(int volume) {
        allMusicVolume = volume;
    }

    /**
     * Kept per id and never applied, since nothing here is sent to the room.
     */
    public synchronized void setMusicPublishVolume(int id, int volume) {
        publishVolumes.put(id, volume);
    }

    /**
     * Kept per id and never applied, since nothing here is heard locally.
     */
    public synchronized void setMusicPlayoutVolume(int id, int volume) {
        playoutVolumes.put(id, volume);
    }

    private synchronized TXMusicPlayObserver observer(int id) {
        return observers.get(id);
    }

    private synchronized boolean playing(Play play) {
        return plays.get(play.id) == play;
    }

    /** Reports play's position and plans the next report, or reports the end. */
    private void progress(Play play) {
        long position;
        boolean ended;
        synchronized (this) {
            if (!playing(play)) {
                return;
            }
            position = play.position();
            ended = position >= play.durationMs;
            if (ended) {
                plays.remove(play.id);
            } else if (!play.paused) {
                handler.postDelayed(play.tick, Math.min(PROGRESS_INTERVAL_MS, play.durationMs - position));
            }
        }
        TXMusicPlayObserver observer = observer(play.id);
        if (observer != null) {
            observer.onPlayProgress(play.id, position, play.durationMs);
        }
        observer = observer(play.id);
        if (ended && observer != null) {
            observer.onComplete(play.id, 0);
        }
    }

    /** The file's length in ms, or 0 when its format is none of those read here. */
    private static long durationMs(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long length = in.length();
            byte[] head = read(in, 0, 12);
            if (ascii(head, 0, "RIFF") && ascii(head, 8, "WAVE")) {
                return wavMs(in, length);
            }
            if (ascii(head, 4, "ftyp")) {
                return mp4Ms(in, length);
            }
            if (ascii(head, 0, "OggS")) {
                return oggMs(in, length);
            }
            long start = 0;
            if (ascii(head, 0, "ID3") && head.length >= 10) {
                // ID3v2: a size in 7-bit bytes after the 10-byte header, and a footer when flagged.
                start = 10 + ((head[6] & 0x7F) << 21 | (head[7] & 0x7F) << 14 | (head[8] & 0x7F) << 7 | (head[9] & 0x7F))
                        + ((head[5] & 0x10) != 0 ? 10 : 0);
            }
            return frameMs(in, start, length);
        }
    }

    /** WAV: the data chunk's size over the fmt chunk's bytes per second. */
    private static long wavMs(RandomAccessFile in, long length) throws IOException {
        long byteRate = 0;
        long dataSize = 0;
        long at = 12;
        while (at + 8 <= length) {
            // Chunk id and size, then in fmt: format, channels, sample rate, bytes per second.
            byte[] chunk = read(in, at, 20);
            long size = le32(chunk, 4) & 0xFFFFFFFFL;
            if (ascii(chunk, 0, "fmt ") && chunk.length >= 20) {
                byteRate = le32(chunk, 16) & 0xFFFFFFFFL;
            } else if (ascii(chunk, 0, "data")) {
                dataSize = Math.min(size, length - at - 8);
            }
            at += 8 + size + (size & 1);
        }
        return byteRate > 0 ? dataSize * 1000 / byteRate : 0;
    }

    /** MP4/M4A: the movie length in moov/mvhd. */
    private static long mp4Ms(RandomAccessFile in, long length) throws IOException {
        long moov = findBox(in, 0, length, "moov");
        if (moov < 0) {
            return 0;
        }
        long mvhd = findBox(in, in.getFilePointer(), moov, "mvhd");
        if (mvhd < 0) {
            return 0;
        }
        int version = in.readUnsignedByte();
        in.skipBytes(3 + (version == 1 ? 16 : 8));
        long timescale = in.readInt() & 0xFFFFFFFFL;
        long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
        return timescale > 0 && duration > 0 ? duration * 1000 / timescale : 0;
    }

    /**
     * Looks for a box of the given type among the boxes from start to end; when found, leaves the
     * file at the box's content and returns where the box ends, otherwise returns -1.
     */
    private static long findBox(RandomAccessFile in, long start, long end, String type) throws IOException {
        long at = start;
        while (at + 8 <= end) {
            in.seek(at);
            long size = in.readInt() & 0xFFFFFFFFL;
            byte[] name = new byte[4];
            in.readFully(name);
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - at;
            }
            if (size < header) {
                return -1;
            }
            if (type.equals(new String(name, StandardCharsets.ISO_8859_1))) {
                in.seek(at + header);
                return Math.min(end, at + size);
            }
            at += size;
        }
        return -1;
    }

    /** Ogg Vorbis or Opus: the last page's granule position (samples) at the stream's rate. */
    private static long oggMs(RandomAccessFile in, long length) throws IOException {
        byte[] first = read(in, 0, 27 + 255 + 19);
        if (first.length < 27) {
            return 0;
        }
        int packet = 27 + (first[26] & 0xFF);
        long rate;
        long preSkip = 0;
        if (first.length >= packet + 16 && first[packet] == 1 && ascii(first, packet + 1, "vorbis")) {
            rate = le32(first, packet + 12) & 0xFFFFFFFFL;
        } else if (first.length >= packet + 12 && ascii(first, packet, "OpusHead")) {
            rate = 48000;
            preSkip = (first[packet + 10] & 0xFF) | (first[packet + 11] & 0xFF) << 8;
        } else {
            return 0;
        }
        int tailSize = (int) Math.min(length, 64 * 1024);
        byte[] tail = read(in, length - tailSize, tailSize);
        for (int at = tail.length - 14; at >= 0; at--) {
            if (ascii(tail, at, "OggS")) {
                long granule = (le32(tail, at + 6) & 0xFFFFFFFFL) | (long) le32(tail, at + 10) << 32;
                return rate > 0 && granule > preSkip ? (granule - preSkip) * 1000 / rate : 0;
            }
        }
        return 0;
    }

    /** MP3 (MPEG audio) or AAC in ADTS frames: finds the first frame at or after start. */
    private static long frameMs(RandomAccessFile in, long start, long length) throws IOException {
        byte[] scan = read(in, start, FRAME_SEARCH_BYTES);
        for (int i = 0; i + 4 <= scan.length; i++) {
            if ((scan[i] & 0xFF) != 0xFF || (scan[i + 1] & 0xE0) != 0xE0) {
                continue;
            }
            long at = start + i;
            if ((scan[i + 1] & 0xF6) == 0xF0) {
                long ms = adtsMs(in, at, length);
                if (ms > 0) {
                    return ms;
                }
            } else {
                long ms = mpegMs(in, at, length);
                if (ms > 0) {
                    return ms;
                }
            }
        }
        return 0;
    }

    private static final int[] ADTS_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /** ADTS: the samples of every frame (1024 a block) at the first frame's rate; 0 if not ADTS. */
    private static long adtsMs(RandomAccessFile in, long at, long length) throws IOException {
        int rate = 0;
        long samples = 0;
        int frames = 0;
        while (at + 7 <= length) {
            byte[] h = read(in, at, 7);
            if ((h[0] & 0xFF) != 0xFF || (h[1] & 0xF6) != 0xF0) {
                break;
            }
            int rateIndex = (h[2] >> 2) & 0xF;
            int frameLength = (h[3] & 0x3) << 11 | (h[4] & 0xFF) << 3 | (h[5] & 0xFF) >> 5;
            if (rateIndex >= ADTS_RATES.length || frameLength < 7) {
                break;
            }
            if (rate == 0) {
                rate = ADTS_RATES[rateIndex];
            }
            samples += 1024L * ((h[6] & 0x3) + 1);
            frames++;
            at += frameLength;
        }
        // One frame alone may be a chance match in other data, unless it is the whole file.
        return rate > 0 && (frames > 1 || at == length) ? samples * 1000 / rate : 0;
    }

    private static final int[][] MPEG1_BITRATES = {
            {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}};
    private static final int[][] MPEG2_BITRATES = {
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
    private static final int[] MPEG1_RATES = {44100, 48000, 32000};

    /**
     * MPEG audio from the frame at `at`: the frame count of a Xing/Info or VBRI header, else (a
     * constant bitrate) the audio's bytes over the bitrate; 0 if no valid frame, followed by another
     * like it, is there.
     */
    private static long mpegMs(RandomAccessFile in, long at, long length) throws IOException {
        byte[] h = read(in, at, 4 + 36 + 18);
        if (h.length < 4) {
            return 0;
        }
        int version = (h[1] >> 3) & 0x3; // 3: MPEG 1, 2: MPEG 2, 0: MPEG 2.5
        int layer = 4 - ((h[1] >> 1) & 0x3); // 1, 2 or 3 (4: reserved)
        int bitrateIndex = (h[2] >> 4) & 0xF;
        int rateIndex = (h[2] >> 2) & 0x3;
        if (version == 1 || layer == 4 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return 0;
        }
        boolean mpeg1 = version == 3;
        int bitrate = (mpeg1 ? MPEG1_BITRATES : MPEG2_BITRATES)[layer - 1][bitrateIndex];
        int rate = MPEG1_RATES[rateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
        int padding = (h[2] >> 1) & 0x1;
        int samplesPerFrame = layer == 1 ? 384 : layer == 3 && !mpeg1 ? 576 : 1152;
        int frameLength = layer == 1
                ? (12 * bitrate * 1000 / rate + padding) * 4
                : samplesPerFrame / 8 * bitrate * 1000 / rate + padding;
        if (at + frameLength + 4 <= length) {
            byte[] next = read(in, at + frameLength, 4);
            if ((next[0] & 0xFF) != 0xFF || (next[1] & 0xFE) != (h[1] & 0xFE) || ((next[2] >> 2) & 0x3) != rateIndex) {
                return 0;
            }
        }
        boolean mono = ((h[3] >> 6) & 0x3) == 3;
        int xing = 4 + (mpeg1 ? (mono ? 17 : 32) : (mono ? 9 : 17));
        long frames = -1;
        if (ascii(h, xing, "Xing") || ascii(h, xing, "Info")) {
            if (h.length >= xing + 12 && (be32(h, xing + 4) & 0x1) != 0) {
                frames = be32(h, xing + 8) & 0xFFFFFFFFL;
            }
        } else if (ascii(h, 4 + 32, "VBRI") && h.length >= 4 + 32 + 18) {
            frames = be32(h, 4 + 32 + 14) & 0xFFFFFFFFL;
        }
        if (frames >= 0) {
            return frames * samplesPerFrame * 1000 / rate;
        }
        long end = length;
        if (length >= 128 && ascii(read(in, length - 128, 3), 0, "TAG")) {
            end -= 128; // ID3v1 tag
        }
        return (end - at) * 8 / bitrate;
    }

    /** Up to len bytes from pos (fewer at the end of the file). */
    private static byte[] read(RandomAccessFile in, long pos, int len) throws IOException {
        int n = (int) Math.max(0, Math.min(len, in.length() - pos));
        byte[] bytes = new byte[n];
        in.seek(pos);
        in.readFully(bytes);
        return bytes;
    }

    private static boolean ascii(byte[] bytes, int at, String text) {
        if (at < 0 || at + text.length() > bytes.length) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (bytes[at + i] != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static int le32(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }

    private static int be32(byte[] b, int at) {
        return (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
    }
}
