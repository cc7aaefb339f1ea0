/*
 * Declares the typed view fields for the game 777 dialog layout and the static entry points that
 * produce a binding for it. Each entry point passes the layout ID and the default data binding
 * component to ViewDataBinding, which builds the binding and fills these fields through the
 * constructor.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public abstract class DialogFragmentGame777Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final QMUIAlphaImageButton chargeButton;

  @NonNull
  public final View chargeTemp;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SVGAImageView loadingAnim;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final QMUIWindowInsetLayout2 rootLayout;

  /**
   * Called by a subclass with the views already located; loadingContainer is accepted but not kept
   * in a field, and _localFieldCount is handed on to ViewDataBinding as the number of observed
   * fields.
   */
  public DialogFragmentGame777Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, QMUIAlphaImageButton chargeButton, View chargeTemp,
      QMUIAlphaImageButton closeButton, RelativeLayout container, SVGAImageView loadingAnim,
      View loadingBackground, ConstraintLayout loadingContainer,
      QMUIWindowInsetLayout2 rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.chargeButton = chargeButton;
    this.chargeTemp = chargeTemp;
    this.closeButton = closeButton;
    this.container = container;
    this.loadingAnim = loadingAnim;
    this.loadingBackground = loadingBackground;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates with no parent and unattached, using whatever default component DataBindingUtil
   * currently holds, which may be null.
   */
  @NonNull
  public static DialogFragmentGame777Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogFragmentGame777Binding>inflateInternal(inflater, LayoutIds.dialog_fragment_game_777, null, false, component);
  }

  /**
   * Here attachToRoot is handled by the inflater itself, unlike the view-binding classes in this
   * package that add the view by hand.
   */
  @NonNull
  public static DialogFragmentGame777Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogFragmentGame777Binding>inflateInternal(inflater, LayoutIds.dialog_fragment_game_777, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, looked up under the same layout ID the inflate
   * methods use; the result is cast to this type.
   */
  public static DialogFragmentGame777Binding bind(@NonNull View view) {
    return (DialogFragmentGame777Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_game_777);
  }
}
