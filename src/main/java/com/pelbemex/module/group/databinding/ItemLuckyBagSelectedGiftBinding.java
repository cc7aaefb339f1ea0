/*
 * Binds the item_lucky_bag_selected_gift layout, a ConstraintLayout with a gift image, a name, an
 * editable count and add and subtract buttons, to typed fields. The inflate overloads inflate the
 * layout and pass it to bind. bind resolves five child IDs in sequence and builds the binding only
 * when every one is present. The first one that is absent ends binding in unknownId, which throws.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/** View binding for item_lucky_bag_selected_gift
 */
public final class ItemLuckyBagSelectedGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView itemGiftImgIv;

  @NonNull
  public final TextView itemGiftNameTv;

  @NonNull
  public final QMUIAlphaImageButton itemGiftNumAddIb;

  @NonNull
  public final QMUIAlphaImageButton itemGiftNumSubIb;

  @NonNull
  public final EditText itemGiftNumTv;

  /**
   * Private, so a binding exists only after bind has found all five children. The count field is
   * typed EditText, which means the layout must declare an EditText, or a subclass, there.
   */
  private ItemLuckyBagSelectedGiftBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView itemGiftImgIv, @NonNull TextView itemGiftNameTv,
      @NonNull QMUIAlphaImageButton itemGiftNumAddIb, @NonNull QMUIAlphaImageButton itemGiftNumSubIb,
      @NonNull EditText itemGiftNumTv) {
    this.root = root;
    this.itemGiftImgIv = itemGiftImgIv;
    this.itemGiftNameTv = itemGiftNameTv;
    this.itemGiftNumAddIb = itemGiftNumAddIb;
    this.itemGiftNumSubIb = itemGiftNumSubIb;
    this.itemGiftNumTv = itemGiftNumTv;
  }

  /**
   * inflate item_lucky_bag_selected_gift
   */
  @NonNull
  public static ItemLuckyBagSelectedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * inflate item_lucky_bag_selected_gift
   */
  @NonNull
  public static ItemLuckyBagSelectedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int resId = LayoutIds.item_lucky_bag_selected_gift;
    // root is used only for layout params because attachToRoot is never forwarded. The manual
    // addView below needs root to be non-null whenever attachToRoot is true.
    View view = inflater.inflate(resId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind item_lucky_bag_selected_gift
   */
  @NonNull
  public static ItemLuckyBagSelectedGiftBinding bind(@NonNull View rootView) {
    int viewId;
    // Order of lookups: image, name, add button, subtract button, count field. If several are
    // missing, the earliest in this order is reported.
    viewId = GroupViewIds.itemGiftImgIv;
    ImageView itemGiftImgIv = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftImgIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.itemGiftNameTv;
    TextView itemGiftNameTv = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftNameTv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.itemGiftNumAddIb;
    // The two buttons are found by ID and typed as QMUIAlphaImageButton, so the layout must
    // declare that type, or a subclass, for both IDs.
    QMUIAlphaImageButton itemGiftNumAddIb = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftNumAddIb == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.itemGiftNumSubIb;
    QMUIAlphaImageButton itemGiftNumSubIb = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftNumSubIb == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.itemGiftNumTv;
    EditText itemGiftNumTv = ViewBindings.findChildViewById(rootView, viewId);
    if (itemGiftNumTv == null) {
      return unknownId(rootView, viewId);
    }

    // Assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new ItemLuckyBagSelectedGiftBinding((ConstraintLayout) rootView, itemGiftImgIv, itemGiftNameTv, 
        itemGiftNumAddIb, itemGiftNumSubIb, itemGiftNumTv);
  }

  /**
   * Never returns normally, and the return type only lets bind write return unknownId(...).
   * getResourceName converts the int ID into a readable resource name for the exception message.
   */
  private static ItemLuckyBagSelectedGiftBinding unknownId(View rootView, int viewId) {
    String errorMsg = "Missing required view with ID: ";
    errorMsg += rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(errorMsg);
  }
}
