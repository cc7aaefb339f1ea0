/*
 * Inflates or wraps the custom mic-number picker layout and confirms that it holds all the views
 * it needs before building a binding. Both inflate overloads end in bind, which is the one place
 * the child lookups happen, so a layout without any of the listed ids fails when the binding is
 * created, and the error names that id. Of the views found, only the root LinearLayout and the
 * background view are kept as fields. The rest are looked up only to prove they exist.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.ViewIds;
import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class PickerviewCustomMicNumLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View micNumOptionBgView;

  /**
   * Takes every view that bind found, so all of them must exist first, but stores only rootView
   * and micNumOptionBgView.
   */
  private PickerviewCustomMicNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull View micNumOptionBgView,
      @NonNull LinearLayout optionsPicker, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout rootView1,
      @NonNull QMUIAlphaTextView tvFinish) {
    this.rootView = rootView;
    this.micNumOptionBgView = micNumOptionBgView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomMicNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomMicNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then attaches by hand, so root is the inflated
    // layout itself and not the parent, which inflate would return if it attached. bind needs that
    // root.
    View root = inflater.inflate(LayoutIds.pickerview_custom_mic_num_layout, parent, false);
    // When attachToParent is true, parent must not be null. The one-argument overload passes
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomMicNumLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. A failed check therefore leaves the failing id in
    // place, and a successful run returns before the throw. If both iv_cancel and options1 are
    // missing, iv_cancel is the one reported.
    missingId: {
      id = ViewIds.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = ViewIds.mic_num_option_bg_vi;
      View micNumOptionBgView = ViewBindings.findChildViewById(rootView, id);
      if (micNumOptionBgView == null) {
        break missingId;
      }

      // The root itself, cast without a check. A root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout optionsPicker = (LinearLayout) rootView;

      id = ViewIds.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = ViewIds.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = ViewIds.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = ViewIds.optionspicker;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = ViewIds.tv_finish;
      QMUIAlphaTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new PickerviewCustomMicNumLayoutBinding((LinearLayout) rootView, ivCancel,
          micNumOptionBgView, optionsPicker, options1, options2, options3, rootView1, tvFinish);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
