/*
 * Binds the views of the group explore layout, whose root is an XRefreshLayout, to typed final
 * fields so callers need no repeated lookups. Both inflate overloads inflate the layout resource
 * and pass the result to bind. bind finds each required descendant by ID, stops at the first
 * absent one and throws, and otherwise passes all of them to the private constructor. The
 * constructor keeps only some of those views as public fields, but bind fails if any of them is
 * absent. A binding never changes after it is built and shares no state with other instances.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.widget.CountryImageView;
import com.pelbemex.base.widget.SquareImageView;
import com.pelbemex.base.widget.SquareQMUIAlphaConstraintLayout;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * An instance exists only after bind has found every required view, so each public field is
 * non-null for the life of the binding.
 */
public final class FragmentGroupExploreBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as
   * refreshLayout.
   */
  @NonNull
  public final XRefreshLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout broadcastContainer;

  @NonNull
  public final QMUIAlphaTextView broadcastMoreTv;

  @NonNull
  public final RecyclerView countriesRv;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final QMUIAlphaTextView countryMoreTv;

  @NonNull
  public final QMUIAlphaTextView eventsMoreTv;

  @NonNull
  public final RecyclerView eventsRv;

  /**
   * The three card groups are built differently: group one uses a square constraint layout, while
   * groups two and three use alpha frame layouts. Code that treats the containers alike must
   * account for the two types.
   */
  @NonNull
  public final SquareQMUIAlphaConstraintLayout oneContainer;

  @NonNull
  public final LinearLayout oneHotLl;

  @NonNull
  public final View oneShadowView;

  @NonNull
  public final QMUIAlphaTextView roomActivityMoreTv;

  @NonNull
  public final QMUIAlphaFrameLayout threeContainer;

  @NonNull
  public final LinearLayout threeHotLl;

  @NonNull
  public final View threeShadowView;

  @NonNull
  public final ConstraintLayout tradingContainer;

  @NonNull
  public final RecyclerView tradingRv;

  @NonNull
  public final QMUIAlphaFrameLayout twoContainer;

  @NonNull
  public final LinearLayout twoHotLl;

  @NonNull
  public final View twoShadowView;

  /**
   * Set from a cast of the root rather than from a child lookup, so it always refers to the same
   * instance as rootView.
   */
  @NonNull
  public final XRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to build an instance. The constructor receives every view
   * bind located but assigns only those that have public fields. It does not check for nulls again
   * and relies on bind having rejected them.
   */
  private FragmentGroupExploreBinding(@NonNull XRefreshLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout broadcastContainer,
      @NonNull QMUIAlphaTextView broadcastMoreTv, @NonNull TextView broadcastTitleTv,
      @NonNull RecyclerView countriesRv, @NonNull ConstraintLayout countryContainer,
      @NonNull QMUIAlphaTextView countryMoreTv, @NonNull TextView countryTitleTv,
      @NonNull ConstraintLayout eventsContainer, @NonNull QMUIAlphaTextView eventsMoreTv,
      @NonNull RecyclerView eventsRv, @NonNull TextView eventsTitleTv,
      @NonNull LottieAnimationView oneHotLot, @NonNull LottieAnimationView threeHotLot,
      @NonNull LottieAnimationView twoHotLot, @NonNull ImageView oneBgIv,
      @NonNull SquareQMUIAlphaConstraintLayout oneContainer, @NonNull CountryImageView oneCountryIv,
      @NonNull LinearLayout oneHotLl, @NonNull TextView oneHotTv, @NonNull TextView oneNameTv,
      @NonNull View oneShadowView, @NonNull QMUIAlphaTextView roomActivityMoreTv,
      @NonNull SquareImageView threeBgIv, @NonNull QMUIAlphaFrameLayout threeContainer,
      @NonNull CountryImageView threeCountryIv, @NonNull LinearLayout threeHotLl,
      @NonNull TextView threeHotTv, @NonNull TextView threeNameTv, @NonNull View threeShadowView,
      @NonNull ConstraintLayout tradingContainer, @NonNull RecyclerView tradingRv,
      @NonNull LinearLayout tradingThreeContainerLl, @NonNull TextView tradingTitleTv,
      @NonNull SquareImageView twoBgIv, @NonNull QMUIAlphaFrameLayout twoContainer,
      @NonNull CountryImageView twoCountryIv, @NonNull LinearLayout twoHotLl,
      @NonNull TextView twoHotTv, @NonNull TextView twoNameTv, @NonNull View twoShadowView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collContainer,
      @NonNull CoordinatorLayout root, @NonNull XRefreshLayout refreshLayout,
      @NonNull LinearLayout twoThreeContainer) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.broadcastContainer = broadcastContainer;
    this.broadcastMoreTv = broadcastMoreTv;
    this.countriesRv = countriesRv;
    this.countryContainer = countryContainer;
    this.countryMoreTv = countryMoreTv;
    this.eventsMoreTv = eventsMoreTv;
    this.eventsRv = eventsRv;
    this.oneContainer = oneContainer;
    this.oneHotLl = oneHotLl;
    this.oneShadowView = oneShadowView;
    this.roomActivityMoreTv = roomActivityMoreTv;
    this.threeContainer = threeContainer;
    this.threeHotLl = threeHotLl;
    this.threeShadowView = threeShadowView;
    this.tradingContainer = tradingContainer;
    this.tradingRv = tradingRv;
    this.twoContainer = twoContainer;
    this.twoHotLl = twoHotLl;
    this.twoShadowView = twoShadowView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the XRefreshLayout root, typed as View as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until something adds it to one.
   */
  @NonNull
  public static FragmentGroupExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params for that parent's type, and
   * attachToParent then decides whether the root is added to it. With attachToParent true the
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentGroupExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself
    // rather than the parent, which is what bind needs. Attaching is done by hand afterwards.
    View root = inflater.inflate(LayoutIds.fragment_group_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds the binding from a root already inflated from this layout. A root from another layout
   * fails on the first ID it lacks. A root that holds every ID but is not an XRefreshLayout fails
   * at the cast further down with ClassCastException.
   */
  @NonNull
  public static FragmentGroupExploreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block knows which view was absent. Reaching the return inside the
    // block means every lookup succeeded.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // example, if both the country more button and the trading list are absent, id is
      // fg_group_explore_country_more_tv at the break, and only that view is named in the message.
      id = GroupViewIds.fgGroupExploreBroadcastBVP;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupExploreBroadcastContainer;
      ConstraintLayout broadcastContainer = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupExploreBroadcastMoreTv;
      QMUIAlphaTextView broadcastMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastMoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupExploreBroadcastTitleTv;
      TextView broadcastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_countries_rv;
      RecyclerView countriesRv = ViewBindings.findChildViewById(rootView, id);
      if (countriesRv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_country_more_tv;
      QMUIAlphaTextView countryMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (countryMoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_country_title_tv;
      TextView countryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_events_container;
      ConstraintLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupExploreEventsMoreTv;
      QMUIAlphaTextView eventsMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsMoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupExploreEventsRv;
      RecyclerView eventsRv = ViewBindings.findChildViewById(rootView, id);
      if (eventsRv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_events_title_tv;
      TextView eventsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsTitleTv == null) {
        break missingId;
      }

      // The three Lottie views, and the background, country, name and hot-text views of each card,
      // must exist for bind to succeed, even though the binding keeps no field for them.
      id = GroupViewIds.fg_group_explore_hot_one_lot;
      LottieAnimationView oneHotLot = ViewBindings.findChildViewById(rootView, id);
      if (oneHotLot == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_hot_three_lot;
      LottieAnimationView threeHotLot = ViewBindings.findChildViewById(rootView, id);
      if (threeHotLot == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_hot_two_lot;
      LottieAnimationView twoHotLot = ViewBindings.findChildViewById(rootView, id);
      if (twoHotLot == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_one_bg_iv;
      ImageView oneBgIv = ViewBindings.findChildViewById(rootView, id);
      if (oneBgIv == null) {
        break missingId;
      }

      // Looked up by ID like the other cards. A layout that gives this view any type other than
      // SquareQMUIAlphaConstraintLayout fails when it is assigned, not with the missing-view
      // message.
      id = GroupViewIds.fg_group_explore_one_container;
      SquareQMUIAlphaConstraintLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_one_country_iv;
      CountryImageView oneCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (oneCountryIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_one_hot_ll;
      LinearLayout oneHotLl = ViewBindings.findChildViewById(rootView, id);
      if (oneHotLl == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_one_hot_tv;
      TextView oneHotTv = ViewBindings.findChildViewById(rootView, id);
      if (oneHotTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_one_name_tv;
      TextView oneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (oneNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_one_shadow_vi;
      View oneShadowView = ViewBindings.findChildViewById(rootView, id);
      if (oneShadowView == null) {
        break missingId;
      }

      id = GroupViewIds.fgGroupExploreRoomActivityMoreTv;
      QMUIAlphaTextView roomActivityMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityMoreTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_three_bg_iv;
      SquareImageView threeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (threeBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_three_container;
      QMUIAlphaFrameLayout threeContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_three_country_iv;
      CountryImageView threeCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (threeCountryIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_three_hot_ll;
      LinearLayout threeHotLl = ViewBindings.findChildViewById(rootView, id);
      if (threeHotLl == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_three_hot_tv;
      TextView threeHotTv = ViewBindings.findChildViewById(rootView, id);
      if (threeHotTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_three_name_tv;
      TextView threeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (threeNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_three_shadow_vi;
      View threeShadowView = ViewBindings.findChildViewById(rootView, id);
      if (threeShadowView == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_trading_container;
      ConstraintLayout tradingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tradingContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_trading_rv;
      RecyclerView tradingRv = ViewBindings.findChildViewById(rootView, id);
      if (tradingRv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_trading_three_container_ll;
      LinearLayout tradingThreeContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (tradingThreeContainerLl == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_trading_title_tv;
      TextView tradingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tradingTitleTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_two_bg_iv;
      SquareImageView twoBgIv = ViewBindings.findChildViewById(rootView, id);
      if (twoBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_two_container;
      QMUIAlphaFrameLayout twoContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_two_country_iv;
      CountryImageView twoCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (twoCountryIv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_two_hot_ll;
      LinearLayout twoHotLl = ViewBindings.findChildViewById(rootView, id);
      if (twoHotLl == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_two_hot_tv;
      TextView twoHotTv = ViewBindings.findChildViewById(rootView, id);
      if (twoHotTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_two_name_tv;
      TextView twoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (twoNameTv == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_explore_two_shadow_vi;
      View twoShadowView = ViewBindings.findChildViewById(rootView, id);
      if (twoShadowView == null) {
        break missingId;
      }

      // The app bar, collapsing toolbar and coordinator are found with the same child search. The
      // CoordinatorLayout therefore has to sit below the refresh root rather than be the root.
      id = GroupViewIds.fg_group_recommend_appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_coll_container;
      CollapsingToolbarLayout collContainer = ViewBindings.findChildViewById(rootView, id);
      if (collContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fg_group_recommend_root;
      CoordinatorLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only descendants and skips the
      // root view itself, so the root is cast directly. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      XRefreshLayout refreshLayout = (XRefreshLayout) rootView;

      // This lookup runs after the cast, so a root of the wrong type fails with ClassCastException
      // before this ID is ever checked.
      id = GroupViewIds.two_three_container;
      LinearLayout twoThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoThreeContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It and refreshLayout end up as the same
      // object.
      return new FragmentGroupExploreBinding((XRefreshLayout) rootView, bannerViewPager,
          broadcastContainer, broadcastMoreTv, broadcastTitleTv, countriesRv, countryContainer,
          countryMoreTv, countryTitleTv, eventsContainer, eventsMoreTv, eventsRv, eventsTitleTv,
          oneHotLot, threeHotLot, twoHotLot, oneBgIv, oneContainer, oneCountryIv, oneHotLl,
          oneHotTv, oneNameTv, oneShadowView, roomActivityMoreTv, threeBgIv, threeContainer,
          threeCountryIv, threeHotLl, threeHotTv, threeNameTv, threeShadowView, tradingContainer,
          tradingRv, tradingThreeContainerLl, tradingTitleTv, twoBgIv, twoContainer, twoCountryIv,
          twoHotLl, twoHotTv, twoNameTv, twoShadowView, appbar, collContainer, root, refreshLayout,
          twoThreeContainer);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into a
    // package:type/entry string, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so callers of inflate see this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
