/*
 * Binds the layout item_game_charge_777, a LinearLayoutCompat row that holds a check image and a
 * gold text. inflate builds the row, and bind requires both children and keeps them as checkIcon
 * and goldText.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ItemGameCharge777Binding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView goldText;

  private ItemGameCharge777Binding(@NonNull LinearLayoutCompat root, @NonNull ImageView checkIcon,
      @NonNull TextView goldText) {
    this.root = root;
    this.checkIcon = checkIcon;
    this.goldText = goldText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameCharge777Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCharge777Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(LayoutIds.item_game_charge_777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCharge777Binding bind(@NonNull View rootView) {
    int id;
    // The check image is looked up before the gold text, so when both are absent the error names
    // gameChargeCheckIv.
    missingId: {
      id = GroupViewIds.gameChargeCheckIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = GroupViewIds.gameChargeGoldTv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root type makes the cast throw
      // ClassCastException.
      return new ItemGameCharge777Binding((LinearLayoutCompat) rootView, checkIv, goldTv);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
