/*
 * Binds the views of one inflated layout to final typed fields: three TextViews and a
 * QMUITopBarLayout under a QMUIWindowInsetLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order, stops at the first one not found and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGenderEditBinding implements ViewBinding {
  @NonNull public final QMUIWindowInsetLayout rootView;

  @NonNull public final TextView boyTv;

  @NonNull public final TextView girlTv;

  @NonNull public final TextView secretTv;

  @NonNull public final QMUITopBarLayout topBar;

  private ActivityGenderEditBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView boyTv, @NonNull TextView girlTv, @NonNull TextView secretTv,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.boyTv = boyTv;
    this.girlTv = girlTv;
    this.secretTv = secretTv;
    this.topBar = topBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it rather than the parent; adding it to the
    // parent is a separate step.
    View root = inflater.inflate(LayoutIds.activity_gender_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both girl and
      // secret views absent, only ac_gender_edit_girl_tv appears in the message.
      id = MineViewIds.ac_gender_edit_boy_tv;
      TextView boyTv = ViewBindings.findChildViewById(rootView, id);
      if (boyTv == null) {
        break missingId;
      }

      id = MineViewIds.ac_gender_edit_girl_tv;
      TextView girlTv = ViewBindings.findChildViewById(rootView, id);
      if (girlTv == null) {
        break missingId;
      }

      id = MineViewIds.ac_gender_edit_secret_tv;
      TextView secretTv = ViewBindings.findChildViewById(rootView, id);
      if (secretTv == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only with all four children found; the root cast then fails with
      // ClassCastException if the root is not a QMUIWindowInsetLayout.
      return new ActivityGenderEditBinding((QMUIWindowInsetLayout) rootView, boyTv, girlTv,
          secretTv, topBar);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
