/*
 * Binds the item_mic_seat_type layout, a FrameLayout holding one QMUIRadiusImageView2, to typed
 * fields. Both inflate overloads inflate the layout and pass the view to bind. bind requires
 * exactly that one child and throws through unknownId when it is absent.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/** View binding for item_mic_seat_type
 */
public final class ItemMicSeatTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final QMUIRadiusImageView2 acMicSeatRIV;

  /**
   * Private, so an instance exists only after bind has found the image child.
   */
  private ItemMicSeatTypeBinding(@NonNull FrameLayout root,
      @NonNull QMUIRadiusImageView2 acMicSeatRIV) {
    this.root = root;
    this.acMicSeatRIV = acMicSeatRIV;
  }

  /**
   * inflate item_mic_seat_type
   */
  @NonNull
  public static ItemMicSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * inflate item_mic_seat_type
   */
  @NonNull
  public static ItemMicSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int resId = LayoutIds.item_mic_seat_type;
    // root is used only for layout params. The manual addView below attaches the view, which
    // requires root to be non-null when attachToRoot is true.
    View view = inflater.inflate(resId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind item_mic_seat_type
   */
  @NonNull
  public static ItemMicSeatTypeBinding bind(@NonNull View rootView) {
    int viewId;
    // The search covers only the views below rootView, so an image placed as the root itself would
    // not be found.
    viewId = GroupViewIds.acMicSeatRIV;
    QMUIRadiusImageView2 acMicSeatRIV = ViewBindings.findChildViewById(rootView, viewId);
    if (acMicSeatRIV == null) {
      return unknownId(rootView, viewId);
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemMicSeatTypeBinding((FrameLayout) rootView, acMicSeatRIV);
  }

  /**
   * Never returns, and the return type only lets bind write return unknownId(...). The message
   * names the missing view by its resource name.
   */
  private static ItemMicSeatTypeBinding unknownId(View rootView, int viewId) {
    String errorMsg = "Missing required view with ID: ";
    errorMsg += rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(errorMsg);
  }
}
