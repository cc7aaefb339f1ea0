/*
 * Declares the data-binding base for the user sign-in dialog layout, holding the container layout,
 * the bottom background view and the title spacer. DialogUserSignLayoutBindingImpl fills its
 * constructor from views mapped out of the inflated tree. All three static factories go through
 * the data binding library with the default component and this layout's id, so the library decides
 * which binding object is created for the view.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class DialogUserSignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View bgBottomVi;

  @NonNull
  public final View titleSpaceVi;

  /**
   * Receives one view per mapped slot, plus the binding component and the count of observed local
   * fields, and forwards those last three to ViewDataBinding before storing the views it keeps.
   */
  public DialogUserSignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, View bgBottomVi, ImageView bgTopIv, QMUIAlphaImageButton closeIb,
      ConstraintLayout containerLayout1, LinearLayout daysContainer, RecyclerView daysRv, ImageView iconIv,
      LottieAnimationView resultAnimLav, ConstraintLayout resultContainer, TextView resultDescrTv,
      ImageView resultIconIv, CustomQMUIAlphaButton signBtn, TextView signDaysTv, TextView subtitleTv,
      View titleSpaceVi, TextView titleTv, CustomQMUIAlphaButton signMoreTaskIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.bgBottomVi = bgBottomVi;
    this.titleSpaceVi = titleSpaceVi;
  }

  @NonNull
  public static DialogUserSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates by layout id and returns the binding for the new view. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<DialogUserSignLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_user_sign_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout params stay unresolved until
    // the caller adds the view.
    return ViewDataBinding.<DialogUserSignLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_user_sign_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUserSignLayoutBinding bind(@NonNull View view) {
    // Uses the default component and this layout's id, and the cast assumes the view was inflated
    // from that layout.
    return (DialogUserSignLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_user_sign_layout);
  }
}
