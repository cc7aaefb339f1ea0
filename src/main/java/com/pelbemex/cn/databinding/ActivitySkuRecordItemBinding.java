/*
 * Gives typed access to a date text, an amount text and a status text in the
 * activity_sku_record_item layout, whose root is a ConstraintLayout. Both inflate overloads feed
 * the new root to bind. bind looks up the three texts in order and returns a binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing view's
 * resource.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.FixedMeasureTextView;
import com.pelbemex.app.R;

public final class ActivitySkuRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final FixedMeasureTextView statusText;

  private ActivitySkuRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull TextView amountText,
      @NonNull FixedMeasureTextView statusText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that the parent only generates layout params; the
    // explicit addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sku_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuRecordItemBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // Each ID is recorded before its lookup, so a break carries the first failing ID out of the
    // block. If the date and amount texts resolve but the status text does not, the status text's
    // ID is reported.
    missingId: {
      missingId = 2131362374;
      TextView dateText = ViewBindings.findChildViewById(rootView, missingId);
      if (dateText == null) {
        break missingId;
      }

      missingId = 2131362375;
      TextView amountText = ViewBindings.findChildViewById(rootView, missingId);
      if (amountText == null) {
        break missingId;
      }

      missingId = 2131362376;
      FixedMeasureTextView statusText = ViewBindings.findChildViewById(rootView, missingId);
      if (statusText == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivitySkuRecordItemBinding((ConstraintLayout) rootView, dateText, amountText,
          statusText);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
