/*
 * Connects the single banner pager in the popular-banner item layout to a typed field. inflate
 * builds the view tree and passes its root to bind. bind looks up the pager by ID and throws,
 * naming that ID, if it is absent, so a returned binding always holds a non-null pager. The root
 * view must be a LinearLayoutCompat.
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

public final class FragmentGroupRecommendItemPopularBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final BannerViewPager bannerPager;

  private FragmentGroupRecommendItemPopularBannerBinding(@NonNull LinearLayoutCompat root,
      @NonNull BannerViewPager bannerPager) {
    this.root = root;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupRecommendItemPopularBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendItemPopularBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params while attach stays false, so the item itself is
    // returned and bound; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend_item_popular_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendItemPopularBannerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can report its resource name.
    int id;
    // With only one lookup, a break can come only from the banner pager being absent, so the error
    // always names that ID.
    missingId: {
      id = GroupViewIds.fg_group_recommend_banner_item_iv;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      return new FragmentGroupRecommendItemPopularBannerBinding((LinearLayoutCompat) rootView,
          bannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
