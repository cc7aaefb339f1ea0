/*
 * Connects this module's two data-bound layouts to their generated binding classes. getLayoutId
 * turns a root view tag such as "layout/dg_fg_forward_0" into a layout resource ID. getDataBinder
 * maps that ID to a local constant through layoutIdMap, then checks the view's tag before building
 * the binding. collectDependencies supplies the mappers of the libraries listed there, and all
 * lookup tables are static and filled once at class initialization.
 */
package com.almefen.module.moment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almefen.module.moment.databinding.DgFgForwardBindingImpl;
import com.almefen.module.moment.databinding.FragmentMomentPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LayoutBinder for com.almefen.module.moment
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_DGFGFORWARD = 1;

  private static final int LAYOUT_FRAGMENTMOMENTPERMISSION = 2;

  /**
   * Keyed by layout resource ID; each value picks a branch of the switch in getDataBinder.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(LayoutResources.dg_fg_forward, LAYOUT_DGFGFORWARD);
    layoutIdMap.put(LayoutResources.fragment_moment_permission, LAYOUT_FRAGMENTMOMENTPERMISSION);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below; each call builds a new list with
    // new mapper instances.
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
    // Example: LayoutResources.dg_fg_forward gives 1 and reaches the first case; an ID not put in
    // the static block gives 0, skips the block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DGFGFORWARD: {
          // A view whose tag names the other layout, or another suffix, fails here with the
          // received tag in the message instead of being bound to the wrong class.
          if ("layout/dg_fg_forward_0".equals(tag)) {
            return new DgFgForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dg_fg_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOMENTPERMISSION: {
          if ("layout/fragment_moment_permission_0".equals(tag)) {
            return new FragmentMomentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moment_permission is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // Null and unknown tags both give 0, the same value layoutIdMap uses for an absent key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0 to 4.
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags checked in getDataBinder; a new layout needs an entry here, one in
     * layoutIdMap and a switch case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dg_fg_forward_0", com.almefen.module.moment.LayoutResources.dg_fg_forward);
      sKeys.put("layout/fragment_moment_permission_0", com.almefen.module.moment.LayoutResources.fragment_moment_permission);
    }

    private InnerLayoutIdLookup() {}
  }
}
