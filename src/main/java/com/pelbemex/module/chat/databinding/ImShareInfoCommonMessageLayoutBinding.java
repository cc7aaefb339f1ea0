/*
 * Binds the common share-info message layout, which is rooted at an RCMessageFrameLayout, and
 * exposes the content text, background image and title text. bind requires four children,
 * including a ConstraintLayout content root, and throws NullPointerException naming the first one
 * it cannot find. A binding exists only when all four lookups succeed.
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

import io.rong.imkit.widget.RCMessageFrameLayout;

public final class ImShareInfoCommonMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final RCMessageFrameLayout root;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView messageBackground;

  @NonNull
  public final TextView titleText;

  private ImShareInfoCommonMessageLayoutBinding(@NonNull RCMessageFrameLayout root,
      @NonNull TextView contentText, @NonNull ConstraintLayout contentRoot,
      @NonNull ImageView messageBackground, @NonNull TextView titleText) {
    this.root = root;
    this.contentText = contentText;
    this.messageBackground = messageBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImShareInfoCommonMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImShareInfoCommonMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. attachToRoot false makes inflate return
    // this layout's root, which bind requires.
    View root = inflater.inflate(ChatLayoutIds.im_share_info_common_message_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImShareInfoCommonMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out on a null result leaves it naming the
    // missing child.
    missingId: {
      id = ChatResourceIds.im_share_info_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_info_content_root;
      // The content root must be a ConstraintLayout. A view of another type with this ID throws
      // ClassCastException at this assignment instead of reaching the null check.
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_info_message_bg;
      ImageView messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = ChatResourceIds.im_share_info_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an RCMessageFrameLayout.
      return new ImShareInfoCommonMessageLayoutBinding((RCMessageFrameLayout) rootView, contentText,
          contentRoot, messageBackground, titleText);
    }
    // Uses the resource name of the failing ID so the message identifies the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
