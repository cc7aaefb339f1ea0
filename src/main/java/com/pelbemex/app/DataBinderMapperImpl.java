/*
 * Resolves data-binding classes for this module's two layouts and delegates the rest to the
 * mappers of library and feature modules. layoutIdMapping first turns a layout resource id into a
 * local index, 1 or 2. The root view's tag is then checked before the matching binding class is
 * built. LayoutIds maps the same tag strings back to resource ids, and BrIds maps binding variable
 * ids to their names. The tables are filled in static initializers and only read afterwards.
 */
package com.pelbemex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.cn.databinding.FragmentMainEventBindingImpl;
import com.pelbemex.cn.databinding.PopupWalletDebtBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource id to local index. SparseIntArray.get returns 0 for ids not put here, which
     * getDataBinder treats as not belonging to this mapper.
     */
    public static final SparseIntArray layoutIdMapping;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIdMapping = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_main_event, 1);
        layoutIdMapping.put(R.layout.popup_wallet_debt, 2);
    }

    public static class BrIds {
        /**
         * The array index is the binding variable id, 0 to 18. convertBrIdToString gets null for
         * any other id.
         */
        public static final SparseArray idToName;

        static {
            SparseArray sparseArray = new SparseArray(19);
            idToName = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "cardType");
            sparseArray.put(2, "chatVm");
            sparseArray.put(3, "collector");
            sparseArray.put(4, "data");
            sparseArray.put(5, "empty");
            sparseArray.put(6, "fVm");
            sparseArray.put(7, "glmSize");
            sparseArray.put(8, "index");
            sparseArray.put(9, "nameStr");
            sparseArray.put(10, "position");
            sparseArray.put(11, "rtl");
            sparseArray.put(12, "scale");
            sparseArray.put(13, "selected");
            sparseArray.put(14, "showPelnoVelBroadcast");
            sparseArray.put(15, "size");
            sparseArray.put(16, "tab");
            sparseArray.put(17, "type");
            sparseArray.put(18, "vm");
        }

        private BrIds() {
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Fourteen mappers, built fresh on each call. The data-binding framework asks these for
        // layouts this mapper answers with null.
        ArrayList arrayList = new ArrayList(14);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.base.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.cache.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.lib.gui.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.module.chat.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.module.group.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.module.login.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.module.mine.DataBinderMapperImpl());
        arrayList.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        arrayList.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        arrayList.add(new com.luck.picture.lib.DataBinderMapperImpl());
        arrayList.add(new com.almefen.module.broadcast.DataBinderMapperImpl());
        arrayList.add(new com.almefen.module.moment.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return (String) BrIds.idToName.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: R.layout.popup_wallet_debt gives 2, and a root tagged
        // "layout/popup_wallet_debt_0" yields PopupWalletDebtBindingImpl. An unknown layout gives
        // 0 and returns null, so another mapper can try.
        int i2 = layoutIdMapping.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout must have a tagged root; a missing tag throws rather than falling through
        // to other mappers.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must equal the expected string exactly. Any other tag for a known layout throws
        // IllegalArgumentException naming the received tag.
        if (i2 == 1) {
            if ("layout/fragment_main_event_0".equals(tag)) {
                return new FragmentMainEventBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_event is invalid. Received: " + tag);
        } else if (i2 != 2) {
            return null;
        } else {
            if ("layout/popup_wallet_debt_0".equals(tag)) {
                return new PopupWalletDebtBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popup_wallet_debt is invalid. Received: " + tag);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Null or unknown tags give 0. For example, "layout/fragment_main_event_0" gives
        // R.layout.fragment_main_event.
        if (str == null || (num = (Integer) LayoutIds.layoutIdsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // For the view-array form, a known layout whose first view lacks a tag throws; every other
        // case returns null.
        if (viewArr != null && viewArr.length != 0 && layoutIdMapping.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class LayoutIds {
        /**
         * Maps tag string to layout resource id, the reverse of the tag check in getDataBinder.
         */
        public static final HashMap layoutIdsByName;

        private LayoutIds() {
        }

        static {
            HashMap hashMap = new HashMap(2);
            layoutIdsByName = hashMap;
            hashMap.put("layout/fragment_main_event_0", Integer.valueOf(R.layout.fragment_main_event));
            layoutIdsByName.put("layout/popup_wallet_debt_0", Integer.valueOf(R.layout.popup_wallet_debt));
        }
    }
}
