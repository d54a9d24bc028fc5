// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview; not served by Maven
// Central): up to three linked wheels (plain NumberPickers) over the lists given to setPicker; the
// second wheel shows the entries of the first wheel's choice. With a custom layout (setLayoutRes)
// the wheels are the NumberPickers with the ids options1..options3 in it, and the layout's own
// buttons call returnData()/dismiss(); otherwise the picker has its own "取消"/"确定" bar.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int layoutRes;
    private final CustomListener customListener;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private int option1;
    private int option2;
    private View panel;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener) {
        super(context, decorView);
        this.listener = listener;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.emptyList();
        this.options2Items = options2Items;
        option1 = 0;
        option2 = 0;
        if (panel != null) {
            refresh();
        }
    }

    /** Hands the wheels' current choice to the OnOptionsSelectListener. */
    public void returnData() {
        // The third index is always 0 here because the third wheel is always hidden; the library
        // fills a third wheel from a third list and reports its chosen index.
        listener.onOptionsSelect(option1, option2, 0, panel);
    }

    @Override
    protected View createPanel() {
        View root;
        if (layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(layoutRes, null, false);
            for (int i = 0; i < wheels.length; i++) {
                // The wheels of a custom layout must be NumberPickers here; the library looks for
                // its own WheelView under the ids options1 to options3 instead.
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View wheel = id == 0 ? null : root.findViewById(id);
                wheels[i] = wheel instanceof NumberPicker ? (NumberPicker) wheel : null;
            }
            if (customListener != null) {
                customListener.customLayout(root);
            }
        } else {
            LinearLayout box = panelOf(context);
            box.addView(buttonBar(this::returnData), new LinearLayout.LayoutParams(-1, -2));
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 2; i++) {
                wheels[i] = new NumberPicker(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, dp(180), 1f));
            }
            box.addView(row, new LinearLayout.LayoutParams(-1, -2));
            root = box;
        }
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
                option1 = newVal;
                option2 = 0;
                refresh();
            });
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> option2 = newVal);
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(View.GONE);
        }
        panel = root;
        refresh();
        return root;
    }

    private void refresh() {
        fill(wheels[0], options1Items, option1);
        List<T> second = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        fill(wheels[1], second != null ? second : Collections.emptyList(), option2);
    }

    private void fill(NumberPicker wheel, List<T> items, int value) {
        if (wheel == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(String.valueOf(item));
        }
        if (names.isEmpty()) {
            names.add("");
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.min(value, names.size() - 1));
    }
}
