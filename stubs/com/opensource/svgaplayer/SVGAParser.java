// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served by Maven Central):
// reads an SVGA file from a URL on a worker thread and decodes its movie (see SVGAVideoEntity for
// what is decoded): SVGA 2 (a deflated protobuf movie, or a zip holding movie.binary) and SVGA 1 (a
// zip holding movie.spec JSON and PNG images). Anything it can't read or decode as such reports
// onError; results come on the main thread. After init, files read from a URL are kept in the
// app's cache folder (svga/) and read from there next time.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private static final ExecutorService WORKER = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "svga-parser");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Context context;
    private Handler mainHandler;

    private SVGAParser() {
    }

    public SVGAParser(Context context) {
        init(context);
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told the audio files of a movie that plays; this stand-in decodes no audio, so it is never told. */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        decodeFromURL(url, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        WORKER.execute(() -> {
            SVGAVideoEntity entity;
            try {
                entity = decode(read(url));
            } catch (IOException | JSONException | RuntimeException e) {
                entity = null;
            }
            SVGAVideoEntity decoded = entity;
            post(() -> {
                if (callback == null) {
                    return;
                }
                if (decoded != null) {
                    callback.onComplete(decoded);
                } else {
                    callback.onError();
                }
            });
        });
    }

    private synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    private byte[] read(URL url) throws IOException {
        Context app = context;
        File cached = app == null ? null : new File(new File(app.getCacheDir(), "svga"), md5(url.toString()));
        if (cached != null && cached.isFile()) {
            try (InputStream in = new FileInputStream(cached)) {
                return readAll(in);
            }
        }
        byte[] bytes;
        try (InputStream in = url.openStream()) {
            bytes = readAll(in);
        }
        if (cached != null && (cached.getParentFile().isDirectory() || cached.getParentFile().mkdirs())) {
            File part = new File(cached.getPath() + ".part");
            try (OutputStream out = new FileOutputStream(part)) {
                out.write(bytes);
            }
            part.renameTo(cached);
        }
        return bytes;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- decoding ---------------------------------------------------------------------------

    static SVGAVideoEntity decode(byte[] bytes) throws IOException, JSONException {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            Map<String, byte[]> files = unzip(bytes);
            if (files.containsKey("movie.binary")) {
                return decodeMovie(files.get("movie.binary"), files);
            }
            if (files.containsKey("movie.spec")) {
                return decodeSpec(new JSONObject(new String(files.get("movie.spec"), StandardCharsets.UTF_8)), files);
            }
            throw new IOException("the zip holds no SVGA movie");
        }
        return decodeMovie(inflate(bytes), null);
    }

    private static Map<String, byte[]> unzip(byte[] bytes) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    files.put(name.substring(name.lastIndexOf('/') + 1), readAll(zip));
                }
            }
        }
        return files;
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("not a deflated SVGA movie");
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("not a deflated SVGA movie", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** SVGA 2: the protobuf MovieEntity (params 2, images 3, sprites 4). */
    private static SVGAVideoEntity decodeMovie(byte[] data, Map<String, byte[]> files) throws IOException {
        float width = 0;
        float height = 0;
        int fps = 0;
        int frames = 0;
        Map<String, Bitmap> images = new HashMap<>();
        List<SVGAVideoEntity.Sprite> sprites = new ArrayList<>();
        Proto movie = new Proto(data, 0, data.length);
        while (movie.next()) {
            if (movie.field == 2 && movie.wire == 2) {
                Proto params = movie.message();
                while (params.next()) {
                    if (params.field == 1 && params.wire == 5) {
                        width = params.float32();
                    } else if (params.field == 2 && params.wire == 5) {
                        height = params.float32();
                    } else if (params.field == 3 && params.wire == 0) {
                        fps = (int) params.varint();
                    } else if (params.field == 4 && params.wire == 0) {
                        frames = (int) params.varint();
                    } else {
                        params.skip();
                    }
                }
            } else if (movie.field == 3 && movie.wire == 2) {
                Proto entry = movie.message();
                String key = null;
                byte[] value = null;
                while (entry.next()) {
                    if (entry.field == 1 && entry.wire == 2) {
                        key = new String(entry.bytes(), StandardCharsets.UTF_8);
                    } else if (entry.field == 2 && entry.wire == 2) {
                        value = entry.bytes();
                    } else {
                        entry.skip();
                    }
                }
                Bitmap bitmap = value == null ? null : image(value, files);
                if (key != null && bitmap != null) {
                    images.put(key, bitmap);
                }
            } else if (movie.field == 4 && movie.wire == 2) {
                sprites.add(sprite(movie.message()));
            } else {
                movie.skip();
            }
        }
        return entity(width, height, fps, frames, images, sprites);
    }

    /** An image is PNG (or other) bytes, or in a zip the name of a file beside the movie. */
    private static Bitmap image(byte[] value, Map<String, byte[]> files) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(value, 0, value.length);
        if (bitmap == null && files != null) {
            String name = new String(value, StandardCharsets.UTF_8);
            byte[] file = files.containsKey(name + ".png") ? files.get(name + ".png") : files.get(name);
            bitmap = file == null ? null : BitmapFactory.decodeByteArray(file, 0, file.length);
        }
        return bitmap;
    }

    private static SVGAVideoEntity.Sprite sprite(Proto sprite) throws IOException {
        String imageKey = null;
        List<SVGAVideoEntity.Frame> frames = new ArrayList<>();
        while (sprite.next()) {
            if (sprite.field == 1 && sprite.wire == 2) {
                imageKey = new String(sprite.bytes(), StandardCharsets.UTF_8);
            } else if (sprite.field == 2 && sprite.wire == 2) {
                Proto frame = sprite.message();
                float alpha = 0;
                RectF layout = new RectF();
                Matrix transform = new Matrix();
                while (frame.next()) {
                    if (frame.field == 1 && frame.wire == 5) {
                        alpha = frame.float32();
                    } else if (frame.field == 2 && frame.wire == 2) {
                        float[] v = floats(frame.message(), 4);
                        layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                    } else if (frame.field == 3 && frame.wire == 2) {
                        float[] v = floats(frame.message(), 6);
                        transform.setValues(new float[]{v[0], v[2], v[4], v[1], v[3], v[5], 0, 0, 1});
                    } else {
                        // Any other frame field is skipped, so the clip paths and vector shapes
                        // that the library reads are dropped.
                        frame.skip();
                    }
                }
                frames.add(new SVGAVideoEntity.Frame(alpha, layout, transform));
            } else {
                sprite.skip();
            }
        }
        return new SVGAVideoEntity.Sprite(imageKey, frames);
    }

    /** Fields 1..count of a message of floats (unset ones are 0). */
    private static float[] floats(Proto message, int count) throws IOException {
        float[] values = new float[count];
        while (message.next()) {
            if (message.field >= 1 && message.field <= count && message.wire == 5) {
                values[message.field - 1] = message.float32();
            } else {
                message.skip();
            }
        }
        return values;
    }

    /** SVGA 1: movie.spec JSON, images named by the file beside it. */
    private static SVGAVideoEntity decodeSpec(JSONObject spec, Map<String, byte[]> files) throws IOException, JSONException {
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        Map<String, Bitmap> images = new HashMap<>();
        JSONObject imageNames = spec.optJSONObject("images");
        if (imageNames != null) {
            for (Iterator<String> keys = imageNames.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Bitmap bitmap = image(imageNames.getString(key).getBytes(StandardCharsets.UTF_8), files);
                if (bitmap != null) {
                    images.put(key, bitmap);
                }
            }
        }
        List<SVGAVideoEntity.Sprite> sprites = new ArrayList<>();
        JSONArray spriteList = spec.optJSONArray("sprites");
        for (int i = 0; spriteList != null && i < spriteList.length(); i++) {
            JSONObject sprite = spriteList.getJSONObject(i);
            List<SVGAVideoEntity.Frame> frames = new ArrayList<>();
            JSONArray frameList = sprite.optJSONArray("frames");
            for (int j = 0; frameList != null && j < frameList.length(); j++) {
                JSONObject frame = frameList.getJSONObject(j);
                RectF layout = new RectF();
                JSONObject l = frame.optJSONObject("layout");
                if (l != null) {
                    float x = (float) l.optDouble("x", 0);
                    float y = (float) l.optDouble("y", 0);
                    layout.set(x, y, x + (float) l.optDouble("width", 0), y + (float) l.optDouble("height", 0));
                }
                Matrix transform = new Matrix();
                JSONObject t = frame.optJSONObject("transform");
                if (t != null) {
                    transform.setValues(new float[]{
                            (float) t.optDouble("a", 1), (float) t.optDouble("c", 0), (float) t.optDouble("tx", 0),
                            (float) t.optDouble("b", 0), (float) t.optDouble("d", 1), (float) t.optDouble("ty", 0),
                            0, 0, 1});
                }
                frames.add(new SVGAVideoEntity.Frame((float) frame.optDouble("alpha", 0), layout, transform));
            }
            sprites.add(new SVGAVideoEntity.Sprite(sprite.optString("imageKey", null), frames));
        }
        return entity((float) viewBox.getDouble("width"), (float) viewBox.getDouble("height"),
                movie.getInt("fps"), movie.getInt("frames"), images, sprites);
    }

    private static SVGAVideoEntity entity(float width, float height, int fps, int frames,
                                          Map<String, Bitmap> images, List<SVGAVideoEntity.Sprite> sprites)
            throws IOException {
        if (!(width > 0) || !(height > 0) || fps <= 0 || frames <= 0) {
            throw new IOException("no SVGA movie size, frame rate or frame count");
        }
        return new SVGAVideoEntity(width, height, fps, frames, images, sprites);
    }

    /** Reads protobuf fields of data[pos, end). */
    private static final class Proto {
        private final byte[] data;
        private int pos;
        private final int end;
        int field;
        int wire;

        Proto(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) {
                return false;
            }
            long tag = varint();
            field = (int) (tag >>> 3);
            wire = (int) (tag & 7);
            if (field == 0) {
                throw new IOException("bad protobuf field");
            }
            return true;
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated protobuf");
                }
                byte b = data[pos++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IOException("bad protobuf varint");
        }

        float float32() throws IOException {
            need(4);
            int bits = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        byte[] bytes() throws IOException {
            int length = length();
            byte[] value = new byte[length];
            System.arraycopy(data, pos, value, 0, length);
            pos += length;
            return value;
        }

        Proto message() throws IOException {
            int length = length();
            Proto message = new Proto(data, pos, pos + length);
            pos += length;
            return message;
        }

        void skip() throws IOException {
            switch (wire) {
                case 0:
                    varint();
                    break;
                case 1:
                    need(8);
                    pos += 8;
                    break;
                case 2:
                    int length = length();
                    pos += length;
                    break;
                case 5:
                    need(4);
                    pos += 4;
                    break;
                default:
                    throw new IOException("unsupported protobuf wire type " + wire);
            }
        }

        private int length() throws IOException {
            long length = varint();
            if (length < 0 || length > end - pos) {
                throw new IOException("truncated protobuf");
            }
            return (int) length;
        }

        private void need(int count) throws IOException {
            if (end - pos < count) {
                throw new IOException("truncated protobuf");
            }
        }
    }
}
