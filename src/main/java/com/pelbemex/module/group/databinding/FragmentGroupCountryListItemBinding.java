/*
 * View binding for a country list item with a ConstraintLayout root. bind requires an icon child
 * and a name child to be present and throws naming the first one missing. The constructor keeps
 * only the root, so the binding exposes nothing beyond getRoot.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupCountryListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The icon and name are passed in but not stored, so they serve only as a presence check made in
   * bind.
   */
  private FragmentGroupCountryListItemBinding(@NonNull ConstraintLayout root,
      @NonNull CountryImageView icon, @NonNull TextView name) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params and added only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_group_country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCountryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the message below names the view that was
    // missing; the icon is checked before the name.
    missingId: {
      id = GroupViewIds.country_list_item_icon_iv;
      CountryImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = GroupViewIds.country_list_item_name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FragmentGroupCountryListItemBinding((ConstraintLayout) rootView, icon, name);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
