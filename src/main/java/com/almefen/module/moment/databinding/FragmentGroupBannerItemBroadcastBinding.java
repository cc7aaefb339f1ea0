/*
 * Binds the broadcast item layout, giving typed access to two TextViews, an ImageView, a
 * QMUIRadiusImageView and an IdentificationLayout. Callers either inflate, which creates the
 * layout and then binds it, or bind a view inflated elsewhere. Binding succeeds only when all five
 * children are found; otherwise a NullPointerException names the first missing ID.
 */
package com.almefen.module.moment.databinding;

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

import com.pelbemex.base.widget.IdentificationLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

/**
 * Fields are final and assigned once, so a binding keeps the views found at bind time.
 */
public final class FragmentGroupBannerItemBroadcastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exploreBroadcastTv;

  @NonNull
  public final ImageView exploreBroadcastUserAvatarIV;

  @NonNull
  public final QMUIRadiusImageView exploreBroadcastUserCountryIV;

  @NonNull
  public final TextView exploreBroadcastUserNameTv;

  @NonNull
  public final IdentificationLayout exploreBroadcastUserTitleIL;

  /**
   * Private, so instances come only from bind after each lookup returned a non-null view.
   */
  private FragmentGroupBannerItemBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exploreBroadcastTv, @NonNull ImageView exploreBroadcastUserAvatarIV,
      @NonNull QMUIRadiusImageView exploreBroadcastUserCountryIV,
      @NonNull TextView exploreBroadcastUserNameTv,
      @NonNull IdentificationLayout exploreBroadcastUserTitleIL) {
    this.rootView = rootView;
    this.exploreBroadcastTv = exploreBroadcastTv;
    this.exploreBroadcastUserAvatarIV = exploreBroadcastUserAvatarIV;
    this.exploreBroadcastUserCountryIV = exploreBroadcastUserCountryIV;
    this.exploreBroadcastUserNameTv = exploreBroadcastUserNameTv;
    this.exploreBroadcastUserTitleIL = exploreBroadcastUserTitleIL;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBannerItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBannerItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; a given parent only supplies
    // layout params.
    View root = inflater.inflate(LayoutResources.fragment_group_banner_item_broadcast, parent, false);
    // Attaching by hand before bind means a failed bind still leaves the view added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the end throws ClassCastException after
   * all lookups have succeeded.
   */
  @NonNull
  public static FragmentGroupBannerItemBroadcastBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Setting id before each search means a break leaves it on the failing ID; for example, a
      // missing exploreBroadcastUserNameTv is reported by name even though the three earlier views
      // were found.
      id = MomentResourceIds.exploreBroadcastTv;
      // findChildViewById searches only below rootView, so the root's own ID never counts as one
      // of these children.
      TextView exploreBroadcastTv = ViewBindings.findChildViewById(rootView, id);
      if (exploreBroadcastTv == null) {
        break missingId;
      }

      id = MomentResourceIds.exploreBroadcastUserAvatarIV;
      ImageView exploreBroadcastUserAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (exploreBroadcastUserAvatarIV == null) {
        break missingId;
      }

      id = MomentResourceIds.exploreBroadcastUserCountryIV;
      QMUIRadiusImageView exploreBroadcastUserCountryIV = ViewBindings.findChildViewById(rootView, id);
      if (exploreBroadcastUserCountryIV == null) {
        break missingId;
      }

      id = MomentResourceIds.exploreBroadcastUserNameTv;
      TextView exploreBroadcastUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (exploreBroadcastUserNameTv == null) {
        break missingId;
      }

      id = MomentResourceIds.exploreBroadcastUserTitleIL;
      IdentificationLayout exploreBroadcastUserTitleIL = ViewBindings.findChildViewById(rootView, id);
      if (exploreBroadcastUserTitleIL == null) {
        break missingId;
      }

      return new FragmentGroupBannerItemBroadcastBinding((ConstraintLayout) rootView,
          exploreBroadcastTv, exploreBroadcastUserAvatarIV, exploreBroadcastUserCountryIV,
          exploreBroadcastUserNameTv, exploreBroadcastUserTitleIL);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
