// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview; not served by Maven
// Central): one NumberPicker per field that the type array turns on (year, month, day, hour,
// minute, second), kept inside the range; "确定" hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private View panel;

    public TimePickerView(Context context, ViewGroup decorView, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end, Calendar date) {
        super(context, decorView);
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        this.current = Calendar.getInstance();
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
        }
        clamp();
    }

    @Override
    protected View createPanel() {
        LinearLayout root = panelOf(context);
        root.addView(buttonBar(() -> listener.onTimeSelect(current.getTime(), panel)), new LinearLayout.LayoutParams(-1, -2));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                NumberPicker wheel = new NumberPicker(context);
                wheel.setWrapSelectorWheel(false);
                wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                final int field = FIELDS[i];
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    if (field == Calendar.MONTH) {
                        newVal -= 1;
                    }
                    int day = current.get(Calendar.DAY_OF_MONTH);
                    current.set(Calendar.DAY_OF_MONTH, 1);
                    current.set(field, newVal);
                    current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    clamp();
                    refresh();
                });
                wheels[i] = wheel;
                row.addView(wheel, new LinearLayout.LayoutParams(0, dp(180), 1f));
            }
        }
        root.addView(row, new LinearLayout.LayoutParams(-1, -2));
        refresh();
        panel = root;
        return root;
    }

    /** Sets each wheel's bounds from the range and the fields above it, and its value. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (start != null && sameAbove(current, start, i)) {
                min = Math.max(min, start.get(field));
            }
            if (end != null && sameAbove(current, end, i)) {
                max = Math.min(max, end.get(field));
            }
            if (field == Calendar.YEAR) {
                // Without a range the years run from 100 before to 100 after the current date's
                // year; the library's default is 1900 to 2100.
                min = start != null ? start.get(Calendar.YEAR) : current.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : current.get(Calendar.YEAR) + 100;
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setValue(current.get(field) + offset);
        }
    }

    /** Whether a and b agree on every field before index i. */
    private static boolean sameAbove(Calendar a, Calendar b, int i) {
        for (int k = 0; k < i; k++) {
            if (a.get(FIELDS[k]) != b.get(FIELDS[k])) {
                return false;
            }
        }
        return true;
    }

    private void clamp() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }
}
