/*
 * Binds a layout made of an icon and a text label, whose root is a QMUIAlphaLinearLayout. bind
 * first casts the root, then requires both children by id. If one is missing, bind throws a
 * NullPointerException with the resource name of the first child not found. inflate uses
 * LayoutIds.item_nobility_idnentification and adds the view to the parent itself only when asked.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public final class ItemNobilityIdnentificationBinding implements ViewBinding {

  @NonNull
  public final QMUIAlphaLinearLayout rootView;

  @NonNull
  public final ImageView itemNpIconIv;

  private ItemNobilityIdnentificationBinding(@NonNull QMUIAlphaLinearLayout rootView,
      @NonNull QMUIAlphaLinearLayout root, @NonNull ImageView itemNpIconIv,
      @NonNull TextView itemNpTextTv) {
    this.rootView = rootView;
    this.itemNpIconIv = itemNpIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobilityIdnentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobilityIdnentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward makes inflate return the
    // item root, not the parent.
    View root = inflater.inflate(LayoutIds.item_nobility_idnentification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobilityIdnentificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a wrong root type fails with a ClassCastException
      // rather than the missing-view error.
      QMUIAlphaLinearLayout root = (QMUIAlphaLinearLayout) rootView;

      id = MineViewIds.item_np_icon_iv;
      ImageView itemNpIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNpIconIv == null) {
        break missingId;
      }

      id = MineViewIds.item_np_text_tv;
      // The label's lookup also gates construction, so a layout without it is rejected even though
      // only the icon becomes a field.
      TextView itemNpTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNpTextTv == null) {
        break missingId;
      }

      return new ItemNobilityIdnentificationBinding((QMUIAlphaLinearLayout) rootView, root,
          itemNpIconIv, itemNpTextTv);
    }
    // id holds the last id tried, so the message names whichever child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
