package com.pelbemex.rv.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of a module that has no data-binding layouts: every lookup misses, so other mappers bind
 * the layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return BrIdHolder.brNames.get(id);
    }

    public static class BrIdHolder {
        public static final SparseArray<String> brNames;
        static {
            brNames = new SparseArray(1);
            brNames.put(0, "_all");
        }

        private BrIdHolder() {
        }
    }
}
