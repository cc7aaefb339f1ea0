/*
 * Binds one row of LayoutIds.activity_group_black_item, which has a ConstraintLayout root, an
 * avatar image, date, duid, nickname and operator texts, and several icon views plus a remove
 * button. Either inflate overload ends in bind. bind checks the ten child ids in a fixed order and
 * throws on the first one it cannot find. Only the root and five of the children are kept in
 * public fields. The prefix, gender and role icons and the remove button must exist for bind to
 * succeed, but callers cannot reach them through this binding.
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

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ActivityGroupBlackItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView duidText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView operatorText;

  /**
   * The constructor takes eleven views but stores six of them; the other five are accepted only so
   * that bind's presence checks all lead into one call.
   */
  private ActivityGroupBlackItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView avatarImage, @NonNull ImageView ac_black_item_date_prefix_iv,
      @NonNull TextView dateText, @NonNull TextView duidText,
      @NonNull ImageView ac_black_item_gender_iv, @NonNull TextView nicknameText,
      @NonNull ImageView ac_black_item_operator_prefix_iv, @NonNull TextView operatorText,
      @NonNull QMUIAlphaImageButton ac_black_item_remove_ib,
      @NonNull ImageView ac_black_item_role_iv) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.duidText = duidText;
    this.nicknameText = nicknameText;
    this.operatorText = operatorText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGroupBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that layout params come from the parent; when
    // attachToParent is true, the row is added to parent here and parent must not be null.
    View root = inflater.inflate(LayoutIds.activity_group_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBlackItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the constructor parameters, and any null leaves the block at
    // once. With several ids missing, only the first in this order is reported. For example, if
    // both the date prefix icon and the role icon are absent, the message names
    // ac_group_black_item_date_prefix_iv.
    missingId: {
      id = GroupViewIds.ac_group_black_item_avatar_iv;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_date_prefix_iv;
      ImageView ac_black_item_date_prefix_iv = ViewBindings.findChildViewById(rootView, id);
      if (ac_black_item_date_prefix_iv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_duid_tv;
      TextView duidText = ViewBindings.findChildViewById(rootView, id);
      if (duidText == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_gender_iv;
      ImageView ac_black_item_gender_iv = ViewBindings.findChildViewById(rootView, id);
      if (ac_black_item_gender_iv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_operator_prefix_iv;
      ImageView ac_black_item_operator_prefix_iv = ViewBindings.findChildViewById(rootView, id);
      if (ac_black_item_operator_prefix_iv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_operator_tv;
      TextView operatorText = ViewBindings.findChildViewById(rootView, id);
      if (operatorText == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_remove_ib;
      // The remove button is required here even though no field exposes it. A layout without this
      // id makes bind throw, even though nothing read from the binding depends on the button.
      QMUIAlphaImageButton ac_black_item_remove_ib = ViewBindings.findChildViewById(rootView, id);
      if (ac_black_item_remove_ib == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_black_item_role_iv;
      ImageView ac_black_item_role_iv = ViewBindings.findChildViewById(rootView, id);
      if (ac_black_item_role_iv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type fails with
      // a ClassCastException instead of the missing-view message.
      return new ActivityGroupBlackItemBinding((ConstraintLayout) rootView, avatarImage,
          ac_black_item_date_prefix_iv, dateText, duidText, ac_black_item_gender_iv, nicknameText,
          ac_black_item_operator_prefix_iv, operatorText, ac_black_item_remove_ib,
          ac_black_item_role_iv);
    }
    // This line is reached only through a break, so id holds the failed lookup. getResourceName
    // turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
