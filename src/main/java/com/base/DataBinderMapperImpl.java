/*
 * Resolves data-binding objects for this module's six layouts and converts between layout tags,
 * layout resource ids and property ids. getDataBinder first maps an R.layout id to a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId runs the reverse
 * direction, from tag to R.layout id, through InnerLayoutIdLookup. Lookups this mapper cannot
 * answer return null or 0, and collectDependencies lists the base-adapters mapper as one further
 * mapper.
 */
package com.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.DialogClubActivityNoticeBindingImpl;
import com.base.databinding.DialogProgressBindingImpl;
import com.base.databinding.IncludeToolbarBindingImpl;
import com.base.databinding.IncludeToolbarNoPadingtopBindingImpl;
import com.base.databinding.IncludeToolbarWhiteBindingImpl;
import com.base.databinding.ItemActiveNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_DIALOGCLUBACTIVITYNOTICE = 1;

  private static final int LAYOUT_DIALOGPROGRESS = 2;

  private static final int LAYOUT_INCLUDETOOLBAR = 3;

  private static final int LAYOUT_INCLUDETOOLBARNOPADINGTOP = 4;

  private static final int LAYOUT_INCLUDETOOLBARWHITE = 5;

  private static final int LAYOUT_ITEMACTIVENOTICE = 6;

  /**
   * Keyed by R.layout id, with the local codes above as values; the capacity matches the six
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_activity_notice, LAYOUT_DIALOGCLUBACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_no_padingtop, LAYOUT_INCLUDETOOLBARNOPADINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_white, LAYOUT_INCLUDETOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_notice, LAYOUT_ITEMACTIVENOTICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_progress gives 2, while an unknown id gives 0, which skips the
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException, and a tag that differs from the expected string,
      // such as another layout's tag, throws IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCLUBACTIVITYNOTICE: {
          if("layout/dialog_club_activity_notice_0".equals(tag)) {
            return new DialogClubActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_club_activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARNOPADINGTOP: {
          if("layout/include_toolbar_no_padingtop_0".equals(tag)) {
            return new IncludeToolbarNoPadingtopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_no_padingtop is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARWHITE: {
          if("layout/include_toolbar_white_0".equals(tag)) {
            return new IncludeToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVENOTICE: {
          if("layout/item_active_notice_0".equals(tag)) {
            return new ItemActiveNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_notice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, only the first view's tag is checked, and the method returns null
    // for every layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Matching is by exact string, so "layout/dialog_progress_0" gives R.layout.dialog_progress,
    // and a null or unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are listed, so SparseArray.get yields null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a new list holding one new mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These are the property ids this mapper can name: 0 as "_all" and 1 as "data".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, mapping each tag string to its R.layout id for the
     * same six layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_club_activity_notice_0", R.layout.dialog_club_activity_notice);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_no_padingtop_0", R.layout.include_toolbar_no_padingtop);
      sKeys.put("layout/include_toolbar_white_0", R.layout.include_toolbar_white);
      sKeys.put("layout/item_active_notice_0", R.layout.item_active_notice);
    }
  }
}
