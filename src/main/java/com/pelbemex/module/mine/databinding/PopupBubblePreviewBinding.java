/*
 * Binds the popup_bubble_preview layout. inflate builds the view tree and hands its root to bind.
 * bind looks up the avatar ImageView by id and either wraps the root in a binding or throws,
 * naming the missing id. The root must be a ConstraintLayout, because bind casts it without a
 * check.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class PopupBubblePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private PopupBubblePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pp_bubble_preview_avatar_iv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBubblePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBubblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attaching is
    // done by hand in the next step, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(LayoutIds.popup_bubble_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBubblePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = MineViewIds.pp_bubble_preview_avatar_iv;
      ImageView ppBubblePreviewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (ppBubblePreviewAvatarIv == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PopupBubblePreviewBinding((ConstraintLayout) rootView, ppBubblePreviewAvatarIv,
          root);
    }
    // This line is reached only by break. At that point id holds the lookup that failed, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
