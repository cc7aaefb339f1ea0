/*
 * Binds one recommended-group item: a ConstraintLayout root whose children include a
 * CountryImageView, a GroupTypeView, lock, logo and state images, an ImageListLayout, a name
 * FrameLayout with a SimpleMarqueeView, a notice TextView and a LavHotView. bind checks ten child
 * ids in order and builds the binding only when all are present; otherwise it throws with the
 * first missing id. rootView and constraintLayout are the same object, taken by casting the root
 * before any lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.ImageListLayout;
import com.pelbemex.base.widget.LavHotView;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GroupTypeView;

public final class FragmentGroupRecommendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CountryImageView countryIcon;

  @NonNull
  public final GroupTypeView groupStateView;

  @NonNull
  public final ImageView lockedIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageListLayout medalIllustration;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final SimpleMarqueeView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LavHotView hotLav;

  private FragmentGroupRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CountryImageView countryIcon,
      @NonNull GroupTypeView groupStateView, @NonNull ImageView lockedIcon,
      @NonNull ImageView logoIcon, @NonNull ImageListLayout medalIllustration,
      @NonNull FrameLayout nameContainer, @NonNull SimpleMarqueeView nameText,
      @NonNull TextView noticeText, @NonNull ImageView stateIcon,
      @NonNull LavHotView hotLav) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.countryIcon = countryIcon;
    this.groupStateView = groupStateView;
    this.lockedIcon = lockedIcon;
    this.logoIcon = logoIcon;
    this.medalIllustration = medalIllustration;
    this.nameContainer = nameContainer;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.hotLav = hotLav;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the item root without attaching it, which is the form
    // to use when the caller attaches the view itself. Passing true adds the view here instead and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout is reported
      // as ClassCastException ahead of any missing child.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Each lookup overwrites id before searching, so after a break id names the view that
      // failed. For example, a layout lacking both the logo and the notice views reports the logo
      // id, since the logo is checked fourth and the notice eighth.
      id = GroupViewIds.fg_group_recommend_item_country_icon_iv;
      CountryImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_group_state_iv;
      // The generic lookup casts to the declared type at assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      GroupTypeView groupStateView = ViewBindings.findChildViewById(rootView, id);
      if (groupStateView == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_locked_iv;
      ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_logo_iv;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_medal_ill;
      ImageListLayout medalIllustration = ViewBindings.findChildViewById(rootView, id);
      if (medalIllustration == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_name_container;
      FrameLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_name_tv;
      SimpleMarqueeView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_notice_tv;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_item_state_iv;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = GroupViewIds.hot_lav;
      LavHotView hotLav = ViewBindings.findChildViewById(rootView, id);
      if (hotLav == null) {
        break missingId;
      }

      // All ten children were found by this point, so every constructor argument is non-null as
      // the annotations require.
      return new FragmentGroupRecommendItemBinding((ConstraintLayout) rootView, constraintLayout,
          countryIcon, groupStateView, lockedIcon, logoIcon, medalIllustration, nameContainer,
          nameText, noticeText, stateIcon, hotLav);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the layout entry. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
