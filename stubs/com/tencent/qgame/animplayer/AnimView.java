// Stand-in for Tencent VAP's AnimView (com.tencent.qgame.animplayer, not served by Maven Central):
// plays an MP4 file's frames (read with MediaMetadataRetriever on a worker thread) in an ImageView
// at the video's frame rate, as many times as setLoop says, and tells its IAnimListener. A file
// that can't be read is reported through onFailed.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {
    public static final int ERROR_TYPE_FILE = 10007;
    public static final int ERROR_TYPE_DECODE = 10002;

    private final ImageView frameView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private HandlerThread worker;
    private IAnimListener listener;
    private int loop = 1;
    private volatile boolean running;
    /** Each play gets a number; frames of an older play are dropped. */
    private volatile int playId;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    /** How many times a video is played (at least once). */
    public void setLoop(int playLoop) {
        loop = Math.max(1, playLoop);
    }

    public void setScaleType(ScaleType type) {
        switch (type) {
            case FIT_CENTER:
                frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case CENTER_CROP:
                frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            default:
                frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        stopWorker();
        final int id = ++playId;
        final int loops = loop;
        running = true;
        worker = new HandlerThread("AnimView");
        worker.start();
        new Handler(worker.getLooper()).post(() -> play(id, file, loops));
    }

    public void stopPlay() {
        boolean wasRunning = running;
        playId++;
        running = false;
        stopWorker();
        frameView.setImageDrawable(null);
        if (wasRunning && listener != null) {
            listener.onVideoDestroy();
        }
    }

    private void stopWorker() {
        if (worker != null) {
            worker.quit();
            worker = null;
        }
    }

    private void play(int id, File file, int loops) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        AnimConfig config = new AnimConfig();
        long durationMs;
        try {
            if (file == null || !file.isFile()) {
                fail(id, ERROR_TYPE_FILE, "file not found: " + file);
                return;
            }
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String frames = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (duration == null || Long.parseLong(duration) <= 0) {
                fail(id, ERROR_TYPE_DECODE, "no video track in " + file);
                return;
            }
            durationMs = Long.parseLong(duration);
            config.width = width == null ? 0 : Integer.parseInt(width);
            config.height = height == null ? 0 : Integer.parseInt(height);
            config.totalFrames = frames == null ? (int) Math.max(1, durationMs * 25 / 1000) : Integer.parseInt(frames);
            config.fps = (int) Math.max(1, config.totalFrames * 1000L / durationMs);
        } catch (RuntimeException e) {
            retriever.release();
            fail(id, ERROR_TYPE_DECODE, String.valueOf(e.getMessage()));
            return;
        }
        main.post(() -> {
            if (id == playId && listener != null) {
                listener.onVideoStart();
            }
        });
        long frameMs = 1000L / config.fps;
        try {
            for (int round = 0; round < loops && id == playId; round++) {
                for (int frame = 0; frame < config.totalFrames && id == playId; frame++) {
                    long started = System.currentTimeMillis();
                    Bitmap bitmap = retriever.getFrameAtTime(frame * frameMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                    final int index = frame;
                    main.post(() -> {
                        if (id != playId) {
                            return;
                        }
                        if (bitmap != null) {
                            frameView.setImageBitmap(bitmap);
                        }
                        if (listener != null) {
                            listener.onVideoRender(index, config);
                        }
                    });
                    long rest = frameMs - (System.currentTimeMillis() - started);
                    if (rest > 0) {
                        Thread.sleep(rest);
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            retriever.release();
        }
        main.post(() -> {
            if (id != playId) {
                return;
            }
            running = false;
            frameView.setImageDrawable(null);
            if (listener != null) {
                listener.onVideoComplete();
            }
        });
    }

    private void fail(int id, int errorType, String message) {
        main.post(() -> {
            if (id != playId) {
                return;
            }
            running = false;
            if (listener != null) {
                listener.onFailed(errorType, message);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (running) {
            stopPlay();
        }
        super.onDetachedFromWindow();
    }
}
