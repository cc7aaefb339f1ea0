/*
 * Base binding type that exposes thirteen views of a layout as final fields: an avatar, a
 * background image, a close button, a container, and three groups, each made of an ImageView, a
 * shadow ImageView and a TextView. The static factories bind or inflate LayoutIds.fragment_pk_win
 * through the data binding library with its default component. The subclass finds the views and
 * passes them to the constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class FragmentPkWinBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ImageView background;

  public final QMUIAlphaImageButton closeButton;

  public final ConstraintLayout container1;

  public final ImageView s1;

  public final ImageView s1Shadow;

  public final TextView s1Text;

  public final ImageView s2;

  public final ImageView s2Shadow;

  public final TextView s2Text;

  public final ImageView s3;

  public final ImageView s3Shadow;

  public final TextView s3Text;

  /**
   * The parameter order must match the subclass's argument list exactly, because many parameters
   * share a type and a swap would compile while assigning the wrong view.
   */
  public FragmentPkWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView background, QMUIAlphaImageButton closeButton,
      ConstraintLayout container, ConstraintLayout container1, ImageView s1, ImageView s1Shadow,
      TextView s1Text, ImageView s2, ImageView s2Shadow, TextView s2Text, ImageView s3,
      ImageView s3Shadow, TextView s3Text, ConstraintLayout sContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.closeButton = closeButton;
    this.container1 = container1;
    this.s1 = s1;
    this.s1Shadow = s1Shadow;
    this.s1Text = s1Text;
    this.s2 = s2;
    this.s2Shadow = s2Shadow;
    this.s2Text = s2Text;
    this.s3 = s3;
    this.s3Shadow = s3Shadow;
    this.s3Text = s3Text;
  }

  /**
   * Binds a view already inflated from the layout; the layout id tells the library which binding
   * class to build.
   */
  public static FragmentPkWinBinding bind(@NonNull View view) {
    return (FragmentPkWinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.fragment_pk_win);
  }

  @NonNull
  public static FragmentPkWinBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The result is not attached to any parent; use the three-argument overload to inflate against
    // a root.
    return (FragmentPkWinBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_pk_win, null, false, component);
  }

  @NonNull
  public static FragmentPkWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,     boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPkWinBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_pk_win, root, attachToRoot, component);
  }
}
