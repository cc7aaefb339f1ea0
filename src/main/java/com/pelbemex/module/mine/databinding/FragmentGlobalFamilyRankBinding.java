/*
 * Gives typed access to the views of the fragment_global_family_rank layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, binds the nested rank_mine layout through
 * ItemGlobalFamilyRankBinding, and then calls the private constructor. bind either returns a
 * binding whose fields are all set or throws a NullPointerException that names the first id it
 * could not find. The root view must be a QMUIWindowInsetLayout2, because bind casts it to that
 * type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class FragmentGlobalFamilyRankBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as rootInset, because bind
   * passes one cast view for both.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  /**
   * Many views come in three parallel sets, told apart by 1/2/3 or One/Two/Three in their names,
   * with the same kinds of view in each set.
   */
  @NonNull
  public final ImageView familyLvTop1Img;

  @NonNull
  public final TextView familyLvTop1Tv;

  @NonNull
  public final ImageView familyLvTop2Img;

  @NonNull
  public final TextView familyLvTop2Tv;

  @NonNull
  public final ImageView familyLvTop3Img;

  @NonNull
  public final TextView familyLvTop3Tv;

  @NonNull
  public final ImageView familyRankBg;

  /**
   * Field names are camelCase forms of the layout ids, so fg_app_rank_data_rv becomes
   * fgAppRankDataRv, while ids such as llTimeSv and topOneFlDuid are already camelCase; search for
   * the id, not the field name, when editing the layout.
   */
  @NonNull
  public final RecyclerView fgAppRankDataRv;

  @NonNull
  public final ImageView imgTop1Medal;

  @NonNull
  public final ImageView imgTop2Medal;

  @NonNull
  public final ImageView imgTop3Medal;

  @NonNull
  public final ImageView ivOneTop;

  @NonNull
  public final ImageView ivThreeTop;

  @NonNull
  public final ImageView ivTwoTop;

  @NonNull
  public final NestedScrollView llTimeSv;

  /**
   * Holds the binding for the layout under rank_mine, built by ItemGlobalFamilyRankBinding.bind on
   * the child view found there, so that layout's views are reached through this field.
   */
  @NonNull
  public final ItemGlobalFamilyRankBinding rankMine;

  /**
   * bind never looks this up by id; it reuses the cast root, so this and rootView always refer to
   * the same view.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 rootInset;

  @NonNull
  public final TextView smTopOneName;

  @NonNull
  public final ImageView smTopOneNameBg;

  @NonNull
  public final TextView smTopThreeName;

  @NonNull
  public final ImageView smTopThreeNameBg;

  @NonNull
  public final TextView smTopTwoName;

  @NonNull
  public final ImageView smTopTwoNameBg;

  @NonNull
  public final TextView topOneFinacial;

  @NonNull
  public final TextView topOneFlDuid;

  @NonNull
  public final TextView topThreeFinacial;

  @NonNull
  public final TextView topThreeFlDuid;

  @NonNull
  public final TextView topTwoFinacial;

  @NonNull
  public final TextView topTwoFlDuid;

  /**
   * Two parallel groups of four TextViews, prefixed De and U, each with a day, hour, minute and
   * seconds view.
   */
  @NonNull
  public final TextView tvDeDay;

  @NonNull
  public final TextView tvDeHour;

  @NonNull
  public final TextView tvDeMinute;

  @NonNull
  public final TextView tvDeSeconds;

  @NonNull
  public final TextView tvUDay;

  @NonNull
  public final TextView tvUHour;

  @NonNull
  public final TextView tvUMinute;

  @NonNull
  public final TextView tvUSeconds;

  /**
   * Found under the id MineViewIds.v and typed as a plain View, so the layout may use any View
   * subclass there.
   */
  @NonNull
  public final View v;

  /**
   * bind looks this view up first, so a tree that lacks it fails before any other lookup runs.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Private, so bind is the only way to build an instance. Every argument is non-null in practice
   * because bind checks each lookup before this call, and the arguments come in the same order
   * bind uses for its lookups.
   */
  private FragmentGlobalFamilyRankBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView familyLvTop1Img,
      @NonNull TextView familyLvTop1Tv, @NonNull ImageView familyLvTop2Img,
      @NonNull TextView familyLvTop2Tv, @NonNull ImageView familyLvTop3Img,
      @NonNull TextView familyLvTop3Tv, @NonNull ImageView familyRankBg,
      @NonNull RecyclerView fgAppRankDataRv, @NonNull FrameLayout flGg,
      @NonNull FrameLayout flTopOne, @NonNull FrameLayout flTopThree,
      @NonNull FrameLayout flTopTwo, @NonNull ImageView imgTop1Medal,
      @NonNull ImageView imgTop2Medal, @NonNull ImageView imgTop3Medal,
      @NonNull ImageView ivOneTop, @NonNull ImageView ivThreeTop, @NonNull ImageView ivTwoTop,
      @NonNull LinearLayout llMoneyOne, @NonNull LinearLayout llMoneyThree,
      @NonNull LinearLayout llMoneyTwo, @NonNull LinearLayout llTimeContainer,
      @NonNull NestedScrollView llTimeSv, @NonNull ItemGlobalFamilyRankBinding rankMine,
      @NonNull QMUIWindowInsetLayout2 rootInset, @NonNull TextView smTopOneName,
      @NonNull ImageView smTopOneNameBg, @NonNull TextView smTopThreeName,
      @NonNull ImageView smTopThreeNameBg, @NonNull TextView smTopTwoName,
      @NonNull ImageView smTopTwoNameBg, @NonNull FrameLayout topOneContent,
      @NonNull TextView topOneFinacial, @NonNull TextView topOneFlDuid,
      @NonNull FrameLayout topOneIcon, @NonNull FrameLayout topThreeContent,
      @NonNull TextView topThreeFinacial, @NonNull TextView topThreeFlDuid,
      @NonNull FrameLayout topThreeIcon, @NonNull FrameLayout topTwoContent,
      @NonNull TextView topTwoFinacial, @NonNull TextView topTwoFlDuid,
      @NonNull FrameLayout topTwoIcon, @NonNull TextView tvDeDay, @NonNull TextView tvDeHour,
      @NonNull TextView tvDeMinute, @NonNull TextView tvDeSeconds, @NonNull TextView tvUDay,
      @NonNull TextView tvUHour, @NonNull TextView tvUMinute, @NonNull TextView tvUSeconds,
      @NonNull View v) {
    this.rootView = rootView;
    this.familyLvTop1Img = familyLvTop1Img;
    this.familyLvTop1Tv = familyLvTop1Tv;
    this.familyLvTop2Img = familyLvTop2Img;
    this.familyLvTop2Tv = familyLvTop2Tv;
    this.familyLvTop3Img = familyLvTop3Img;
    this.familyLvTop3Tv = familyLvTop3Tv;
    this.familyRankBg = familyRankBg;
    this.fgAppRankDataRv = fgAppRankDataRv;
    this.imgTop1Medal = imgTop1Medal;
    this.imgTop2Medal = imgTop2Medal;
    this.imgTop3Medal = imgTop3Medal;
    this.ivOneTop = ivOneTop;
    this.ivThreeTop = ivThreeTop;
    this.ivTwoTop = ivTwoTop;
    this.llTimeSv = llTimeSv;
    this.rankMine = rankMine;
    this.rootInset = rootInset;
    this.smTopOneName = smTopOneName;
    this.smTopOneNameBg = smTopOneNameBg;
    this.smTopThreeName = smTopThreeName;
    this.smTopThreeNameBg = smTopThreeNameBg;
    this.smTopTwoName = smTopTwoName;
    this.smTopTwoNameBg = smTopTwoNameBg;
    this.topOneFinacial = topOneFinacial;
    this.topOneFlDuid = topOneFlDuid;
    this.topThreeFinacial = topThreeFinacial;
    this.topThreeFlDuid = topThreeFlDuid;
    this.topTwoFinacial = topTwoFinacial;
    this.topTwoFlDuid = topTwoFlDuid;
    this.tvDeDay = tvDeDay;
    this.tvDeHour = tvDeHour;
    this.tvDeMinute = tvDeMinute;
    this.tvDeSeconds = tvDeSeconds;
    this.tvUDay = tvUDay;
    this.tvUHour = tvUHour;
    this.tvUMinute = tvUMinute;
    this.tvUSeconds = tvUSeconds;
    this.v = v;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outermost view of the layout, typed as View to meet the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static FragmentGlobalFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent, while a non-null parent still supplies the layout
    // params for that root.
    View root = inflater.inflate(LayoutIds.fragment_global_family_rank, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that is already inflated. Each lookup sets id before it
   * searches, so when a search returns null the break leaves id holding exactly the id that
   * failed.
   */
  @NonNull
  public static FragmentGlobalFamilyRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // The return at the end of this labeled block is its only normal exit, and every break goes to
    // the exception code after it.
    missingId: {
      // Lookups stop at the first failure, so the order below decides which id is reported. For
      // example, if both rank_mine and v are absent, the search stops at rank_mine and the message
      // names rank_mine.
      id = MineViewIds.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTop1Img;
      ImageView familyLvTop1Img = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTop1Img == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTop1Tv;
      TextView familyLvTop1Tv = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTop1Tv == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTop2Img;
      ImageView familyLvTop2Img = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTop2Img == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTop2Tv;
      TextView familyLvTop2Tv = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTop2Tv == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTop3Img;
      ImageView familyLvTop3Img = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTop3Img == null) {
        break missingId;
      }

      id = MineViewIds.familyLvTop3Tv;
      TextView familyLvTop3Tv = ViewBindings.findChildViewById(rootView, id);
      if (familyLvTop3Tv == null) {
        break missingId;
      }

      id = MineViewIds.familyRankBg;
      ImageView familyRankBg = ViewBindings.findChildViewById(rootView, id);
      if (familyRankBg == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_data_rv;
      RecyclerView fgAppRankDataRv = ViewBindings.findChildViewById(rootView, id);
      if (fgAppRankDataRv == null) {
        break missingId;
      }

      // The FrameLayouts and LinearLayouts found from here on are required in the same way as the
      // views that back public fields, and a tree without any one of them fails bind.
      id = MineViewIds.fl_gg;
      FrameLayout flGg = ViewBindings.findChildViewById(rootView, id);
      if (flGg == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_one;
      FrameLayout flTopOne = ViewBindings.findChildViewById(rootView, id);
      if (flTopOne == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_three;
      FrameLayout flTopThree = ViewBindings.findChildViewById(rootView, id);
      if (flTopThree == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_two;
      FrameLayout flTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTopTwo == null) {
        break missingId;
      }

      id = MineViewIds.img_Top1_medal;
      ImageView imgTop1Medal = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1Medal == null) {
        break missingId;
      }

      id = MineViewIds.img_Top2_medal;
      ImageView imgTop2Medal = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2Medal == null) {
        break missingId;
      }

      id = MineViewIds.img_Top3_medal;
      ImageView imgTop3Medal = ViewBindings.findChildViewById(rootView, id);
      if (imgTop3Medal == null) {
        break missingId;
      }

      id = MineViewIds.iv_one_top;
      ImageView ivOneTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTop == null) {
        break missingId;
      }

      id = MineViewIds.iv_three_top;
      ImageView ivThreeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeTop == null) {
        break missingId;
      }

      id = MineViewIds.iv_two_top;
      ImageView ivTwoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoTop == null) {
        break missingId;
      }

      id = MineViewIds.ll_money_one;
      LinearLayout llMoneyOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyOne == null) {
        break missingId;
      }

      id = MineViewIds.ll_money_three;
      LinearLayout llMoneyThree = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyThree == null) {
        break missingId;
      }

      id = MineViewIds.ll_money_two;
      LinearLayout llMoneyTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyTwo == null) {
        break missingId;
      }

      id = MineViewIds.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = MineViewIds.llTimeSv;
      NestedScrollView llTimeSv = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSv == null) {
        break missingId;
      }

      // rank_mine is fetched as a plain View because it is the root of a nested layout, and its
      // own children are bound by ItemGlobalFamilyRankBinding rather than here.
      id = MineViewIds.rank_mine;
      View rankMine = ViewBindings.findChildViewById(rootView, id);
      if (rankMine == null) {
        break missingId;
      }
      // That nested bind does its own lookups and can throw its own missing-view error before the
      // ids after this point are checked.
      ItemGlobalFamilyRankBinding binding_rankMine = ItemGlobalFamilyRankBinding.bind(rankMine);

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here, after all the lookups above have passed.
      QMUIWindowInsetLayout2 rootInset = (QMUIWindowInsetLayout2) rootView;

      // Lookups go on after the cast, and from here on their order only decides which id is
      // reported when more than one is missing.
      id = MineViewIds.sm_top_one_name;
      TextView smTopOneName = ViewBindings.findChildViewById(rootView, id);
      if (smTopOneName == null) {
        break missingId;
      }

      id = MineViewIds.sm_top_one_name_bg;
      ImageView smTopOneNameBg = ViewBindings.findChildViewById(rootView, id);
      if (smTopOneNameBg == null) {
        break missingId;
      }

      id = MineViewIds.sm_top_three_name;
      TextView smTopThreeName = ViewBindings.findChildViewById(rootView, id);
      if (smTopThreeName == null) {
        break missingId;
      }

      id = MineViewIds.sm_top_three_name_bg;
      ImageView smTopThreeNameBg = ViewBindings.findChildViewById(rootView, id);
      if (smTopThreeNameBg == null) {
        break missingId;
      }

      id = MineViewIds.sm_top_two_name;
      TextView smTopTwoName = ViewBindings.findChildViewById(rootView, id);
      if (smTopTwoName == null) {
        break missingId;
      }

      id = MineViewIds.sm_top_two_name_bg;
      ImageView smTopTwoNameBg = ViewBindings.findChildViewById(rootView, id);
      if (smTopTwoNameBg == null) {
        break missingId;
      }

      id = MineViewIds.top_one_content;
      FrameLayout topOneContent = ViewBindings.findChildViewById(rootView, id);
      if (topOneContent == null) {
        break missingId;
      }

      id = MineViewIds.top_one_finacial;
      TextView topOneFinacial = ViewBindings.findChildViewById(rootView, id);
      if (topOneFinacial == null) {
        break missingId;
      }

      id = MineViewIds.topOneFlDuid;
      TextView topOneFlDuid = ViewBindings.findChildViewById(rootView, id);
      if (topOneFlDuid == null) {
        break missingId;
      }

      id = MineViewIds.top_one_icon;
      FrameLayout topOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (topOneIcon == null) {
        break missingId;
      }

      id = MineViewIds.top_three_content;
      FrameLayout topThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (topThreeContent == null) {
        break missingId;
      }

      id = MineViewIds.top_three_finacial;
      TextView topThreeFinacial = ViewBindings.findChildViewById(rootView, id);
      if (topThreeFinacial == null) {
        break missingId;
      }

      id = MineViewIds.topThreeFlDuid;
      TextView topThreeFlDuid = ViewBindings.findChildViewById(rootView, id);
      if (topThreeFlDuid == null) {
        break missingId;
      }

      id = MineViewIds.top_three_icon;
      FrameLayout topThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (topThreeIcon == null) {
        break missingId;
      }

      id = MineViewIds.top_two_content;
      FrameLayout topTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (topTwoContent == null) {
        break missingId;
      }

      id = MineViewIds.top_two_finacial;
      TextView topTwoFinacial = ViewBindings.findChildViewById(rootView, id);
      if (topTwoFinacial == null) {
        break missingId;
      }

      id = MineViewIds.topTwoFlDuid;
      TextView topTwoFlDuid = ViewBindings.findChildViewById(rootView, id);
      if (topTwoFlDuid == null) {
        break missingId;
      }

      id = MineViewIds.top_two_icon;
      FrameLayout topTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (topTwoIcon == null) {
        break missingId;
      }

      id = MineViewIds.tv_de_day;
      TextView tvDeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeDay == null) {
        break missingId;
      }

      id = MineViewIds.tv_de_hour;
      TextView tvDeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDeHour == null) {
        break missingId;
      }

      id = MineViewIds.tv_de_minute;
      TextView tvDeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDeMinute == null) {
        break missingId;
      }

      id = MineViewIds.tv_de_seconds;
      TextView tvDeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvDeSeconds == null) {
        break missingId;
      }

      id = MineViewIds.tv_u_day;
      TextView tvUDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUDay == null) {
        break missingId;
      }

      id = MineViewIds.tv_u_hour;
      TextView tvUHour = ViewBindings.findChildViewById(rootView, id);
      if (tvUHour == null) {
        break missingId;
      }

      id = MineViewIds.tv_u_minute;
      TextView tvUMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvUMinute == null) {
        break missingId;
      }

      id = MineViewIds.tv_u_seconds;
      TextView tvUSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvUSeconds == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means every id above found a view.
      id = MineViewIds.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as rootInset, which is why both
      // fields point at the same view.
      return new FragmentGlobalFamilyRankBinding((QMUIWindowInsetLayout2) rootView, contentView,
          familyLvTop1Img, familyLvTop1Tv, familyLvTop2Img, familyLvTop2Tv, familyLvTop3Img,
          familyLvTop3Tv, familyRankBg, fgAppRankDataRv, flGg, flTopOne, flTopThree, flTopTwo,
          imgTop1Medal, imgTop2Medal, imgTop3Medal, ivOneTop, ivThreeTop, ivTwoTop, llMoneyOne,
          llMoneyThree, llMoneyTwo, llTimeContainer, llTimeSv, binding_rankMine, rootInset,
          smTopOneName, smTopOneNameBg, smTopThreeName, smTopThreeNameBg, smTopTwoName,
          smTopTwoNameBg, topOneContent, topOneFinacial, topOneFlDuid, topOneIcon, topThreeContent,
          topThreeFinacial, topThreeFlDuid, topThreeIcon, topTwoContent, topTwoFinacial,
          topTwoFlDuid, topTwoIcon, tvDeDay, tvDeHour, tvDeMinute, tvDeSeconds, tvUDay, tvUHour,
          tvUMinute, tvUSeconds, v);
    }
    // id still holds the last value assigned before the break, which is the id whose search
    // returned null, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, so a layout that does not match this class fails at
    // once instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
