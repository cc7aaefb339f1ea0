/*
 * Binds the views of one row of the activity_area_item layout, whose root must be a
 * RelativeLayout, to final fields. inflate creates the row, attaches it only on request and passes
 * it to bind. bind looks up four required children in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;

public final class ActivityAreaItemBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind; the cast there throws ClassCastException
   * if the row root is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView acAreaItemCountryCodeTv;

  @NonNull
  public final TextView acAreaItemCountryNameIv;

  @NonNull
  public final CountryImageView acAreaItemIconIv;

  @NonNull
  public final TextView acAreaItemTitleTv;

  private ActivityAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acAreaItemCountryCodeTv, @NonNull TextView acAreaItemCountryNameIv,
      @NonNull CountryImageView acAreaItemIconIv, @NonNull TextView acAreaItemTitleTv,
      @NonNull RelativeLayout rlCountry) {
    this.rootView = rootView;
    this.acAreaItemCountryCodeTv = acAreaItemCountryCodeTv;
    this.acAreaItemCountryNameIv = acAreaItemCountryNameIv;
    this.acAreaItemIconIv = acAreaItemIconIv;
    this.acAreaItemTitleTv = acAreaItemTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the row
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_area_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id keeps the failing value, so the
      // exception after the block reports, for example, ac_area_item_icon_iv when only that child
      // is absent.
      id = LoginIds.ac_area_item_country_code_tv;
      TextView acAreaItemCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (acAreaItemCountryCodeTv == null) {
        break missingId;
      }

      id = LoginIds.ac_area_item_country_name_iv;
      TextView acAreaItemCountryNameIv = ViewBindings.findChildViewById(rootView, id);
      if (acAreaItemCountryNameIv == null) {
        break missingId;
      }

      id = LoginIds.ac_area_item_icon_iv;
      CountryImageView acAreaItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (acAreaItemIconIv == null) {
        break missingId;
      }

      id = LoginIds.ac_area_item_title_tv;
      TextView acAreaItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (acAreaItemTitleTv == null) {
        break missingId;
      }

      RelativeLayout rlCountry = (RelativeLayout) rootView;

      return new ActivityAreaItemBinding((RelativeLayout) rootView, acAreaItemCountryCodeTv,
          acAreaItemCountryNameIv, acAreaItemIconIv, acAreaItemTitleTv, rlCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
