/*
 * Binds the layout that dialogMagicBoxNotWin resources describe to four typed view fields: a
 * confirm button, a Lottie animation view, a tip image and a tip text. inflate builds the layout
 * and passes its root to bind, which resolves each required id in turn and throws with the first
 * missing id's name, so every returned instance holds all four views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class DialogMagicBoxNotWinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * This field is filled from the id dialogMagicBoxNotWinJEV, and bind requires that view to be a
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView tipImageView;

  @NonNull
  public final TextView tipTextView;

  private DialogMagicBoxNotWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LottieAnimationView animationView,
      @NonNull ImageView tipImageView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.animationView = animationView;
    this.tipImageView = tipImageView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMagicBoxNotWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicBoxNotWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(LayoutIds.dialog_magic_box_not_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicBoxNotWinBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id; only the return
    // inside the block skips the throw.
    missingId: {
      id = GroupViewIds.dialogMagicBoxNotWinConfirmBt;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxNotWinJEV;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxNotWinTipIv;
      ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      id = GroupViewIds.dialogMagicBoxNotWinTipTv;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      return new DialogMagicBoxNotWinBinding((ConstraintLayout) rootView, confirmButton,
          animationView, tipImageView, tipTextView);
    }
    // For example, if only the tip text view is absent, id is
    // GroupViewIds.dialogMagicBoxNotWinTipTv, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
