// Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer, not served by Maven Central):
// draws one frame of a decoded movie (its image sprites, with each frame's opacity, layout and
// transform) scaled to the drawable's bounds. SVGAImageView moves it through the frames; a cleared
// drawable draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int alpha = 255;
    private int currentFrame;
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / videoItem.width, bounds.height() / videoItem.height);
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size()) {
                continue;
            }
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            Bitmap bitmap = sprite.imageKey == null ? null : videoItem.images.get(sprite.imageKey);
            // Sprites without a bitmap are skipped, so a sprite made only of vector shapes draws
            // nothing here, where the library draws its shapes.
            if (bitmap == null || frame.alpha <= 0) {
                continue;
            }
            canvas.save();
            canvas.concat(frame.transform);
            paint.setAlpha(Math.round(Math.min(frame.alpha, 1f) * alpha));
            canvas.drawBitmap(bitmap, null, frame.layout, paint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(videoItem.width);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(videoItem.height);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
