/*
 * Binds the family head item layout, a ConstraintLayout root holding one image, so callers get the
 * image as a typed field. inflate inflates the layout and passes the root to bind, which throws if
 * the image is absent.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;

public final class ItemFamilyHeadItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView userImage;

  private ItemFamilyHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.userImage = userImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still provides layout parameters. addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.item_family_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHeadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is found by this ID. If it is missing, bind reports this ID's resource name in a
      // NullPointerException.
      id = ChatResourceIds.familyUserUrl;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ItemFamilyHeadItemBinding((ConstraintLayout) rootView, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
