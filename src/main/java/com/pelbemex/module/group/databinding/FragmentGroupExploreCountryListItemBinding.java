/*
 * View binding for an explore country list item with a QMUIAlphaLinearLayout root. bind checks
 * that the icon and name children exist, in that order, and throws with the name of the first
 * missing one. The constructor then stores only the root, so the binding gives access to nothing
 * beyond getRoot.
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

public final class FragmentGroupExploreCountryListItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaLinearLayout root;

  /**
   * contentLayout, icon and name are passed in but dropped, and only root is kept.
   */
  private FragmentGroupExploreCountryListItemBinding(@NonNull QMUIAlphaLinearLayout root,
      @NonNull QMUIAlphaLinearLayout contentLayout, @NonNull CountryImageView icon,
      @NonNull TextView name) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupExploreCountryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupExploreCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so it is added below only on request; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_group_explore_country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupExploreCountryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so it needs no lookup and cannot trigger the missing-id path;
      // a wrong root type throws ClassCastException instead.
      QMUIAlphaLinearLayout contentLayout = (QMUIAlphaLinearLayout) rootView;

      // id is assigned before each lookup, so a break leaves it naming the child that was not
      // found.
      id = GroupViewIds.explore_country_list_item_icon_iv;
      CountryImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = GroupViewIds.explore_country_list_item_name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FragmentGroupExploreCountryListItemBinding((QMUIAlphaLinearLayout) rootView,
          contentLayout, icon, name);
    }
    // Converts the failing id, the last one assigned, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
