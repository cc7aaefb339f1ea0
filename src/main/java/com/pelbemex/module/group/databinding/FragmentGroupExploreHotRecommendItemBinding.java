/*
 * View binding for a hot recommendation item whose SquareQMUIAlphaFrameLayout root holds a
 * background image, a country icon, a hot layout, a name text, a shadow view and a LavHotView. The
 * inflate methods build the tree and hand it to bind, which looks up the six children in a fixed
 * order. It returns a binding that holds all of them, or throws naming the first one not found.
 * Every field is final and set once in the private constructor, so a binding always holds the
 * views found at bind time.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.base.widget.SquareQMUIAlphaFrameLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupExploreHotRecommendItemBinding implements ViewBinding {
  @NonNull
  public final SquareQMUIAlphaFrameLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CountryImageView countryIcon;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final LavHotView hotLav;

  private FragmentGroupExploreHotRecommendItemBinding(@NonNull SquareQMUIAlphaFrameLayout root,
      @NonNull ImageView bgImage, @NonNull CountryImageView countryIcon,
      @NonNull LinearLayout hotLayout, @NonNull TextView nameText, @NonNull View shadow,
      @NonNull LavHotView hotLav) {
    this.root = root;
    this.bgImage = bgImage;
    this.countryIcon = countryIcon;
    this.hotLayout = hotLayout;
    this.nameText = nameText;
    this.shadow = shadow;
    this.hotLav = hotLav;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupExploreHotRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupExploreHotRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; attachToParent then adds it
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_group_explore_hot_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupExploreHotRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id is reassigned before each one,
    // so a missing shadow view leaves id at fg_group_explore_shadow_vi for the message.
    missingId: {
      id = GroupViewIds.fg_group_explore_bg_iv;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_country_iv;
      CountryImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_hot_ll;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_shadow_vi;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // This id lies outside the fg_group_explore prefix of the other children, and the new item
      // layout's LavHotView is found by the same id.
      id = GroupViewIds.hot_lav;
      LavHotView hotLav = ViewBindings.findChildViewById(rootView, id);
      if (hotLav == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a
      // SquareQMUIAlphaFrameLayout, and that error bypasses the missing-view message.
      return new FragmentGroupExploreHotRecommendItemBinding((SquareQMUIAlphaFrameLayout) rootView,
          bgImage, countryIcon, hotLayout, nameText, shadow, hotLav);
    }
    // Reached only through a break from the block above, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
