/*
 * Binds the item_lucky_bag_record_mine layout, a LinearLayout with a gift image and two gift text
 * views, to typed fields. Both inflate overloads finish in bind. bind resolves three child IDs in
 * order and constructs the binding only once all three are found. A missing child makes unknownId
 * throw with that child's resource name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/** View binding for item_lucky_bag_record_mine
 */
public final class ItemLuckyBagRecordMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView itemGiftIv;

  @NonNull
  public final TextView itemGiftName;

  @NonNull
  public final TextView itemGiftSize;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private ItemLuckyBagRecordMineBinding(@NonNull LinearLayout root,
      @NonNull ImageView itemGiftIv, @NonNull TextView itemGiftName, @NonNull TextView itemGiftSize) {
    this.root = root;
    this.itemGiftIv = itemGiftIv;
    this.itemGiftName = itemGiftName;
    this.itemGiftSize = itemGiftSize;
  }

  /**
   * inflate item_lucky_bag_record_mine
   */
  @NonNull
  public static ItemLuckyBagRecordMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * inflate item_lucky_bag_record_mine
   */
  @NonNull
  public static ItemLuckyBagRecordMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int resId = LayoutIds.item_lucky_bag_record_mine;
    // False keeps the inflater from attaching the view, and root is used only for layout params.
    // addView below does the attaching and needs root to be non-null when attachToRoot is true.
    View view = inflater.inflate(resId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind item_lucky_bag_record_mine
   */
  @NonNull
  public static ItemLuckyBagRecordMineBinding bind(@NonNull View rootView) {
    int viewId;
    // Lookups run itemGiftIv, itemGiftName, itemGiftSize, and each one searches below rootView;
    // the first ID that is absent is the one named in the error.
    viewId = GroupViewIds.itemGiftIv;
    ImageView itemGiftIv = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.itemGiftName;
    TextView itemGiftName = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftName == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.itemGiftSize;
    TextView itemGiftSize = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftSize == null) {
      return unknownId(rootView, viewId);
    }

    // The layout root must be a LinearLayout, since any other root type fails this cast.
    return new ItemLuckyBagRecordMineBinding((LinearLayout) rootView, itemGiftIv, itemGiftName, 
        itemGiftSize);
  }

  /**
   * Always throws NullPointerException, and the return type only lets bind write return
   * unknownId(...). The message uses the ID's resource name, which is easier to trace than the raw
   * int.
   */
  private static ItemLuckyBagRecordMineBinding unknownId(View rootView, int viewId) {
    String errorMsg = "Missing required view with ID: ";
    errorMsg += rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(errorMsg);
  }
}
