// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan.autosize.utils; not served by Maven
// Central): the size of the whole display.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {
    private ScreenUtils() {
    }

    /** The display's real size in pixels, status and navigation bars included: {width, height}. */
    public static int[] getRawScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return new int[]{size.x, size.y};
    }
}
