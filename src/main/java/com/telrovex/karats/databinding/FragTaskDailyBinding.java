/*
 * Gives typed access to the twenty views of frag_task_daily, including the SwipeRefreshLayout
 * refresh, the RecyclerView rv and the ProgressBar pbProgress. It also offers static factories
 * that inflate the layout or bind an existing view through ViewDataBinding. The concrete subclass
 * fills the final fields through the protected constructor, and callers then drive the views
 * directly, since the binding holds no other state.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrovex.karats.R;

public abstract class FragTaskDailyBinding extends ViewDataBinding {
  /**
   * Every view field is final, set once by the constructor and marked non-null, so callers need no
   * null checks.
   */
  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivChoose100;

  @NonNull
  public final ImageView ivChoose200;

  @NonNull
  public final ImageView ivChoose60;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivHuoyue100;

  @NonNull
  public final ImageView ivHuoyue200;

  @NonNull
  public final ImageView ivHuoyue60;

  @NonNull
  public final ImageView ivHuoyueBg;

  @NonNull
  public final ImageView ivHuoyueTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopHuoyueBg;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHuoyue100;

  @NonNull
  public final TextView tvHuoyue200;

  @NonNull
  public final TextView tvHuoyue60;

  @NonNull
  public final TextView tvHuoyuezhi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, compared as strings, so ivChoose60 comes
   * after ivChoose200 and tvHuoyue60 after tvHuoyue200. The first twelve parameters are all
   * ImageView, so a misplaced argument still compiles and binds the wrong view. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected FragTaskDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottomBg, ImageView ivChoose100, ImageView ivChoose200, ImageView ivChoose60,
      ImageView ivHint, ImageView ivHuoyue100, ImageView ivHuoyue200, ImageView ivHuoyue60,
      ImageView ivHuoyueBg, ImageView ivHuoyueTitle, ImageView ivTopBg, ImageView ivTopHuoyueBg,
      ProgressBar pbProgress, SwipeRefreshLayout refresh, RecyclerView rv, TextView tvHuoyue100,
      TextView tvHuoyue200, TextView tvHuoyue60, TextView tvHuoyuezhi, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomBg = ivBottomBg;
    this.ivChoose100 = ivChoose100;
    this.ivChoose200 = ivChoose200;
    this.ivChoose60 = ivChoose60;
    this.ivHint = ivHint;
    this.ivHuoyue100 = ivHuoyue100;
    this.ivHuoyue200 = ivHuoyue200;
    this.ivHuoyue60 = ivHuoyue60;
    this.ivHuoyueBg = ivHuoyueBg;
    this.ivHuoyueTitle = ivHuoyueTitle;
    this.ivTopBg = ivTopBg;
    this.ivTopHuoyueBg = ivTopHuoyueBg;
    this.pbProgress = pbProgress;
    this.refresh = refresh;
    this.rv = rv;
    this.tvHuoyue100 = tvHuoyue100;
    this.tvHuoyue200 = tvHuoyue200;
    this.tvHuoyue60 = tvHuoyue60;
    this.tvHuoyuezhi = tvHuoyuezhi;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<FragTaskDailyBinding>inflateInternal(inflater, R.layout.frag_task_daily, root, attachToRoot, component);
  }

  @NonNull
  public static FragTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragTaskDailyBinding>inflateInternal(inflater, R.layout.frag_task_daily, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_task_daily; the lookup uses that layout id.
   */
  public static FragTaskDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTaskDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTaskDailyBinding)bind(component, view, R.layout.frag_task_daily);
  }
}
