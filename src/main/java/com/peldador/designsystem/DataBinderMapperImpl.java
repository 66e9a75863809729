/*
 * Maps the design system's layout resources and view tags to their binding classes. getDataBinder
 * uses layoutIds to turn a layout id into a branch number, checks the root view's tag, and creates
 * ViewActionSheetItemBindingImpl for view_action_sheet_item. collectDependencies returns the base
 * adapters mapper, which handles any layouts that are not listed here. The nested holder classes
 * hold the tag-to-layout and id-to-name tables and are only initialised on first use.
 */
package com.peldador.designsystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.designsystem.databinding.ViewActionSheetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> branch id used in getDataBinder
    private static final SparseIntArray layoutIds; static {

        layoutIds = new SparseIntArray(/* size */ 1);

        layoutIds.put(R.layout.view_action_sheet_item, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned mapper is consulted for layouts and ids that this class does not know.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so the > 0 test sends unregistered
        // layouts to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {


                case 1: {
                    // The tag must match exactly; a view tagged with any other string for this
                    // layout throws instead of binding.
                    if ("layout/view_action_sheet_item_0".equals(tag)) {
                        return new ViewActionSheetItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_action_sheet_item is invalid. Received: " + tag);
                }

            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a registered layout this only checks that the first view has a tag. Every path
            // that does not throw returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = InnerLayoutIdLookup.layoutIdByTag.get(tag);
        // Unknown tags give 0, which is the same "not found" value getDataBinder relies on.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is registered, so SparseArray.get returns null for any other id.
        return InnerBrLookup.keys.get(localId);
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIdByTag;static {
            layoutIdByTag = new HashMap<String, Integer>(1);
            layoutIdByTag.put("layout/view_action_sheet_item_0", R.layout.view_action_sheet_item);
        }
    }

    private static class InnerBrLookup {
        static final SparseArray<String> keys = new SparseArray<String>(1);

        static {
            keys.put(0, "_all");
        }
    }
}
