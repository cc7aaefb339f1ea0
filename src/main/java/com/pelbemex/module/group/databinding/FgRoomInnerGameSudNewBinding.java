/*
 * Gives typed access to the layout inflated from LayoutIds.fg_room_inner_game_sud_new and exposes
 * its root RoomContentGameConstraintLayout. Each factory method fetches the default
 * DataBindingComponent and passes this layout id to the data binding runtime. The runtime returns
 * a binding instance that is cast to this type.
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

public abstract class FgRoomInnerGameSudNewBinding extends ViewDataBinding {
  @NonNull
  public final RoomContentGameConstraintLayout roomContentGameLayout;

  /**
   * Takes every view the subclass resolved from the layout, in parameter order. Only the root
   * layout is kept as a field, so children are reached through roomContentGameLayout.
   */
  public FgRoomInnerGameSudNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentGameContainer, UserEnterRewardLayout contentGameRewardLayout,
      RoomContentGameConstraintLayout roomContentGameLayout, RecyclerView gameChatRv,
      NestedScrollableHost gameChatRvContainer, AppCompatImageView rcGameBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomContentGameLayout = roomContentGameLayout;
  }

  /**
   * The root argument provides layout params for the inflated tree, and attachToRoot chooses
   * whether the tree is added to that parent.
   */
  @NonNull
  public static FgRoomInnerGameSudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FgRoomInnerGameSudNewBinding>inflateInternal(inflater, LayoutIds.fg_room_inner_game_sud_new, root, attachToRoot, component);
  }

  @NonNull
  public static FgRoomInnerGameSudNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Equivalent to the three-argument form with a null parent and no attach, so layout params are
    // set only once the caller adds the tree.
    return ViewDataBinding.<FgRoomInnerGameSudNewBinding>inflateInternal(inflater, LayoutIds.fg_room_inner_game_sud_new, null, false, component);
  }

  public static FgRoomInnerGameSudNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast relies on the runtime returning a
    // binding for LayoutIds.fg_room_inner_game_sud_new.
    return (FgRoomInnerGameSudNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fg_room_inner_game_sud_new);
  }
}
