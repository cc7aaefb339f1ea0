/*
 * Binds the selected-friend item layout, whose root is a single ImageView. inflate creates the
 * view and bind wraps it. Both fields point at that same root view because bind looks up no
 * children.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almefen.module.moment.MomentLayoutResources;

public final class ItemFriendListSelectedBinding implements ViewBinding {
  @NonNull
  public final ImageView rootImage;

  @NonNull
  public final ImageView selectedImage;

  private ItemFriendListSelectedBinding(@NonNull ImageView rootView,
      @NonNull ImageView selectedImage) {
    this.rootImage = rootView;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootImage;
  }

  @NonNull
  public static ItemFriendListSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off in the inflater so the ImageView itself is returned, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(MomentLayoutResources.item_friend_list_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListSelectedBinding bind(@NonNull View rootView) {
    // An explicit check, since there is no child lookup here whose failure would catch a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with ClassCastException.
    ImageView selectedImage = (ImageView) rootView;

    return new ItemFriendListSelectedBinding((ImageView) rootView, selectedImage);
  }
}
