/*
 * Binds the system message layout, whose root is an RCMessageFrameLayout, after checking that nine
 * required children exist. inflate inflates the layout and passes its root to bind. bind looks
 * each child up in a fixed order and throws on the first one missing. Only the root, the
 * background and the two dividers are kept as fields. The container, texts, picture, view text and
 * new-message icon must be present at bind time but are not exposed.
 */
package com.pelbemex.module.chat.databinding;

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

import com.pelbemex.module.chat.ChatResourceIds;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.rong.imkit.widget.RCMessageFrameLayout;

public final class ImSystemMessageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type, so only a root of this type can
   * be bound.
   */
  @NonNull
  public final RCMessageFrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Receives every view bind found but assigns only four of them to fields.
   */
  private ImSystemMessageLayoutBinding(@NonNull RCMessageFrameLayout rootView,
      @NonNull View background, @NonNull ConstraintLayout container, @NonNull TextView content,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView picture,
      @NonNull TextView title, @NonNull QMUIAlphaTextView viewText,
      @NonNull ImageView newMessageIcon) {
    this.rootView = rootView;
    this.background = background;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters. The later addView
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ChatLayoutIds.im_system_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSystemMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup makes the failure path name exactly the first missing view.
    // For example, if the title is absent, the view text and new-message icon after it are never
    // searched.
    missingId: {
      id = ChatResourceIds.im_system_message_layout_bg_vi;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ChatResourceIds.im_system_message_layout_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ChatResourceIds.im_system_message_layout_content_tv;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ChatResourceIds.im_system_message_layout_divider1_vi;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ChatResourceIds.im_system_message_layout_divider2_vi;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ChatResourceIds.im_system_message_layout_pic_iv;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = ChatResourceIds.im_system_message_layout_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ChatResourceIds.im_system_message_layout_view_tv;
      QMUIAlphaTextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // This ID has a different prefix from the others but is still required, so a layout lacking
      // it fails bind like any other missing view.
      id = ChatResourceIds.item_notice_new_message_new_iv;
      ImageView newMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (newMessageIcon == null) {
        break missingId;
      }

      // The root is cast here rather than checked, so a root of another type raises
      // ClassCastException, not the missing-view error.
      return new ImSystemMessageLayoutBinding((RCMessageFrameLayout) rootView, background,
          container, content, divider1, divider2, picture, title, viewText, newMessageIcon);
    }
    // getResourceName turns the numeric ID into its resource name, and the failure is reported as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
