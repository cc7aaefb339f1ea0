/*
 * Binds one nobility card item. inflate loads the item layout unattached, can add it to a parent,
 * and passes the root to bind. bind finds the background image, count container and text, two day
 * text views, the expiry text, a linear layout and the select image by id. itemLayout is not
 * looked up: it is the root itself cast to ConstraintLayout. Any view not found stops bind with a
 * NullPointerException that names that id. Otherwise the constructor stores the views as final
 * fields.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class ActivityNobilityCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIcon;

  /**
   * The same object as rootView. bind takes it from the root rather than through a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final FrameLayout countContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView expiresText;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Arguments follow this order, not the field order: bg icon, item layout, count container, count
   * text, days label, days text, expires text, linear layout, select icon.
   */
  private ActivityNobilityCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIcon, @NonNull ConstraintLayout itemLayout,
      @NonNull FrameLayout countContainer, @NonNull TextView countText,
      @NonNull TextView daysLabel, @NonNull TextView daysText, @NonNull TextView expiresText,
      @NonNull LinearLayout itemInfoLayout, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.itemLayout = itemLayout;
    this.countContainer = countContainer;
    this.countText = countText;
    this.daysLabel = daysLabel;
    this.daysText = daysText;
    this.expiresText = expiresText;
    this.selectIcon = selectIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNobilityCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNobilityCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives false so it returns the item root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.activity_nobility_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNobilityCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = MineViewIds.acnc_item_bg_iv;
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      // The cast happens here, after only the first lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even if later views would be missing.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = MineViewIds.acnc_item_count_container;
      FrameLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = MineViewIds.acnc_item_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = MineViewIds.acnc_item_days_iv;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = MineViewIds.acnc_item_days_tv;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = MineViewIds.acncItemExpiresTv;
      TextView expiresText = ViewBindings.findChildViewById(rootView, id);
      if (expiresText == null) {
        break missingId;
      }

      // Like every lookup here, a missing view with this id stops bind before the binding is
      // built.
      id = MineViewIds.acncItemLL;
      LinearLayout itemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoLayout == null) {
        break missingId;
      }

      id = MineViewIds.acnc_item_select_iv;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same object.
      return new ActivityNobilityCardItemBinding((ConstraintLayout) rootView, bgIcon, itemLayout,
          countContainer, countText, daysLabel, daysText, expiresText, itemInfoLayout, selectIcon);
    }
    // id holds the id of the first lookup that returned null, in the order of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
