// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview; not served by Maven
// Central), built from plain Android widgets: the picker is a panel at the bottom of the activity's
// content (or of the decor view given to the builder) over a dimmed backdrop; a tap on the
// backdrop dismisses it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final ViewGroup decorView;
    private FrameLayout overlay;

    protected BasePickerView(Context context, ViewGroup decorView) {
        this.context = context;
        this.decorView = decorView;
    }

    /** The panel: the wheels with their bar of buttons (or the custom layout). */
    protected abstract View createPanel();

    /**
     * Shows and dismisses at once; the library slides the panel in and out with an animation.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = decorView != null ? decorView : contentOf(context);
        if (parent == null) {
            throw new IllegalStateException("PickerView needs an Activity context or a decor view");
        }
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        // A tap on the dimmed backdrop always dismisses here, while the library lets
        // setOutSideCancelable on the builder turn that off.
        overlay.setOnClickListener(v -> dismiss());
        View panel = createPanel();
        panel.setClickable(true);
        overlay.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        parent.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    private boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    /** A bar with "取消" and "确定"; onConfirm runs before the picker closes. */
    protected View buttonBar(Runnable onConfirm) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = barButton("确定");
        confirm.setOnClickListener(v -> {
            onConfirm.run();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(-2, dp(44)));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(-2, dp(44)));
        return bar;
    }

    private TextView barButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setTextColor(0xFF057DFF);
        return button;
    }

    protected int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    protected static LinearLayout panelOf(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        return panel;
    }

    private static ViewGroup contentOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).findViewById(android.R.id.content);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
