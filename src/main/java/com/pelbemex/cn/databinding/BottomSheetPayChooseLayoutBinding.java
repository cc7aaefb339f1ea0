/*
 * Gives typed access to the views of the bottom_sheet_pay_choose_layout: a divider, a title and
 * subtitle, a confirm button, a RecyclerView and a close icon, all under a NestedScrollView root.
 * Both inflate overloads pass the root to bind. bind checks seven children in a fixed order,
 * including a footer text. If one is missing, it throws a NullPointerException with the resource
 * name of the first missing ID. Any binding it returns has every exposed field non-null.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;

public final class BottomSheetPayChooseLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeIcon;

  private BottomSheetPayChooseLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull Button confirmButton, @NonNull RecyclerView recyclerView,
      @NonNull ImageView closeIcon, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach fixed to false; the
    // addView below attaches the root and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayChooseLayoutBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // Each lookup first writes its ID into missingId, and a null result breaks out of this block
    // with that ID still set. For example, if the divider, both texts and the confirm button
    // resolve but the RecyclerView does not, the RecyclerView's ID is reported and the icon and
    // footer are never looked up.
    missingId: {
      missingId = 2131361842;
      View divider = ViewBindings.findChildViewById(rootView, missingId);
      if (divider == null) {
        break missingId;
      }

      missingId = 2131361844;
      TextView titleText = ViewBindings.findChildViewById(rootView, missingId);
      if (titleText == null) {
        break missingId;
      }

      missingId = 2131361845;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, missingId);
      if (subtitleText == null) {
        break missingId;
      }

      missingId = 2131362997;
      Button confirmButton = ViewBindings.findChildViewById(rootView, missingId);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = 2131362998;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, missingId);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = 2131362999;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, missingId);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = 2131363001;
      TextView footerText = ViewBindings.findChildViewById(rootView, missingId);
      if (footerText == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView; any other root class makes this cast throw
      // ClassCastException.
      return new BottomSheetPayChooseLayoutBinding((NestedScrollView) rootView, divider, titleText,
          subtitleText, confirmButton, recyclerView, closeIcon, footerText);
    }
    // Reached only through a break from the block above. getResourceName turns the numeric ID into
    // its entry name so the message identifies the missing view.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
