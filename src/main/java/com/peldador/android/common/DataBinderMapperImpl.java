/*
 * Resolves this module's four data-bound layouts to their binding classes and back. A layout
 * resource id is first narrowed to a local code 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal the matching "layout/..._0" string before the concrete binding is
 * built. InnerLayoutIdLookup maps those same strings back to resource ids, so the two tables must
 * stay in step. Layouts outside the four yield null or 0, and collectDependencies names two
 * further mappers.
 */
package com.peldador.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.common.databinding.ViewBottomsheetBindingImpl;
import com.peldador.android.common.databinding.ViewBottomsheetItemBindingImpl;
import com.peldador.android.common.databinding.ViewEmptyBindingImpl;
import com.peldador.android.common.databinding.ViewSnackbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWBOTTOMSHEET = 1;

  private static final int LAYOUT_VIEWBOTTOMSHEETITEM = 2;

  private static final int LAYOUT_VIEWEMPTY = 3;

  private static final int LAYOUT_VIEWSNACKBAR = 4;

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, which getDataBinder
   * reads as "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldador.android.common.R.layout.view_bottomsheet, LAYOUT_VIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldador.android.common.R.layout.view_bottomsheet_item, LAYOUT_VIEWBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldador.android.common.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldador.android.common.R.layout.view_snackbar, LAYOUT_VIEWSNACKBAR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_empty gives 3, so the tag must be "layout/view_empty_0" and a
    // ViewEmptyBindingImpl is returned; an unregistered id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout without a tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWBOTTOMSHEET: {
          if ("layout/view_bottomsheet_0".equals(tag)) {
            return new ViewBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMSHEETITEM: {
          if ("layout/view_bottomsheet_item_0".equals(tag)) {
            return new ViewBottomsheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottomsheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNACKBAR: {
          if ("layout/view_snackbar_0".equals(tag)) {
            return new ViewSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_snackbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. A null or empty array gives null, a registered layout
    // whose first view has no tag throws, and every other case ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id gets SparseArray's missing-key
    // result, null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final int getLayoutId(String tag) {
    // Inverse of the tag check in getDataBinder: a tag string becomes its layout resource id, with
    // a null or unknown tag giving 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; each call returns a new list holding new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldador.core.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use, so each table is built only when first
   * queried.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings compared in getDataBinder exactly, or getLayoutId and
     * getDataBinder will disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/view_bottomsheet_0", com.peldador.android.common.R.layout.view_bottomsheet);
      sKeys.put("layout/view_bottomsheet_item_0", com.peldador.android.common.R.layout.view_bottomsheet_item);
      sKeys.put("layout/view_empty_0", com.peldador.android.common.R.layout.view_empty);
      sKeys.put("layout/view_snackbar_0", com.peldador.android.common.R.layout.view_snackbar);
    }
  }
}
