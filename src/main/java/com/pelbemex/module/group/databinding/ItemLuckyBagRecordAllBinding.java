/*
 * Binds the item_lucky_bag_record_all layout, a ConstraintLayout holding avatar, coin, gift and
 * name views, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves six child IDs in sequence and constructs the binding only when none is missing. Any
 * missing child ends binding through unknownId, which throws with the missing view's resource
 * name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/** View binding for item_lucky_bag_record_all
 */
public final class ItemLuckyBagRecordAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftSizeIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so instances come only from bind after all six children are found. The constructor
   * takes them in the order bind looks them up.
   */
  private ItemLuckyBagRecordAllBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatarIv,
      @NonNull TextView coinTv, @NonNull ImageView giftIv, @NonNull TextView giftSizeIv,
      @NonNull TextView nameGetTv, @NonNull TextView nameTv) {
    this.root = root;
    this.avatarIv = avatarIv;
    this.coinTv = coinTv;
    this.giftIv = giftIv;
    this.giftSizeIv = giftSizeIv;
    this.nameTv = nameTv;
  }

  /**
   * inflate item_lucky_bag_record_all
   */
  @NonNull
  public static ItemLuckyBagRecordAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the new root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * inflate item_lucky_bag_record_all
   */
  @NonNull
  public static ItemLuckyBagRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int resId = LayoutIds.item_lucky_bag_record_all;
    // root only provides layout params at this point. Attaching is done by the addView below, so a
    // null root together with attachToRoot set to true cannot work.
    View view = inflater.inflate(resId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind item_lucky_bag_record_all
   */
  @NonNull
  public static ItemLuckyBagRecordAllBinding bind(@NonNull View rootView) {
    int viewId;
    // Each findChildViewById searches below rootView, and its result is null when the ID is
    // absent. Checking straight after each lookup reports the first missing ID in this order:
    // avatarIv, coinTv, giftIv, giftSizeIv, nameGetTv, nameTv.
    viewId = GroupViewIds.avatarIv;
    ImageView avatarIv = ViewBindings.findChildViewById(rootView, viewId);
    if (avatarIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.coinTv;
    TextView coinTv = ViewBindings.findChildViewById(rootView, viewId);
    if (coinTv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.giftIv;
    ImageView giftIv = ViewBindings.findChildViewById(rootView, viewId);
    if (giftIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.giftSizeIv;
    // The view under the giftSizeIv ID is looked up and typed as a TextView, so the layout must
    // declare a TextView, or a subclass, for this ID.
    TextView giftSizeIv = ViewBindings.findChildViewById(rootView, viewId);
    if (giftSizeIv == null) {
      return unknownId(rootView, viewId);
    }

    // nameGetTv must exist in the layout for bind to succeed, even though the binding has no field
    // for it.
    viewId = GroupViewIds.nameGetTv;
    TextView nameGetTv = ViewBindings.findChildViewById(rootView, viewId);
    if (nameGetTv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.nameTv;
    TextView nameTv = ViewBindings.findChildViewById(rootView, viewId);
    if (nameTv == null) {
      return unknownId(rootView, viewId);
    }

    // The cast requires the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new ItemLuckyBagRecordAllBinding((ConstraintLayout) rootView, avatarIv, coinTv, 
        giftIv, giftSizeIv, nameGetTv, nameTv);
  }

  /**
   * Never returns, and the declared return type only lets bind write return unknownId(...). The
   * thrown message resolves the int ID to its full resource name.
   */
  private static ItemLuckyBagRecordAllBinding unknownId(View rootView, int viewId) {
    String errorMsg = "Missing required view with ID: ";
    errorMsg += rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(errorMsg);
  }
}
