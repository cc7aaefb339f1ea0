/*
 * Binds the order message layout, rooted in an io.rong.imkit RCMessageFrameLayout, to fields for
 * its title, subtitle, bottom description, content LinearLayout and two line views. inflate builds
 * the tree from ChatLayoutIds.im_order_message_layout and passes it to bind; bind also accepts an
 * existing tree. bind resolves seven ids in order, casts the root only when all of them are found,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

import io.rong.imkit.widget.RCMessageFrameLayout;

public final class ImOrderMessageLayoutBinding implements ViewBinding {
  /**
   * Typed as RCMessageFrameLayout, so bind rejects with ClassCastException a root of any other
   * class, even one that contains all seven children.
   */
  @NonNull
  public final RCMessageFrameLayout rootView;

  @NonNull
  public final TextView imOrderBottomDesc;

  @NonNull
  public final LinearLayout imOrderContentRoot;

  @NonNull
  public final TextView imOrderInfoTitle;

  @NonNull
  public final TextView imOrderSubTitle;

  /**
   * Declared as plain View, so any view type under line_bottom (and likewise line_top) satisfies
   * the lookup without a cast failure.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  private ImOrderMessageLayoutBinding(@NonNull RCMessageFrameLayout rootView,
      @NonNull TextView imOrderBottomDesc, @NonNull LinearLayout imOrderContentRoot,
      @NonNull TextView imOrderInfoTitle, @NonNull ConstraintLayout imOrderRoot,
      @NonNull TextView imOrderSubTitle, @NonNull View lineBottom, @NonNull View lineTop) {
    this.rootView = rootView;
    this.imOrderBottomDesc = imOrderBottomDesc;
    this.imOrderContentRoot = imOrderContentRoot;
    this.imOrderInfoTitle = imOrderInfoTitle;
    this.imOrderSubTitle = imOrderSubTitle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root for bind; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(ChatLayoutIds.im_order_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOrderMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = ChatResourceIds.im_order_bottom_desc;
      TextView imOrderBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (imOrderBottomDesc == null) {
        break missingId;
      }

      id = ChatResourceIds.im_order_content_root;
      LinearLayout imOrderContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (imOrderContentRoot == null) {
        break missingId;
      }

      id = ChatResourceIds.im_order_info_title;
      TextView imOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (imOrderInfoTitle == null) {
        break missingId;
      }

      // Required like the other ids: a layout without im_order_root ends in the exception below,
      // even when every other child is present.
      id = ChatResourceIds.im_order_root;
      ConstraintLayout imOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (imOrderRoot == null) {
        break missingId;
      }

      id = ChatResourceIds.im_order_sub_title;
      TextView imOrderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (imOrderSubTitle == null) {
        break missingId;
      }

      id = ChatResourceIds.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ChatResourceIds.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      return new ImOrderMessageLayoutBinding((RCMessageFrameLayout) rootView, imOrderBottomDesc,
          imOrderContentRoot, imOrderInfoTitle, imOrderRoot, imOrderSubTitle, lineBottom, lineTop);
    }
    // getResourceName gives the package:type/entry name of the failed id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
