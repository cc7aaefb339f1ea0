/*
 * View binding for a new explore item whose ConstraintLayout root holds an area icon, an icon
 * image, name and notice texts, a shadow view and a LavHotView. bind looks up the children one by
 * one and throws with the resource name of the first missing view. Otherwise it builds a binding
 * in which contentLayout is the root itself and not a separate child. The inflate methods only
 * create the tree and pass it to bind, so every view check happens in one place.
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

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupExploreNewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CountryImageView areaIcon;

  /**
   * Same object as root, taken from the root by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final View shadow;

  /**
   * Found by the hot_lav id, which the hot recommendation item layout also uses.
   */
  @NonNull
  public final LavHotView lav;

  private FragmentGroupExploreNewItemBinding(@NonNull ConstraintLayout root,
      @NonNull CountryImageView areaIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView icon, @NonNull TextView nameText, @NonNull TextView noticeText,
      @NonNull View shadow, @NonNull LavHotView lav) {
    this.root = root;
    this.areaIcon = areaIcon;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.shadow = shadow;
    this.lav = lav;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupExploreNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupExploreNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but left detached; the explicit add below
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_group_explore_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupExploreNewItemBinding bind(@NonNull View rootView) {
    int id;
    // The area icon is checked before the root cast, so a missing area icon is reported even when
    // the root type is wrong; after that, a wrong root type throws ClassCastException at the cast.
    missingId: {
      id = GroupViewIds.fge_new_item_area_iv;
      CountryImageView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      // contentLayout needs no lookup and cannot take the missing-id path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.fge_new_item_icon_iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = GroupViewIds.fge_new_item_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // id moves to each lookup in turn, so if the name text is found but the notice text is not,
      // the exception names fge_new_item_notice_tv.
      id = GroupViewIds.fge_new_item_notice_tv;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = GroupViewIds.fge_new_item_shadow_vi;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = GroupViewIds.hot_lav;
      LavHotView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in contentLayout.
      return new FragmentGroupExploreNewItemBinding((ConstraintLayout) rootView, areaIcon,
          contentLayout, icon, nameText, noticeText, shadow, lav);
    }
    // Reached only through a break, so id is the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
