/*
 * Wraps a layout whose root is itself the single QMUIAlphaTextView and exposes it as both rootView
 * and text. inflate reads LayoutIds.popup_gift_selected_count_item and hands the root to bind,
 * which searches for no children.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class PopupGiftSelectedCountItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaTextView rootView;

  @NonNull
  public final QMUIAlphaTextView text;

  private PopupGiftSelectedCountItemBinding(@NonNull QMUIAlphaTextView rootView,
      @NonNull QMUIAlphaTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftSelectedCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftSelectedCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.popup_gift_selected_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftSelectedCountItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; a null root was already
    // rejected above with the message rootView.
    QMUIAlphaTextView text = (QMUIAlphaTextView) rootView;
    return new PopupGiftSelectedCountItemBinding((QMUIAlphaTextView) rootView, text);
  }
}
