/*
 * Data binding mapper for a module with no layouts of its own. Its layout table and tag-required
 * table are empty, so getLayoutId returns 0 and getDataBinder returns null. Binding ids are turned
 * into names through BrIdHolder, and six mappers from other libraries are listed as dependencies.
 */
package com.pelbemex.lib.gui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredIds;
    public String convertBrIdToString(int v) {
        // Ids 0 to 4 have names in BrIdHolder; any other id gives null from SparseArray.get.
        return BrIdHolder.brNames.get(v);
    }

    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        List<DataBinderMapper> dependencies = new ArrayList(6);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.pelbemex.base.DataBinderMapperImpl());
        dependencies.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
        dependencies.add(new com.drake.brv.DataBinderMapperImpl());
        dependencies.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        dependencies.add(new com.luck.picture.lib.DataBinderMapperImpl());
        return dependencies;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int v) {
        // tagRequiredIds is empty, so get returns its default of 0, the throw branch cannot fire
        // and the method returns null.
        if (tagRequiredIds.get(v) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public int getLayoutId(String str) {
        // A null name and a name missing from layoutIds both give 0.
        if (str == null) {
            return 0;
        } else {
            Integer layoutId = LayoutIdHolder.layoutIds.get(str);
            return layoutId == null ? 0 : layoutId;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int v) {
        // Only the first view's tag is checked, and a null or empty array skips the check.
        if (views != null && views.length != 0 && tagRequiredIds.get(v) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }
    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds;
        static {
            layoutIds = new HashMap(0);
        }

        private LayoutIdHolder() {
        }
    }

    public static class BrIdHolder {
        public static final SparseArray<String> brNames;
        static {
            brNames = new SparseArray(5);
            brNames.put(0, "_all");
            brNames.put(1, "data");
            brNames.put(2, "empty");
            brNames.put(3, "nameStr");
            brNames.put(4, "selected");
        }

        private BrIdHolder() {
        }
    }
}
