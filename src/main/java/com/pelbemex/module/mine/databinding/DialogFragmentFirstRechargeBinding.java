/*
 * Declares the view holder for the dialog_fragment_first_recharge layout. It exposes a banner
 * image, a close image, title text, a gift RecyclerView and three AnimView players, each as a
 * final field set once by the constructor. Callers get an instance from inflate, which builds the
 * views from the layout, or from bind, which wraps a view that is already inflated. A concrete
 * subclass supplies setViewModel and the binding work.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.recharge.first.FirstRechargeViewModel;
import com.tencent.qgame.animplayer.AnimView;

public abstract class DialogFragmentFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AnimView firstAnim;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final AnimView secondAnim;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AnimView thirdAnim;

  /**
   * Starts as null by Java default. No code here assigns it; the abstract setViewModel is left to
   * do that, so anything reading it must cope with null.
   */
  public FirstRechargeViewModel mViewModel;

  /**
   * The parameter order differs from the field order. A subclass must pass the views exactly as
   * listed, because swapping two arguments of the same type, such as the three AnimViews, still
   * compiles and wires the wrong view.
   */
  public DialogFragmentFirstRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bannerImage, AnimView firstAnim,
      AnimView secondAnim, AnimView thirdAnim, RecyclerView giftList,
      AppCompatTextView titleText, AppCompatImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.firstAnim = firstAnim;
    this.secondAnim = secondAnim;
    this.thirdAnim = thirdAnim;
    this.giftList = giftList;
    this.titleText = titleText;
    this.closeImage = closeImage;
  }

  public abstract void setViewModel(FirstRechargeViewModel viewModel);

  @NonNull
  public static DialogFragmentFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the layout params are resolved against root
    // without adding the view to it. The default binding component serves any custom adapters.
    return ViewDataBinding.<DialogFragmentFirstRechargeBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_first_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout_ attributes on the root element of
    // the XML are not applied.
    return ViewDataBinding.<DialogFragmentFirstRechargeBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_first_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentFirstRechargeBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere from this layout instead of inflating a new one, and casts
    // the base ViewDataBinding result to this type.
    return (DialogFragmentFirstRechargeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_first_recharge);
  }
}
