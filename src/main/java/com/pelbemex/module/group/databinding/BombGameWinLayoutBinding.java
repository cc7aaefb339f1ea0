/*
 * Declares typed view fields for a win layout and static entry points that create them through the
 * data-binding runtime with the default binding component. inflate builds the view tree from
 * bomb_game_win_layout, and bind attaches to a tree that is already inflated. A concrete subclass
 * such as BombGameWinLayoutBindingImpl looks up the views and supplies them through the
 * constructor below.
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

import com.pelbemex.module.group.LayoutIds;

public abstract class BombGameWinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bombGameWinAvatarBgIv;

  @NonNull
  public final ImageView bombGameWinAvatarIv;

  @NonNull
  public final View bombGameWinBgVi;

  @NonNull
  public final ConstraintLayout bombGameWinBodyContainer;

  @NonNull
  public final ImageView bombGameWinBottomDividerIv;

  @NonNull
  public final ImageView bombGameWinCloseIv;

  @NonNull
  public final ImageView bombGameWinCoinIv;

  @NonNull
  public final TextView bombGameWinCoinTv;

  @NonNull
  public final ConstraintLayout bombGameWinContainer;

  @NonNull
  public final ImageView bombGameWinImgIv;

  @NonNull
  public final TextView bombGameWinNicknameTv;

  @NonNull
  public final ImageView bombGameWinTopDividerIv;

  /**
   * The subclass's super call must pass the views in exactly this order, since several parameters
   * share a type; _localFieldCount is the number of observed fields, and the shown subclass passes
   * 0.
   */
  public BombGameWinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bombGameWinAvatarBgIv, ImageView bombGameWinAvatarIv, View bombGameWinBgVi,
      ConstraintLayout bombGameWinBodyContainer, ImageView bombGameWinBottomDividerIv,
      ImageView bombGameWinCloseIv, ImageView bombGameWinCoinIv, TextView bombGameWinCoinTv,
      ConstraintLayout bombGameWinContainer, ImageView bombGameWinImgIv,
      TextView bombGameWinNicknameTv, ImageView bombGameWinTopDividerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bombGameWinAvatarBgIv = bombGameWinAvatarBgIv;
    this.bombGameWinAvatarIv = bombGameWinAvatarIv;
    this.bombGameWinBgVi = bombGameWinBgVi;
    this.bombGameWinBodyContainer = bombGameWinBodyContainer;
    this.bombGameWinBottomDividerIv = bombGameWinBottomDividerIv;
    this.bombGameWinCloseIv = bombGameWinCloseIv;
    this.bombGameWinCoinIv = bombGameWinCoinIv;
    this.bombGameWinCoinTv = bombGameWinCoinTv;
    this.bombGameWinContainer = bombGameWinContainer;
    this.bombGameWinImgIv = bombGameWinImgIv;
    this.bombGameWinNicknameTv = bombGameWinNicknameTv;
    this.bombGameWinTopDividerIv = bombGameWinTopDividerIv;
  }

  /**
   * attachToRoot takes effect only when root is non-null; with attachToRoot false, a non-null root
   * still supplies the layout parameters for the inflated view.
   */
  @NonNull
  public static BombGameWinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BombGameWinLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_win_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into layout
    // parameters until the caller adds the view to a parent.
    return ViewDataBinding.<BombGameWinLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_win_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a bomb_game_win_layout inflation, because the runtime picks the
   * binding by that layout id before the cast to this type.
   */
  public static BombGameWinLayoutBinding bind(@NonNull View view) {
    return (BombGameWinLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bomb_game_win_layout);
  }
}
