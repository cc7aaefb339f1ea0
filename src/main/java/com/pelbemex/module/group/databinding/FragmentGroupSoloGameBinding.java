/*
 * Binds the solo-game layout: a BannerViewPager plus an included section that gets its own
 * ViewHotGamesBinding, both under a LinearLayoutCompat root. inflate hands the inflated root to
 * bind. bind finds the banner, then the included view, binds that nested view, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGroupSoloGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  /**
   * Nested binding for the included section, so callers reach its views through this field rather
   * than by id lookups here.
   */
  @NonNull
  public final ViewHotGamesBinding rankBinding;

  private FragmentGroupSoloGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BannerViewPager bannerPager, @NonNull ViewHotGamesBinding rankBinding,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.rankBinding = rankBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSoloGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSoloGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is what bind receives.
    View root = inflater.inflate(LayoutIds.fragment_group_solo_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSoloGameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = GroupViewIds.fgGroupSoloGameBannerBvp;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupSoloGameRank;
      // Found as a plain View first, so a missing include is reported under this layout's id
      // before any nested lookups run.
      View rankBinding = ViewBindings.findChildViewById(rootView, id);
      if (rankBinding == null) {
        break missingId;
      }
      // The include's own child lookups are delegated to ViewHotGamesBinding.bind.
      ViewHotGamesBinding binding_rankBinding = ViewHotGamesBinding.bind(rankBinding);

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new FragmentGroupSoloGameBinding((LinearLayoutCompat) rootView, bannerPager,
          binding_rankBinding, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
