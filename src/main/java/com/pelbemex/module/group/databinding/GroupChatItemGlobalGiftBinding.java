/*
 * Binds the global gift chat item layout, exposing its background view, its text view, and its
 * root as both rootView and container. inflate builds the tree from
 * LayoutIds.group_chat_item_global_gift and passes it to bind. bind requires four children by ID
 * before it builds the binding.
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

public final class GroupChatItemGlobalGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout container;

  private GroupChatItemGlobalGiftBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView subCountText, @NonNull ImageView subGiftImage, @NonNull TextView text,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.text = text;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatItemGlobalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout size attributes are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatItemGlobalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.group_chat_item_global_gift, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatItemGlobalGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, and id then holds that child's ID for the message
    // after the block.
    missingId: {
      id = GroupViewIds.gc_item_bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // bind fails if either of these two children is absent.
      id = GroupViewIds.gcItemSubCountTv;
      TextView subCountText = ViewBindings.findChildViewById(rootView, id);
      if (subCountText == null) {
        break missingId;
      }

      id = GroupViewIds.gcItemSubGiftIv;
      ImageView subGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (subGiftImage == null) {
        break missingId;
      }

      id = GroupViewIds.gc_item_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // container is the root itself, cast. A root of another ViewGroup type passes all four
      // lookups and then fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new GroupChatItemGlobalGiftBinding((ConstraintLayout) rootView, bgView, subCountText,
          subGiftImage, text, container);
    }
    // The numeric ID becomes its full resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
