/*
 * Tells the data binding runtime which generated binding class to build for each of three layouts,
 * and lists other mappers to consult for everything else. getDataBinder turns a layout id into a
 * type number through layoutIds, then checks the root view's tag against the one string that type
 * accepts before building the binding. getLayoutId runs the reverse path, from tag to layout id
 * through LayoutTagMap, and convertBrIdToString names variable ids through BrIdMap. All tables are
 * filled in static initializers.
 */
package com.pelbemex.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.login.databinding.ActivityFillDataBindingImpl;
import com.pelbemex.module.login.databinding.DialogFragmentWebViewBindingImpl;
import com.pelbemex.module.login.databinding.FragmentWebContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a binding type of 1, 2 or 3. SparseIntArray.get returns 0
     * for a missing key, which is why the getDataBinder methods treat a result of 0 or less as a
     * layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutIds.activity_fill_data, 1);
        sparseIntArray.put(LayoutIds.dialog_fragment_web_view, 2);
        sparseIntArray.put(LayoutIds.fragment_web_container, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the seven mappers added below, which the data binding library
        // consults for layouts and ids that are not in these tables.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.base.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.cache.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        arrayList.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        arrayList.add(new com.luck.picture.lib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, LayoutIds.dialog_fragment_web_view gives 2, so the tag must be exactly
        // "layout/dialog_fragment_web_view_0". Any other non-null tag throws
        // IllegalArgumentException instead of returning null.
        int bindingType = layoutIds.get(layoutId);
        if (bindingType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The layout check runs first, so an untagged view from another module's layout returns
        // null, and only an untagged view of these three layouts throws.
        if (tag != null) {
            switch (bindingType) {
                case 1:
                    if ("layout/activity_fill_data_0".equals(tag)) {
                        return new ActivityFillDataBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fill_data is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_fragment_web_view_0".equals(tag)) {
                        return new DialogFragmentWebViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_web_view is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_web_container_0".equals(tag)) {
                        return new FragmentWebContainerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_container is invalid. Received: " + tag);
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view, and
        // throws only when the layout is known and views[0] has no tag. So this overload never
        // builds a binding.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // The assignment inside the condition runs only for a non-null tag. A null or unknown tag
        // yields 0, the same "no layout" value that layoutIds reports for a missing key.
        if (tag == null || (layoutId = LayoutTagMap.tags.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int brId) {
        // SparseArray.get returns null for any id outside 0 to 5.
        return BrIdMap.brIds.get(brId);
    }

    public static class BrIdMap {
        /**
         * Variable id 0 is named "_all"; ids 1 to 5 name the variables in alphabetical order.
         */
        public static final SparseArray<String> brIds = new SparseArray<>(6);

        private BrIdMap() {
        }

        static {
            brIds.put(0, "_all");
            brIds.put(1, "data");
            brIds.put(2, "empty");
            brIds.put(3, "nameStr");
            brIds.put(4, "selected");
            brIds.put(5, "vm");
        }
    }

    public static class LayoutTagMap {
        /**
         * Keys must match the tag literals checked in getDataBinder character for character;
         * otherwise getLayoutId and getDataBinder would disagree about which tags belong to which
         * layout.
         */
        public static final HashMap<String, Integer> tags = new HashMap<>(3);

        private LayoutTagMap() {
        }

        static {
            tags.put("layout/activity_fill_data_0", Integer.valueOf(LayoutIds.activity_fill_data));
            tags.put("layout/dialog_fragment_web_view_0", Integer.valueOf(LayoutIds.dialog_fragment_web_view));
            tags.put("layout/fragment_web_container_0", Integer.valueOf(LayoutIds.fragment_web_container));
        }
    }
}
