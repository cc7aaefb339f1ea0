/*
 * Binds the game rule dialog layout to four typed child views plus its ConstraintLayout root. The
 * inflate overloads inflate unattached, add to the parent only when asked, and then call bind,
 * which looks each child up by ID and throws on the first one absent, naming it. A returned
 * binding therefore has every field non-null.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogSudGameRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final FrameLayout ruleRoot;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private DialogSudGameRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull QMUIAlphaImageButton closeButton,
      @NonNull FrameLayout ruleRoot, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeButton = closeButton;
    this.ruleRoot = ruleRoot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSudGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSudGameRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the view layout params for that parent; the
    // explicit addView below, which needs a non-null parent, does the attaching.
    View root = inflater.inflate(LayoutIds.dialog_sud_game_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSudGameRuleBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw after the block with id still holding the ID that was not found;
    // if the close button is absent, for example, the message reports the resource name of
    // GroupViewIds.sudGameRuleCloseIb.
    missingId: {
      id = GroupViewIds.sudGameRuleBgIv;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = GroupViewIds.sudGameRuleCloseIb;
      QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = GroupViewIds.sudGameRuleRoot;
      FrameLayout ruleRoot = ViewBindings.findChildViewById(rootView, id);
      if (ruleRoot == null) {
        break missingId;
      }

      id = GroupViewIds.sudGameRuleTitleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException,
      // not the missing-view error.
      return new DialogSudGameRuleBinding((ConstraintLayout) rootView, bgImage, closeButton,
          ruleRoot, titleText);
    }
    // Reached only on failure, so a successful bind does no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
