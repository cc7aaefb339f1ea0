/*
 * Wraps the views of a player entry in the props popup and requires three child views to be
 * present. inflate creates the item layout and hands its root to bind. bind finds the children by
 * id in order and fails with the missing view's resource name if one is absent.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemPopupPropsPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView playerIcon;

  @NonNull
  public final AppCompatImageView playerShadow;

  /**
   * Called only by bind once all three lookups are non-null; root is the cast root view.
   */
  private ItemPopupPropsPlayerBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView playerIcon, @NonNull TextView playerName,
      @NonNull AppCompatImageView playerShadow) {
    this.root = root;
    this.playerIcon = playerIcon;
    this.playerShadow = playerShadow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPopupPropsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPropsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.item_popup_props_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPropsPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // lookup that failed. For example, id is itemPropPlayerShadowIv when only the shadow is
    // missing.
    missingId: {
      id = GroupViewIds.itemPropPlayerIconIv;
      AppCompatImageView itemPropPlayerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPropPlayerIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.itemPropPlayerNameTv;
      TextView itemPropPlayerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPropPlayerNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.itemPropPlayerShadowIv;
      AppCompatImageView itemPropPlayerShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPropPlayerShadowIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPopupPropsPlayerBinding((ConstraintLayout) rootView, itemPropPlayerIconIv,
          itemPropPlayerNameTv, itemPropPlayerShadowIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
