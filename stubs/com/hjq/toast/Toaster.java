// Stand-in for Toaster (com.hjq.toast, not served by Maven Central): shows text as an
// android.widget.Toast whose view comes from the current style and which sits where the style's
// gravity and offsets say. setGravity puts the current style at another place.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

public final class Toaster {
    private static Application application;
    private static IToastStyle<?> style = new BlackToastStyle();
    private static Handler handler;

    private Toaster() {
    }

    public static synchronized void init(Application app) {
        application = app;
        handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized void setStyle(IToastStyle<?> toastStyle) {
        style = toastStyle;
    }

    public static synchronized void setGravity(int gravity, int xOffset, int yOffset) {
        style = new Placed(style, gravity, xOffset, yOffset);
    }

    /** Shows text on the main thread; before init nothing is shown. */
    public static void show(CharSequence text) {
        Application app;
        IToastStyle<?> toastStyle;
        Handler main;
        synchronized (Toaster.class) {
            app = application;
            toastStyle = style;
            main = handler;
        }
        // Before init nothing is shown and nothing fails, unlike the library, which throws
        // IllegalStateException when Toaster has not been initialized.
        if (app == null || text == null) {
            return;
        }
        main.post(() -> {
            View view = toastStyle.createView(app);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            Toast toast = new Toast(app);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(toastStyle.getGravity(), toastStyle.getXOffset(), toastStyle.getYOffset());
            toast.show();
        });
    }

    /** A style at another place on the screen. */
    private static final class Placed implements IToastStyle<View> {
        private final IToastStyle<?> style;
        private final int gravity;
        private final int xOffset;
        private final int yOffset;

        Placed(IToastStyle<?> style, int gravity, int xOffset, int yOffset) {
            this.style = style;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @Override
        public View createView(Context context) {
            return style.createView(context);
        }

        @Override
        public int getGravity() {
            return gravity;
        }

        @Override
        public int getXOffset() {
            return xOffset;
        }

        @Override
        public int getYOffset() {
            return yOffset;
        }
    }
}
