/*
 * Declares the data binding for a layout with an image held as bg, a detail image, a divider, a
 * RecyclerView and a title, plus a PelnoVelDetailViewModel variable. The static factories route
 * through ViewDataBinding with the default binding component and the layout ID
 * dialog_fragment_blind_box_detail. The concrete subclass chosen for that layout implements
 * setViewModel.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel;

public abstract class DialogFragmentPelnoVelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView detailImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /** The card image under the content (id bg); a tap on it closes the dialog. */
  @NonNull
  public final AppCompatImageView bg;

  /**
   * Public and null until a subclass stores the model passed to setViewModel.
   */
  public PelnoVelDetailViewModel mViewModel;

  /**
   * The first view argument, named image, is stored in the bg field; callers must pass the views
   * in the order image, detailImage, divider, recyclerView, title.
   */
  public DialogFragmentPelnoVelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatImageView detailImage, View divider,
      RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailImage = detailImage;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
    this.bg = image;
  }

  public abstract void setViewModel(@Nullable PelnoVelDetailViewModel viewModel);

  @NonNull
  public static DialogFragmentPelnoVelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, inflation yields an unattached view with no parent layout params.
    return ViewDataBinding.<DialogFragmentPelnoVelDetailBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_blind_box_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPelnoVelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFragmentPelnoVelDetailBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_blind_box_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentPelnoVelDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the result is cast without a null check, and
    // the method carries no @NonNull.
    return (DialogFragmentPelnoVelDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_blind_box_detail);
  }
}
