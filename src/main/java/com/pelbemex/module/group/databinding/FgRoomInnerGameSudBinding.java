/*
 * Gives typed access to the game-room content layout inflated from
 * LayoutIds.fg_room_inner_game_sud, and exposes its root RoomContentGameConstraintLayout. Both
 * inflate overloads and bind fetch the default DataBindingComponent and pass the layout id to the
 * data binding runtime. The runtime returns a binding instance that is cast to this type.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.NestedScrollableHost;
import com.pelbemex.cache.widget.reward.widget.UserEnterRewardLayout;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.group.content.RoomContentGameConstraintLayout;

public abstract class FgRoomInnerGameSudBinding extends ViewDataBinding {
  @NonNull
  public final RoomContentGameConstraintLayout roomContentGameLayout;

  /**
   * Receives the views the subclass has already found in the layout, in parameter order. Only the
   * root layout is stored, so callers reach the tree through roomContentGameLayout.
   */
  public FgRoomInnerGameSudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentGameContainer, UserEnterRewardLayout contentGameRewardLayout,
      RoomContentGameConstraintLayout roomContentGameLayout, RecyclerView gameChatRv,
      NestedScrollableHost gameChatRvContainer, AppCompatImageView rcGameBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomContentGameLayout = roomContentGameLayout;
  }

  /**
   * The root argument supplies layout params for the new tree, and attachToRoot decides whether
   * the tree is added to it.
   */
  @NonNull
  public static FgRoomInnerGameSudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FgRoomInnerGameSudBinding>inflateInternal(inflater, LayoutIds.fg_room_inner_game_sud, root, attachToRoot, component);
  }

  @NonNull
  public static FgRoomInnerGameSudBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no parent and no attach, so the tree gets no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<FgRoomInnerGameSudBinding>inflateInternal(inflater, LayoutIds.fg_room_inner_game_sud, null, false, component);
  }

  public static FgRoomInnerGameSudBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast assumes the runtime returns a
    // binding for LayoutIds.fg_room_inner_game_sud.
    return (FgRoomInnerGameSudBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fg_room_inner_game_sud);
  }
}
