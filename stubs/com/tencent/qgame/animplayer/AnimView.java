// Stand-in for Tencent VAP's AnimView (com.tencent.qgame.animplayer, not served by Maven Central):
// a FrameLayout that would play an alpha-video MP4. No video is decoded or drawn here: a play of an
// existing file reports its config and start, lasts the movie's length (read from the MP4's mvhd
// box, or a short default when the file has none) once per loop, then reports complete and destroy.
// A missing or unreadable file reports onFailed. stopPlay reports destroy. All reports come on the
// main looper, to the listener set at the time of the report; reports of a play still pending when
// a newer play starts are dropped. Leaving the window stops the play.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Nothing is rendered here, so this stub never calls onVideoRender, whereas VAP's AnimView reports
 * each frame it renders.
 */
public class AnimView extends FrameLayout {
    private static final long DEFAULT_DURATION_MS = 1000;
    private static final int ERROR_FILE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int playLoop = 1;
    private boolean running;
    /** Counts plays; a report of an older play finds a newer number and is dropped. */
    private int playId;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    /**
     * The scale type is only kept and has no effect, since no video is drawn; VAP's AnimView uses
     * it to fit the video into the view.
     */
    public void setScaleType(ScaleType type) {
        this.scaleType = type;
    }

    /** How many times a play shows the video (at least once). */
    public void setLoop(int playLoop) {
        this.playLoop = playLoop;
    }

    public boolean isRunning() {
        return running;
    }

    /** Plays file; a play already running is stopped first. */
    public void startPlay(File file) {
        stopPlay();
        int id = ++playId;
        if (file == null || !file.isFile() || !file.canRead()) {
            String message = "file not found: " + file;
            handler.post(() -> {
                if (id == playId && animListener != null) {
                    animListener.onFailed(ERROR_FILE, message);
                }
            });
            return;
        }
        long duration = mp4DurationMs(file);
        AnimConfig config = new AnimConfig(duration > 0 ? duration : DEFAULT_DURATION_MS);
        int loops = Math.max(1, playLoop);
        running = true;
        handler.post(() -> {
            if (id != playId) {
                return;
            }
            if (animListener != null && !animListener.onVideoConfigReady(config)) {
                running = false;
                return;
            }
            if (animListener != null) {
                animListener.onVideoStart();
            }
            playLoop(id, config, loops);
        });
    }

    private void playLoop(int id, AnimConfig config, int loopsLeft) {
        handler.postDelayed(() -> {
            if (id != playId) {
                return;
            }
            if (loopsLeft > 1) {
                playLoop(id, config, loopsLeft - 1);
                return;
            }
            running = false;
            if (animListener != null) {
                animListener.onVideoComplete();
            }
            if (id == playId && animListener != null) {
                animListener.onVideoDestroy();
            }
        }, config.durationMs);
    }

    /** Stops a running play, which then reports onVideoDestroy only. */
    public void stopPlay() {
        playId++;
        if (!running) {
            return;
        }
        running = false;
        int id = playId;
        handler.post(() -> {
            if (id == playId && animListener != null) {
                animListener.onVideoDestroy();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }

    /** The movie length from the MP4's moov/mvhd box, or 0 when the file has none. */
    private static long mp4DurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long moov = findBox(in, 0, in.length(), "moov");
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
        } catch (IOException e) {
            return 0;
        }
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
}
