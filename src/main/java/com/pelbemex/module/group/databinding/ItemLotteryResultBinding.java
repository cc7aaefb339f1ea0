/*
 * Wraps the item_lottery_result layout, whose root is itself an ImageView, in a binding object.
 * Both inflate overloads end in bind, and bind can also be called on a view that is already
 * inflated; getRoot then returns that same ImageView.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

/** View binding for item_lottery_result
 */
public final class ItemLotteryResultBinding implements ViewBinding {
  @NonNull
  public final ImageView rootImageView;

  /**
   * Holds the same ImageView as rootImageView, because bind passes one view for both constructor
   * arguments.
   */
  @NonNull
  public final ImageView rootImageViewAlias;

  private ItemLotteryResultBinding(@NonNull ImageView rootImageView,
      @NonNull ImageView rootImageViewAlias) {
    this.rootImageView = rootImageView;
    this.rootImageViewAlias = rootImageViewAlias;
  }

  /**
   * inflate item_lottery_result
   */
  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootImageView;
  }

  /**
   * inflate item_lottery_result
   */
  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    int resId = LayoutIds.item_lottery_result;
    // Passes false so that root only supplies layout params. The view is attached by hand below,
    // so root must be non-null whenever attachToRoot is true.
    View view = inflater.inflate(resId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind item_lottery_result
   */
  @NonNull
  public static ItemLotteryResultBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout root is the only view. A root of any other type
    // makes this cast throw ClassCastException.
    ImageView rootImageView = (ImageView) view;
    return new ItemLotteryResultBinding(rootImageView, rootImageView);
  }
}
