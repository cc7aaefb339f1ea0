/*
 * Declares the data-binding class for an item holding a RecyclerView, with two bound variables: a
 * GameViewModel and an HDisplayGame. A concrete subclass supplies setViewModel and setDisplayGame.
 * The static methods inflate or bind through ViewDataBinding, using LayoutIds.item_h_display_game
 * and the default binding component.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.GameViewModel;
import com.pelbemex.service.entity.HDisplayGame;

public abstract class ItemHDisplayGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public GameViewModel mViewModel;

  public HDisplayGame mDisplayGame;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding, and
   * keeps only the RecyclerView as a field.
   */
  public ItemHDisplayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable GameViewModel viewModel);

  public abstract void setDisplayGame(@Nullable HDisplayGame displayGame);

  @NonNull
  public static ItemHDisplayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal creates the subclass matched to this layout id; the explicit type argument
    // only fixes the static return type.
    return ViewDataBinding.<ItemHDisplayGameBinding>inflateInternal(inflater, LayoutIds.item_h_display_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHDisplayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHDisplayGameBinding>inflateInternal(inflater, LayoutIds.item_h_display_game, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHDisplayGameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast relies on the view having come from
    // LayoutIds.item_h_display_game.
    return (ItemHDisplayGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_h_display_game);
  }
}
