/*
 * View binding for an explore country item whose QMUIAlphaLinearLayout root holds a country icon
 * and a name text. bind checks the two children in order and throws naming the first one absent.
 * Otherwise it returns a binding in which root and contentLayout are the same view object, because
 * contentLayout comes from casting the root and not from a lookup by id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public final class FragmentGroupExploreCountryItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaLinearLayout root;

  /**
   * Same object as root: both fields point to the inflated top-level view.
   */
  @NonNull
  public final QMUIAlphaLinearLayout contentLayout;

  @NonNull
  public final CountryImageView icon;

  @NonNull
  public final TextView name;

  private FragmentGroupExploreCountryItemBinding(@NonNull QMUIAlphaLinearLayout root,
      @NonNull QMUIAlphaLinearLayout contentLayout, @NonNull CountryImageView icon,
      @NonNull TextView name) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupExploreCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupExploreCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view gets the parent's layout params only; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_group_explore_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupExploreCountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout needs no lookup and cannot trigger the missing-id path, and a root of
      // another type throws ClassCastException here before any child is checked.
      QMUIAlphaLinearLayout contentLayout = (QMUIAlphaLinearLayout) rootView;

      // id is set before each lookup so the error path reports the right view; if only the name
      // text is missing, the message names explore_country_item_name_tv.
      id = GroupViewIds.explore_country_item_icon_iv;
      CountryImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = GroupViewIds.explore_country_item_name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FragmentGroupExploreCountryItemBinding((QMUIAlphaLinearLayout) rootView,
          contentLayout, icon, name);
    }
    // Reached only through a break, so id is the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
