/*
 * Maps the layout resource ids of this module's four data-bound item layouts to their binding
 * classes, so the data binding runtime can build a binding from an inflated view. getDataBinder
 * turns the resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag string against the expected "layout/..._0" value before constructing the
 * matching Impl class. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies lists the mappers of
 * other libraries so that their layouts are resolved as well.
 */
package com.almefen.module.broadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almefen.module.broadcast.databinding.BroadcastPelnoVelItemBindingImpl;
import com.almefen.module.broadcast.databinding.BroadcastCommonGameItemBindingImpl;
import com.almefen.module.broadcast.databinding.BroadcastLuckyEventItemBindingImpl;
import com.almefen.module.broadcast.databinding.BroadcastSeedBeanGameItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
     * getDataBinder means the layout does not belong to this module.
     */
    private static final int LAYOUT_BROADCASTBLINDBOXITEM = 1;

    private static final int LAYOUT_BROADCASTCOMMONGAMEITEM = 2;

    private static final int LAYOUT_BROADCASTLUCKYEVENTITEM = 3;

    private static final int LAYOUT_BROADCASTSEEDBEANGAMEITEM = 4;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(BroadcastLayoutIds.broadcast_blind_box_item, LAYOUT_BROADCASTBLINDBOXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BroadcastLayoutIds.broadcast_common_game_item, LAYOUT_BROADCASTCOMMONGAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BroadcastLayoutIds.broadcast_lucky_event_item, LAYOUT_BROADCASTLUCKYEVENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(BroadcastLayoutIds.broadcast_seed_bean_game_item, LAYOUT_BROADCASTSEEDBEANGAMEITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pelbemex.base.DataBinderMapperImpl());
        result.add(new com.pelbemex.cache.DataBinderMapperImpl());
        result.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        result.add(new com.luck.picture.lib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from another module yields 0 here, which skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root view with no tag cannot be checked against any layout, so it fails with a
            // RuntimeException before the switch runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: broadcast_lucky_event_item maps to 3, so only the tag
            // "layout/broadcast_lucky_event_item_0" yields a BroadcastLuckyEventItemBindingImpl,
            // and any other tag throws IllegalArgumentException showing the received tag.
            switch(localizedLayoutId) {
                // The blind box layout is bound by BroadcastPelnoVelItemBindingImpl, so renaming
                // either one means changing this case and both lookup tables together.
                case  LAYOUT_BROADCASTBLINDBOXITEM: {
                    if("layout/broadcast_blind_box_item_0".equals(tag)) {
                        return new BroadcastPelnoVelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for broadcast_blind_box_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BROADCASTCOMMONGAMEITEM: {
                    if("layout/broadcast_common_game_item_0".equals(tag)) {
                        return new BroadcastCommonGameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for broadcast_common_game_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BROADCASTLUCKYEVENTITEM: {
                    if("layout/broadcast_lucky_event_item_0".equals(tag)) {
                        return new BroadcastLuckyEventItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for broadcast_lucky_event_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BROADCASTSEEDBEANGAMEITEM: {
                    if("layout/broadcast_seed_bean_game_item_0".equals(tag)) {
                        return new BroadcastSeedBeanGameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for broadcast_seed_bean_game_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a null or empty array nothing is looked up and null is returned.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For this module's layouts the first view must carry a tag, or a RuntimeException is
        // thrown; in every other case the method returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives 0, the same result as a null tag, rather than failing on unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only ids 0 to 4 have names; any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "empty");
            sKeys.put(3, "nameStr");
            sKeys.put(4, "selected");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the same four tag strings that getDataBinder checks, keyed to the same resource ids
     * used in INTERNAL_LAYOUT_ID_LOOKUP, so a new layout must be added to both tables and to the
     * switch.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/broadcast_blind_box_item_0", BroadcastLayoutIds.broadcast_blind_box_item);
            sKeys.put("layout/broadcast_common_game_item_0", BroadcastLayoutIds.broadcast_common_game_item);
            sKeys.put("layout/broadcast_lucky_event_item_0", BroadcastLayoutIds.broadcast_lucky_event_item);
            sKeys.put("layout/broadcast_seed_bean_game_item_0", BroadcastLayoutIds.broadcast_seed_bean_game_item);
        }

        private InnerLayoutIdLookup() {}
    }
}
