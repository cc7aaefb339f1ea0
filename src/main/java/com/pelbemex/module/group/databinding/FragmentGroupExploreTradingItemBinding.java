/*
 * Wraps the trading-item layout in a ViewBinding. Its inflated root is a
 * SquareQMUIAlphaConstraintLayout. inflate builds the view and hands it to bind, which casts the
 * root and stores the same object in both fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.widget.SquareQMUIAlphaConstraintLayout;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupExploreTradingItemBinding implements ViewBinding {
  @NonNull
  public final SquareQMUIAlphaConstraintLayout root;

  @NonNull
  public final SquareQMUIAlphaConstraintLayout container;

  private FragmentGroupExploreTradingItemBinding(@NonNull SquareQMUIAlphaConstraintLayout root,
      @NonNull SquareQMUIAlphaConstraintLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupExploreTradingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupExploreTradingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params are generated from the parent
    // while the view is added separately. When attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_group_explore_trading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupExploreTradingItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException whose message is "rootView" for a null view.
    // A non-null root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is itself the container.
    SquareQMUIAlphaConstraintLayout container = (SquareQMUIAlphaConstraintLayout) rootView;

    return new FragmentGroupExploreTradingItemBinding((SquareQMUIAlphaConstraintLayout) rootView, container);
  }
}
