// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served by Maven Central):
// a decoded SVGA movie as far as SVGAParser decodes it: its view box, frame rate and frame count,
// its images, and the image sprites with each frame's opacity, layout and transform. Vector shapes,
// masks and audio are not decoded.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's class, this one exposes none of its values outside this package, such as
 * size, frame rate or frame count.
 */
public class SVGAVideoEntity {
    final float width;
    final float height;
    final int fps;
    final int frames;
    final Map<String, Bitmap> images;
    final List<Sprite> sprites;

    SVGAVideoEntity(float width, float height, int fps, int frames, Map<String, Bitmap> images, List<Sprite> sprites) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
        this.images = images;
        this.sprites = sprites;
    }

    static final class Sprite {
        final String imageKey;
        final List<Frame> frames;

        Sprite(String imageKey, List<Frame> frames) {
            this.imageKey = imageKey;
            this.frames = frames;
        }
    }

    static final class Frame {
        final float alpha;
        final RectF layout;
        final Matrix transform;

        Frame(float alpha, RectF layout, Matrix transform) {
            this.alpha = alpha;
            this.layout = layout;
            this.transform = transform;
        }
    }
}
