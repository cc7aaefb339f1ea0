/*
 * Declares the data-binding holder for the platform game result layout. It holds an inner
 * LinearLayoutCompat, a nested binding for the current player's row, a RecyclerView of players and
 * a state area with images, a close image and a nickname text. The concrete subclass supplies the
 * views. The inflate overloads inflate the layout id through ViewDataBinding.inflateInternal with
 * the default DataBindingComponent, and bind creates the binding for an already inflated view.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.group.LayoutIds;

public abstract class FragmentSudPlatformGameResultBinding extends ViewDataBinding {
  /**
   * Inner LinearLayoutCompat from the layout, not the outermost view; getRoot returns the view
   * passed as _root.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Binding for the included row of the current player, built by the subclass from that view; it
   * is null when the layout has no such view.
   */
  @NonNull
  public final ItemSudPlatformGameResultBinding playerMeItem;

  @NonNull
  public final RecyclerView playerRv;

  @NonNull
  public final AppCompatImageView stateAvatarIv;

  @NonNull
  public final AppCompatImageView stateAvatarShadowIv;

  @NonNull
  public final AppCompatImageView stateCloseIv;

  @NonNull
  public final AppCompatImageView stateIv;

  @NonNull
  public final TextView stateNicknameTv;

  /**
   * Views arrive already resolved and in parameter order rather than slot order; the subclass
   * passes zero for _localFieldCount.
   */
  public FragmentSudPlatformGameResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat root, ItemSudPlatformGameResultBinding playerMeItem,
      RecyclerView playerRv, AppCompatImageView stateAvatarIv, AppCompatImageView stateAvatarShadowIv,
      AppCompatImageView stateCloseIv, AppCompatImageView stateIv, TextView stateNicknameTv,
      ConstraintLayout rankStateRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.playerMeItem = playerMeItem;
    this.playerRv = playerRv;
    this.stateAvatarIv = stateAvatarIv;
    this.stateAvatarShadowIv = stateAvatarShadowIv;
    this.stateCloseIv = stateCloseIv;
    this.stateIv = stateIv;
    this.stateNicknameTv = stateNicknameTv;
  }

  @NonNull
  public static FragmentSudPlatformGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentSudPlatformGameResultBinding>inflateInternal(inflater, LayoutIds.fragment_sud_platform_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSudPlatformGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentSudPlatformGameResultBinding>inflateInternal(inflater, LayoutIds.fragment_sud_platform_game_result, null, false, component);
  }

  /**
   * Returns the concrete subclass created for this layout id, cast to the abstract type.
   */
  public static FragmentSudPlatformGameResultBinding bind(@NonNull View view) {
    return (FragmentSudPlatformGameResultBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_sud_platform_game_result);
  }
}
