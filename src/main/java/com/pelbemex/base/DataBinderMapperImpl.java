/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding class
 * for the twelve layouts of this module, and answers the reverse lookups data binding needs. A
 * layout id is first mapped to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * view's tag must equal that layout's tag string before the binding is built. getLayoutId and
 * convertBrIdToString read the two nested static tables, and collectDependencies hands back the
 * mappers of other modules so layouts outside this one can be resolved there.
 */
package com.pelbemex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.databinding.ActivityBackContainerBindingImpl;
import com.pelbemex.base.databinding.ActivityContainerBindingImpl;
import com.pelbemex.base.databinding.BaseRecyclerBindingImpl;
import com.pelbemex.base.databinding.DialogPermissionTipsLayoutBindingImpl;
import com.pelbemex.base.databinding.FragmentDialogBaseBindingImpl;
import com.pelbemex.base.databinding.ItemPopupCheckItemBindingImpl;
import com.pelbemex.base.databinding.ItemSpaceBindingImpl;
import com.pelbemex.base.databinding.PageEmptyBindingImpl;
import com.pelbemex.base.databinding.PageNoPackageEmptyBindingImpl;
import com.pelbemex.base.databinding.PopupBubbleDescBindingImpl;
import com.pelbemex.base.databinding.PopupCheckItemBindingImpl;
import com.pelbemex.base.databinding.PopupDescBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, so 0 can only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBACKCONTAINER = 1;

  private static final int LAYOUT_ACTIVITYCONTAINER = 2;

  private static final int LAYOUT_BASERECYCLER = 3;

  private static final int LAYOUT_DIALOGPERMISSIONTIPSLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTDIALOGBASE = 5;

  private static final int LAYOUT_ITEMPOPUPCHECKITEM = 6;

  private static final int LAYOUT_ITEMSPACE = 7;

  private static final int LAYOUT_PAGEEMPTY = 8;

  private static final int LAYOUT_PAGENOPACKAGEEMPTY = 9;

  private static final int LAYOUT_POPUPBUBBLEDESC = 10;

  private static final int LAYOUT_POPUPCHECKITEM = 11;

  private static final int LAYOUT_POPUPDESC = 12;

  /**
   * Filled once in the static block below with one entry per layout; the initial capacity of 12
   * matches those entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.activity_back_container, LAYOUT_ACTIVITYBACKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.base_recycler, LAYOUT_BASERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.dialog_permission_tips_layout, LAYOUT_DIALOGPERMISSIONTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.fragment_dialog_base, LAYOUT_FRAGMENTDIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.item_popup_check_item, LAYOUT_ITEMPOPUPCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.page_empty, LAYOUT_PAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.page_no_package_empty, LAYOUT_PAGENOPACKAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.popup_bubble_desc, LAYOUT_POPUPBUBBLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.popup_check_item, LAYOUT_POPUPCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbemex.base.R.layout.popup_desc, LAYOUT_POPUPDESC);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent here, so this yields 0 and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout handled here must carry its tag on the root view; a view without one fails
      // loudly rather than being bound to the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKCONTAINER: {
          // The tag must match exactly, e.g. a view inflated from activity_back_container tagged
          // "layout/activity_back_container_0" gets an ActivityBackContainerBindingImpl, while any
          // other tag value throws IllegalArgumentException instead of returning null.
          if ("layout/activity_back_container_0".equals(tag)) {
            return new ActivityBackContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BASERECYCLER: {
          if ("layout/base_recycler_0".equals(tag)) {
            return new BaseRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPSLAYOUT: {
          if ("layout/dialog_permission_tips_layout_0".equals(tag)) {
            return new DialogPermissionTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGBASE: {
          if ("layout/fragment_dialog_base_0".equals(tag)) {
            return new FragmentDialogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPCHECKITEM: {
          if ("layout/item_popup_check_item_0".equals(tag)) {
            return new ItemPopupCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEEMPTY: {
          if ("layout/page_empty_0".equals(tag)) {
            return new PageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGENOPACKAGEEMPTY: {
          if ("layout/page_no_package_empty_0".equals(tag)) {
            return new PageNoPackageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_no_package_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBUBBLEDESC: {
          if ("layout/popup_bubble_desc_0".equals(tag)) {
            return new PopupBubbleDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_bubble_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHECKITEM: {
          if ("layout/popup_check_item_0".equals(tag)) {
            return new PopupCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDESC: {
          if ("layout/popup_desc_0".equals(tag)) {
            return new PopupDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_desc is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; for a known id with a tagged first view the result is
    // still null, and the sole other outcome is the exception for a missing tag.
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
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in InnerLayoutIdLookup, e.g. "layout/page_empty_0" gives
    // R.layout.page_empty; the Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so an unknown id yields null; e.g. 3
    // yields "nameStr".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call builds fresh mapper instances; the list holds the five mappers for layouts defined
    // outside this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelbemex.rv.adapter.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 4 paired with their names; id 0 is the "_all" entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "empty");
      sKeys.put(3, "nameStr");
      sKeys.put(4, "selected");
    }

    /**
     * Private so the table is reached only through its static field.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Maps each tag string back to its layout resource id; the keys are the same strings
   * getDataBinder compares against the view tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_back_container_0", com.pelbemex.base.R.layout.activity_back_container);
      sKeys.put("layout/activity_container_0", com.pelbemex.base.R.layout.activity_container);
      sKeys.put("layout/base_recycler_0", com.pelbemex.base.R.layout.base_recycler);
      sKeys.put("layout/dialog_permission_tips_layout_0", com.pelbemex.base.R.layout.dialog_permission_tips_layout);
      sKeys.put("layout/fragment_dialog_base_0", com.pelbemex.base.R.layout.fragment_dialog_base);
      sKeys.put("layout/item_popup_check_item_0", com.pelbemex.base.R.layout.item_popup_check_item);
      sKeys.put("layout/item_space_0", com.pelbemex.base.R.layout.item_space);
      sKeys.put("layout/page_empty_0", com.pelbemex.base.R.layout.page_empty);
      sKeys.put("layout/page_no_package_empty_0", com.pelbemex.base.R.layout.page_no_package_empty);
      sKeys.put("layout/popup_bubble_desc_0", com.pelbemex.base.R.layout.popup_bubble_desc);
      sKeys.put("layout/popup_check_item_0", com.pelbemex.base.R.layout.popup_check_item);
      sKeys.put("layout/popup_desc_0", com.pelbemex.base.R.layout.popup_desc);
    }

    /**
     * Private so the table is reached only through its static field.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
