/*
 * Inflates or binds one moment auto-scroller item made of an image and three TextViews under a
 * ConstraintLayout root. The inflate overloads delegate to bind, which requires all four children
 * to exist, with the image checked first. The binding keeps only the root, and a missing child
 * ends in a NullPointerException that names its resource.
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

public final class LuckMomentAutoScrollerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four child views are required but not stored; getRoot is the only way to reach the tree
   * afterwards.
   */
  private LuckMomentAutoScrollerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView momentAutoScrollerImg, @NonNull TextView momentAutoScrollerTextCoin,
      @NonNull TextView momentAutoScrollerTextId, @NonNull TextView momentAutoScrollerTextName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckMomentAutoScrollerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckMomentAutoScrollerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.luck_moment_auto_scroller_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckMomentAutoScrollerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No root cast happens before the lookups here. A missing child is therefore reported even
      // when the root is not a ConstraintLayout.
      id = com.pelbemex.module.group.GroupViewIds.moment_auto_scroller_img;
      ImageView momentAutoScrollerImg = ViewBindings.findChildViewById(rootView, id);
      if (momentAutoScrollerImg == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.moment_auto_scroller_text_coin;
      TextView momentAutoScrollerTextCoin = ViewBindings.findChildViewById(rootView, id);
      if (momentAutoScrollerTextCoin == null) {
        break missingId;
      }

      // The text_id view is looked up after text_coin and before text_name, and a null here ends
      // binding with text_id named in the message.
      id = com.pelbemex.module.group.GroupViewIds.moment_auto_scroller_text_id;
      TextView momentAutoScrollerTextId = ViewBindings.findChildViewById(rootView, id);
      if (momentAutoScrollerTextId == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.moment_auto_scroller_text_name;
      TextView momentAutoScrollerTextName = ViewBindings.findChildViewById(rootView, id);
      if (momentAutoScrollerTextName == null) {
        break missingId;
      }

      // The root is cast only now, after all four lookups pass. A root of another class throws
      // ClassCastException at this point rather than the missing-view error.
      return new LuckMomentAutoScrollerItemBinding((ConstraintLayout) rootView,
          momentAutoScrollerImg, momentAutoScrollerTextCoin, momentAutoScrollerTextId,
          momentAutoScrollerTextName);
    }
    // Reached only through a break, with id equal to the failed lookup; later ids in the sequence
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
