/*
 * Holds typed references to the profile-edit screen's views. inflate creates the layout and passes
 * its root to bind, which looks up each required child by ID and either builds the binding or
 * throws a NullPointerException naming the first view it could not find. The fields are set once
 * in the private constructor.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Implements ViewBinding so code working with any binding can reach the root through getRoot.
 */
public final class ActivityProfileEditBinding implements ViewBinding {

  /**
   * This is the inflated layout itself, cast in bind, so the layout's top element must be a
   * QMUIWindowInsetLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SettingItemView acProfileEditBioSiv;

  @NonNull
  public final SettingItemView acProfileEditBirthdaySiv;

  @NonNull
  public final SettingItemView acProfileEditCountrySiv;

  @NonNull
  public final View acProfileEditDividerVi;

  @NonNull
  public final SettingItemView acProfileEditGenderSiv;

  @NonNull
  public final ImageView acProfileEditIconIv;

  @NonNull
  public final SettingItemView acProfileEditNicknameSiv;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityProfileEditBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SettingItemView acProfileEditBioSiv, @NonNull SettingItemView acProfileEditBirthdaySiv,
      @NonNull SettingItemView acProfileEditCountrySiv, @NonNull View acProfileEditDividerVi,
      @NonNull SettingItemView acProfileEditGenderSiv, @NonNull ImageView acProfileEditIconIv,
      @NonNull SettingItemView acProfileEditNicknameSiv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acProfileEditBioSiv = acProfileEditBioSiv;
    this.acProfileEditBirthdaySiv = acProfileEditBirthdaySiv;
    this.acProfileEditCountrySiv = acProfileEditCountrySiv;
    this.acProfileEditDividerVi = acProfileEditDividerVi;
    this.acProfileEditGenderSiv = acProfileEditGenderSiv;
    this.acProfileEditIconIv = acProfileEditIconIv;
    this.acProfileEditNicknameSiv = acProfileEditNicknameSiv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the view is added by hand below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID it was
    // searching for, so the code after the block can report that view.
    missingId: {
      id = com.pelbemex.module.mine.MineViewIds.ac_profile_edit_bio_siv;
      // findChildViewById searches the root's descendants. The checks run in field order, so when
      // several views are missing only the first one is reported.
      SettingItemView acProfileEditBioSiv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileEditBioSiv == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.ac_profile_edit_birthday_siv;
      SettingItemView acProfileEditBirthdaySiv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileEditBirthdaySiv == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.ac_profile_edit_country_siv;
      SettingItemView acProfileEditCountrySiv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileEditCountrySiv == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.ac_profile_edit_divider_vi;
      View acProfileEditDividerVi = ViewBindings.findChildViewById(rootView, id);
      if (acProfileEditDividerVi == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.ac_profile_edit_gender_siv;
      SettingItemView acProfileEditGenderSiv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileEditGenderSiv == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.ac_profile_edit_icon_iv;
      ImageView acProfileEditIconIv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileEditIconIv == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.ac_profile_edit_nickname_siv;
      SettingItemView acProfileEditNicknameSiv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileEditNicknameSiv == null) {
        break missingId;
      }

      id = com.pelbemex.module.mine.MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed.
      return new ActivityProfileEditBinding((QMUIWindowInsetLayout) rootView, acProfileEditBioSiv,
          acProfileEditBirthdaySiv, acProfileEditCountrySiv, acProfileEditDividerVi,
          acProfileEditGenderSiv, acProfileEditIconIv, acProfileEditNicknameSiv, topBar);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
