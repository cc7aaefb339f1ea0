/*
 * Declares the data-binding base for the parent sign-in dialog layout. It holds seven nested
 * SignCheckLayoutBinding instances, two Group helpers, the title, description and icon views, the
 * result and days containers, a divider, a frame and the days list, plus a UserSignViewModel
 * reference. setViewModel is left to a subclass to implement. All three factories go through the
 * data binding library with the default component and this layout's id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.dialog.sign.UserSignViewModel;
import com.pelbemex.module.mine.LayoutIds;

public abstract class DialogUserSignParentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * One nested binding per included check layout. signCheck1 to signCheck7 are separate fields
   * rather than an array, so code that touches all of them must name each one.
   */
  @NonNull
  public final SignCheckLayoutBinding signCheck1;

  @NonNull
  public final SignCheckLayoutBinding signCheck2;

  @NonNull
  public final SignCheckLayoutBinding signCheck3;

  @NonNull
  public final SignCheckLayoutBinding signCheck4;

  @NonNull
  public final SignCheckLayoutBinding signCheck5;

  @NonNull
  public final SignCheckLayoutBinding signCheck6;

  @NonNull
  public final SignCheckLayoutBinding signCheck7;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group tipGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout daysContainer;

  @NonNull
  public final RecyclerView daysList;

  @NonNull
  public final TextView descText;

  /**
   * Public and not final, and nothing in this class assigns it, so its value depends on the
   * subclass's setViewModel or on callers.
   */
  public UserSignViewModel mViewModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores the
   * view references in the order this parameter list receives them.
   */
  public DialogUserSignParentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, FrameLayout frameLayout, SignCheckLayoutBinding signCheck1,
      SignCheckLayoutBinding signCheck2, SignCheckLayoutBinding signCheck3,
      SignCheckLayoutBinding signCheck4, SignCheckLayoutBinding signCheck5,
      SignCheckLayoutBinding signCheck6, SignCheckLayoutBinding signCheck7, TextView titleText,
      Group tipGroup, ImageView iconImage, ConstraintLayout resultContainer, View divider,
      ConstraintLayout daysContainer, AppCompatImageView imageView15, RecyclerView daysList,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.frameLayout = frameLayout;
    this.signCheck1 = signCheck1;
    this.signCheck2 = signCheck2;
    this.signCheck3 = signCheck3;
    this.signCheck4 = signCheck4;
    this.signCheck5 = signCheck5;
    this.signCheck6 = signCheck6;
    this.signCheck7 = signCheck7;
    this.titleText = titleText;
    this.tipGroup = tipGroup;
    this.iconImage = iconImage;
    this.resultContainer = resultContainer;
    this.divider = divider;
    this.daysContainer = daysContainer;
    this.daysList = daysList;
    this.descText = descText;
  }

  /**
   * Implemented by a subclass. The annotation allows null, so implementations must accept clearing
   * the model.
   */
  public abstract void setViewModel(@Nullable UserSignViewModel viewModel);

  @NonNull
  public static DialogUserSignParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true, and the library returns the
    // binding for this layout id.
    return ViewDataBinding.<DialogUserSignParentLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_user_sign_parent_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserSignParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<DialogUserSignParentLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_user_sign_parent_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUserSignParentLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (DialogUserSignParentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_user_sign_parent_layout);
  }
}
