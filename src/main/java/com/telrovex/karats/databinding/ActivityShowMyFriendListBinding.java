/*
 * Gives typed access to the activity_show_my_friend_list layout: an input field, a search text, a
 * title, a list and an included toolbar. The static inflate and bind methods all resolve through
 * that layout id to a concrete subclass, which fills the final fields. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivityShowMyFriendListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is alphabetical by field name, which does not match the order of the
   * layout slots the subclass passes in.
   */
  protected ActivityShowMyFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, IncludeToolbarBinding include, RecyclerView rv,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    this.rv = rv;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShowMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree under the given parent; when attachToRoot is false the parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityShowMyFriendListBinding>inflateInternal(inflater, R.layout.activity_show_my_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, so the caller must place getRoot() into a parent itself.
    return ViewDataBinding.<ActivityShowMyFriendListBinding>inflateInternal(inflater, R.layout.activity_show_my_friend_list, null, false, component);
  }

  public static ActivityShowMyFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowMyFriendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout; the base method finds the
    // binding for that layout id and the cast narrows it.
    return (ActivityShowMyFriendListBinding)bind(component, view, R.layout.activity_show_my_friend_list);
  }
}
