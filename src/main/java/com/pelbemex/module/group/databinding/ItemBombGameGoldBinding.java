/*
 * Wraps the inflated gold item layout, a FrameLayout root holding a background ImageView and a
 * gold TextView, in typed fields. Both inflate overloads end in bind, which checks each required
 * child before the private constructor runs, so a built binding never holds a null view field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemBombGameGoldBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView bgImage;

  /**
   * Same object as root, because bind passes the root view cast to FrameLayout for both
   * parameters.
   */
  public final FrameLayout container;

  public final TextView goldText;

  private ItemBombGameGoldBinding(@NonNull FrameLayout root, @NonNull ImageView bgImage,
      @NonNull FrameLayout container, @NonNull TextView goldText) {
    this.root = root;
    this.bgImage = bgImage;
    this.container = container;
    this.goldText = goldText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemBombGameGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBombGameGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, with parent
    // only lending layout params; addView then attaches it separately so root stays the item view.
    View root = inflater.inflate(LayoutIds.item_bomb_game_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBombGameGoldBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing,
    // so the message below names that exact resource; a root that is not a FrameLayout throws
    // ClassCastException at the cast instead.
    missingId: {
      id = GroupViewIds.item_bomb_game_gold_bg_iv;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      FrameLayout container = (FrameLayout) rootView;

      id = GroupViewIds.item_bomb_game_gold_tv;
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      return new ItemBombGameGoldBinding((FrameLayout) rootView, bgImage, container, goldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
