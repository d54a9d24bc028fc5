// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview; not served by Maven
// Central): gets the picker's custom layout (setLayoutRes) to wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
