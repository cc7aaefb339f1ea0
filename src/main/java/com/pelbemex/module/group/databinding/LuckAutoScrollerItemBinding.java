/*
 * Inflates or binds one auto-scroller item whose root is a ConstraintLayout holding an image, a
 * coin TextView and a NenoTextView name. bind checks the three children in order and exposes only
 * the root. A missing child ends in a NullPointerException that carries its resource name.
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

import com.pelbemex.base.widget.NenoTextView;

public final class LuckAutoScrollerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * luckAutoScrollerItemParent is the root itself, passed a second time; only rootView is stored.
   */
  private LuckAutoScrollerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout luckAutoScrollerItemParent, @NonNull ImageView autoScrollerImg,
      @NonNull TextView autoScrollerTextCoin, @NonNull NenoTextView autoScrollerTextName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckAutoScrollerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckAutoScrollerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the method always receives the item root; the parent is used
    // only for layout params and for the optional addView.
    View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.luck_auto_scroller_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckAutoScrollerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is assigned, so a non-ConstraintLayout root throws
      // ClassCastException before any child is looked up. No break can occur before id gets its
      // first value.
      ConstraintLayout luckAutoScrollerItemParent = (ConstraintLayout) rootView;

      id = com.pelbemex.module.group.GroupViewIds.auto_scroller_img;
      ImageView autoScrollerImg = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollerImg == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.auto_scroller_text_coin;
      TextView autoScrollerTextCoin = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollerTextCoin == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.auto_scroller_text_name;
      NenoTextView autoScrollerTextName = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollerTextName == null) {
        break missingId;
      }

      // The cast repeats the one already done on entry to the block, so it cannot fail here.
      return new LuckAutoScrollerItemBinding((ConstraintLayout) rootView,
          luckAutoScrollerItemParent, autoScrollerImg, autoScrollerTextCoin, autoScrollerTextName);
    }
    // Names the first child whose lookup returned null; later children in the sequence are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
