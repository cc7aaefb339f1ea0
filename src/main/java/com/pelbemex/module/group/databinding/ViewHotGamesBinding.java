/*
 * Binds the hot games screen from LayoutIds.view_hot_games. bind finds a banner, a recycler view
 * and two included rows, and binds each row with ViewHotGamesLongItemBinding so its children are
 * checked as well. Lookups run in a fixed order and the first failure ends binding, either with
 * this class's missing-id error or with one raised by the nested bind. The fields keep the same
 * views under names that differ from their ids.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewHotGamesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager recommendBanner;

  /**
   * Nested binding for the included row found under GroupViewIds.viewHotGameOne.
   */
  @NonNull
  public final ViewHotGamesLongItemBinding firstGameItem;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final ViewHotGamesLongItemBinding secondGameItem;

  /**
   * Parameters are named after the ids and fields are not: viewHotGameBVP maps to recommendBanner,
   * viewHotGameOne to firstGameItem, viewHotGameRV to gamesRecyclerView and viewHotGameTwo to
   * secondGameItem.
   */
  private ViewHotGamesBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager viewHotGameBVP, @NonNull ViewHotGamesLongItemBinding viewHotGameOne,
      @NonNull RecyclerView viewHotGameRV, @NonNull ViewHotGamesLongItemBinding viewHotGameTwo) {
    this.rootView = rootView;
    this.recommendBanner = viewHotGameBVP;
    this.firstGameItem = viewHotGameOne;
    this.gamesRecyclerView = viewHotGameRV;
    this.secondGameItem = viewHotGameTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_hot_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = GroupViewIds.viewHotGameBVP;
      BannerViewPager viewHotGameBVP = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameBVP == null) {
        break missingId;
      }

      id = GroupViewIds.viewHotGameOne;
      // Looked up as a plain View because it is the root of an included row, which gets its own
      // binding next.
      View viewHotGameOne = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameOne == null) {
        break missingId;
      }
      // Runs before the recycler view lookup, so a child missing inside the first row is reported
      // even when viewHotGameRV is also missing; the row's root must be a ConstraintLayout for the
      // nested bind's cast.
      ViewHotGamesLongItemBinding binding_viewHotGameOne = ViewHotGamesLongItemBinding.bind(viewHotGameOne);

      id = GroupViewIds.viewHotGameRV;
      RecyclerView viewHotGameRV = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameRV == null) {
        break missingId;
      }

      id = GroupViewIds.viewHotGameTwo;
      View viewHotGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameTwo == null) {
        break missingId;
      }
      // Both rows are bound with the same child ids, but each search starts at its own row root,
      // so the two bindings hold distinct views.
      ViewHotGamesLongItemBinding binding_viewHotGameTwo = ViewHotGamesLongItemBinding.bind(viewHotGameTwo);

      // The root must be a NestedScrollView; any other type throws ClassCastException here, after
      // every lookup has succeeded.
      return new ViewHotGamesBinding((NestedScrollView) rootView, viewHotGameBVP,
          binding_viewHotGameOne, viewHotGameRV, binding_viewHotGameTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
