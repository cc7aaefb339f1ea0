/*
 * Binds the four required children of one activity_change_service_item row, whose root is a
 * QMUIAlphaConstraintLayout, to final fields. inflate creates the row, attaches it only on
 * request, then calls bind. bind casts the root first, then looks up each child by id in a fixed
 * order. It fails with a NullPointerException that names the first missing id.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.LoginIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ActivityChangeServiceItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class in the layout that has this id satisfies the
   * lookup.
   */
  @NonNull
  public final View acChangeServiceCurrentVi;

  @NonNull
  public final TextView acChangeServiceImNameTv;

  @NonNull
  public final TextView acChangeServiceLinkTv;

  @NonNull
  public final TextView acChangeServiceNameTv;

  private ActivityChangeServiceItemBinding(@NonNull QMUIAlphaConstraintLayout rootView,
      @NonNull QMUIAlphaConstraintLayout root, @NonNull View acChangeServiceCurrentVi,
      @NonNull TextView acChangeServiceImNameTv, @NonNull TextView acChangeServiceLinkTv,
      @NonNull TextView acChangeServiceNameTv) {
    this.rootView = rootView;
    this.acChangeServiceCurrentVi = acChangeServiceCurrentVi;
    this.acChangeServiceImNameTv = acChangeServiceImNameTv;
    this.acChangeServiceLinkTv = acChangeServiceLinkTv;
    this.acChangeServiceNameTv = acChangeServiceNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, the row is inflated without parent layout
    // params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_change_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child exists.
      QMUIAlphaConstraintLayout root = (QMUIAlphaConstraintLayout) rootView;

      // Each lookup assigns id first, so a break leaves id on the missing view. For example, a row
      // that lacks only ac_change_service_link_tv passes the first two checks and reports that
      // name.
      id = LoginIds.ac_change_service_current_vi;
      View acChangeServiceCurrentVi = ViewBindings.findChildViewById(rootView, id);
      if (acChangeServiceCurrentVi == null) {
        break missingId;
      }

      id = LoginIds.ac_change_service_im_name_tv;
      TextView acChangeServiceImNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acChangeServiceImNameTv == null) {
        break missingId;
      }

      id = LoginIds.ac_change_service_link_tv;
      TextView acChangeServiceLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (acChangeServiceLinkTv == null) {
        break missingId;
      }

      id = LoginIds.ac_change_service_name_tv;
      TextView acChangeServiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acChangeServiceNameTv == null) {
        break missingId;
      }

      return new ActivityChangeServiceItemBinding((QMUIAlphaConstraintLayout) rootView, root,
          acChangeServiceCurrentVi, acChangeServiceImNameTv, acChangeServiceLinkTv,
          acChangeServiceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
