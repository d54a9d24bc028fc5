// Stand-in for Toaster's IToastStyle (com.hjq.toast, not served by Maven Central): makes the view of
// a toast and says where on the screen it goes.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();
}
