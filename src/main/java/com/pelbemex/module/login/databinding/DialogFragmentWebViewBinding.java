/*
 * Data-binding class for the web-view dialog layout, holding an image view, a frame container and
 * a WebViewViewModel slot. Unlike the plain view bindings, inflation and binding go through
 * ViewDataBinding with the default binding component. The layout id passed on each call ties the
 * result to this layout.
 */
package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.vm.WebViewViewModel;

public abstract class DialogFragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout container;

  /**
   * Java leaves this field null until code assigns it, so anything reading it must allow for null.
   */
  public WebViewViewModel mViewModel;

  public DialogFragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  @NonNull
  public static DialogFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFragmentWebViewBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<DialogFragmentWebViewBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_web_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentWebViewBinding bind(@NonNull View view) {
    // ViewDataBinding.bind resolves the binding for this layout id. The result is cast, so it must
    // be an instance of this class or a ClassCastException follows.
    return (DialogFragmentWebViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_web_view);
  }
}
