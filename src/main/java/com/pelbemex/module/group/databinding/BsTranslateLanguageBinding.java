/*
 * Abstract data-binding class for the LayoutIds.bs_translate_language layout. It holds typed
 * references to four repeated row groups, each a FrameLayout container, a TextView label and an
 * ImageView marker, prefixed ar, en, jp and zh. It also holds two close controls and a root
 * LinearLayout. The static inflate and bind methods go through ViewDataBinding with the default
 * DataBindingComponent. The data-binding runtime creates the concrete subclass, which finds the
 * views and hands them to the constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class BsTranslateLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arContainer;

  @NonNull
  public final ImageView arSelected;

  @NonNull
  public final TextView arTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final QMUIAlphaImageButton dialogClose;

  @NonNull
  public final FrameLayout enContainer;

  @NonNull
  public final ImageView enSelected;

  @NonNull
  public final TextView enTv;

  @NonNull
  public final FrameLayout jpContainer;

  @NonNull
  public final ImageView jpSelected;

  @NonNull
  public final TextView jpTv;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final FrameLayout zhContainer;

  @NonNull
  public final ImageView zhSelected;

  @NonNull
  public final TextView zhTv;

  /**
   * Passes the binding component, root view and observed-field count up to ViewDataBinding, then
   * keeps each view reference in a final field; the subclass supplies views already located under
   * _root.
   */
  public BsTranslateLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arContainer, ImageView arSelected, TextView arTv, TextView closeTv,
      QMUIAlphaImageButton dialogClose, FrameLayout enContainer, ImageView enSelected,
      TextView enTv, FrameLayout jpContainer, ImageView jpSelected, TextView jpTv,
      LinearLayout rootContainer, TextView tips, FrameLayout zhContainer, ImageView zhSelected,
      TextView zhTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arContainer = arContainer;
    this.arSelected = arSelected;
    this.arTv = arTv;
    this.closeTv = closeTv;
    this.dialogClose = dialogClose;
    this.enContainer = enContainer;
    this.enSelected = enSelected;
    this.enTv = enTv;
    this.jpContainer = jpContainer;
    this.jpSelected = jpSelected;
    this.jpTv = jpTv;
    this.rootContainer = rootContainer;
    this.zhContainer = zhContainer;
    this.zhSelected = zhSelected;
    this.zhTv = zhTv;
  }

  /**
   * Inflates the layout into root and attaches it only if attachToRoot is true; the cast throws
   * ClassCastException if the binding created for this layout id is not of this type.
   */
  @NonNull
  public static BsTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (BsTranslateLanguageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.bs_translate_language, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static BsTranslateLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (BsTranslateLanguageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.bs_translate_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BsTranslateLanguageBinding bind(@NonNull View view) {
    return (BsTranslateLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bs_translate_language);
  }
}
