/*
 * Inflates or binds the user-enter layout and exposes its root ConstraintLayout plus the userEnd
 * view. Both inflate overloads end in bind, which checks each required child below the root in
 * turn and throws for the first one that is missing, naming its resource.
 */
package com.pelbemex.module.group.databinding;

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
import com.pelbemex.base.widget.NenoTextView;

public final class LayoutUserEnterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View userEnd;

  /**
   * userBgCl receives the same object as rootView, while userBgCL is a separate child found by id.
   * Only rootView and userEnd are stored.
   */
  private LayoutUserEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userAnimation, @NonNull ImageView userAvatarIV,
      @NonNull ConstraintLayout userBgCL, @NonNull ConstraintLayout userBgCl,
      @NonNull TextView userComing, @NonNull View userEnd,
      @NonNull IdentificationLayout userIdentifyIfl, @NonNull NenoTextView userNicknameTv) {
    this.rootView = rootView;
    this.userEnd = userEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no container to resolve its XML layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the new root rather than the
    // parent; the parent still supplies layout params. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.layout_user_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.pelbemex.module.group.GroupViewIds.userAnimation;
      ConstraintLayout userAnimation = ViewBindings.findChildViewById(rootView, id);
      if (userAnimation == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.userAvatarIV;
      ImageView userAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIV == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.userBgCL;
      ConstraintLayout userBgCL = ViewBindings.findChildViewById(rootView, id);
      if (userBgCL == null) {
        break missingId;
      }

      // The root stands in for userBgCl because findChildViewById searches only below the root. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout userBgCl = (ConstraintLayout) rootView;

      id = com.pelbemex.module.group.GroupViewIds.userComing;
      TextView userComing = ViewBindings.findChildViewById(rootView, id);
      if (userComing == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.userEnd;
      View userEnd = ViewBindings.findChildViewById(rootView, id);
      if (userEnd == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.userIdentifyIfl;
      IdentificationLayout userIdentifyIfl = ViewBindings.findChildViewById(rootView, id);
      if (userIdentifyIfl == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.userNicknameTv;
      NenoTextView userNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNicknameTv == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; this cannot fail here because the identical
      // cast above already succeeded.
      return new LayoutUserEnterBinding((ConstraintLayout) rootView, userAnimation, userAvatarIV,
          userBgCL, userBgCl, userComing, userEnd, userIdentifyIfl, userNicknameTv);
    }
    // id still holds the last id assigned before the break. For example, if userComing is absent,
    // the message names userComing and userEnd is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
