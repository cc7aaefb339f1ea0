/*
 * Declares the view fields of the bomb game close layout and the static entry points for obtaining
 * a binding for it. Both inflate overloads call ViewDataBinding.inflateInternal with the layout ID
 * and the default binding component, and bind attaches to an already inflated tree; the data
 * binding library then constructs the concrete subclass, which finds the views and passes them to
 * this constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.group.LayoutIds;

public abstract class BombGameCloseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bombGameCloseContainer;

  @NonNull
  public final ImageView bombGameCloseContainerBgIv;

  @NonNull
  public final CustomQMUIAlphaButton bombGameCloseContainerOkBtn;

  @NonNull
  public final TextView bombGameCloseContainerTipsTv;

  @NonNull
  public final ImageView bombGameCloseCryIv;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the views arrive already located
   * and are only stored here.
   */
  public BombGameCloseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bombGameCloseContainer, ImageView bombGameCloseContainerBgIv,
      CustomQMUIAlphaButton bombGameCloseContainerOkBtn, TextView bombGameCloseContainerTipsTv,
      ImageView bombGameCloseCryIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bombGameCloseContainer = bombGameCloseContainer;
    this.bombGameCloseContainerBgIv = bombGameCloseContainerBgIv;
    this.bombGameCloseContainerOkBtn = bombGameCloseContainerOkBtn;
    this.bombGameCloseContainerTipsTv = bombGameCloseContainerTipsTv;
    this.bombGameCloseCryIv = bombGameCloseCryIv;
  }

  @NonNull
  public static BombGameCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<BombGameCloseLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_close_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BombGameCloseLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_close_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameCloseLayoutBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of this layout, because the library picks the
    // binding class from the layout ID.
    return (BombGameCloseLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bomb_game_close_layout);
  }
}
