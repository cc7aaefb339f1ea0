/*
 * Declares the data binding for a layout holding a background view, three LottieAnimationViews, an
 * AnimView, a combo text and a click container, plus a PelnoVelComboViewModel variable. Inflation
 * and bind go through ViewDataBinding with the default component and the layout ID
 * dialog_fragment_blind_box_combo. DialogFragmentPelnoVelComboBindingImpl fills the fields from
 * its bindings array and applies view-model values in executeBindings.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel;
import com.tencent.qgame.animplayer.AnimView;

public abstract class DialogFragmentPelnoVelComboBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final AnimView comboAnim;

  @NonNull
  public final AppCompatTextView comboText;

  /**
   * Read by executeBindings in DialogFragmentPelnoVelComboBindingImpl on each pass; while null,
   * sizes and padding become 0, the text null, and setVisible gets false.
   */
  public PelnoVelComboViewModel mViewModel;

  @NonNull
  public final View forceClickContainer;

  @NonNull
  public final LottieAnimationView glowAnim;

  @NonNull
  public final LottieAnimationView normalAnim;

  @NonNull
  public final LottieAnimationView rewardAnim;

  /**
   * The parameter order differs from the field order; DialogFragmentPelnoVelComboBindingImpl
   * passes bindings slots 4, 3, 2, 6, 1, 7, 5 in exactly this order, so reordering parameters here
   * needs the same change there.
   */
  public DialogFragmentPelnoVelComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, LottieAnimationView glowAnim, AppCompatTextView comboText,
      AnimView comboAnim, LottieAnimationView rewardAnim, View forceClickContainer,
      LottieAnimationView normalAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.glowAnim = glowAnim;
    this.comboText = comboText;
    this.comboAnim = comboAnim;
    this.rewardAnim = rewardAnim;
    this.forceClickContainer = forceClickContainer;
    this.normalAnim = normalAnim;
  }

  public abstract void setViewModel(@Nullable PelnoVelComboViewModel viewModel);

  @NonNull
  public static DialogFragmentPelnoVelComboBinding inflate(@NonNull LayoutInflater inflater) {
    // All three factories use this one layout ID, so they resolve to the same concrete binding
    // class.
    return ViewDataBinding.<DialogFragmentPelnoVelComboBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_blind_box_combo, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPelnoVelComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFragmentPelnoVelComboBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_blind_box_combo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentPelnoVelComboBinding bind(@NonNull View view) {
    return (DialogFragmentPelnoVelComboBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_blind_box_combo);
  }
}
