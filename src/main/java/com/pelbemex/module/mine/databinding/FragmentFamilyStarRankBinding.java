/*
 * Wraps the view tree inflated from the fragment_family_star_rank layout in typed, non-null
 * references so callers can reach its views without repeated lookups. Callers either use inflate,
 * which builds the tree and passes its root to bind, or call bind on a tree that already exists.
 * bind looks up every required child by id in a fixed order and stops at the first one that is
 * absent. Only a successful bind reaches the private constructor, which copies a subset of the
 * found views into public final fields, so every field of a built instance is set and never
 * changes. The root view must be a QMUIWindowInsetLayout2, since bind casts it.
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

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * Instances come only from bind, because the constructor is private, so holding one means every
 * view bind checks was found under its id.
 */
public final class FragmentFamilyStarRankBinding implements ViewBinding {
  /**
   * The top of the tree; getRoot returns this same object, and insetRoot holds it too, since both
   * fields come from one cast of rootView.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 root;

  /**
   * Holds the RecyclerView with id fg_app_rank_data_rv; field names here differ from the layout
   * ids, so follow the constructor's assignments to match a field to its id when changing the
   * layout.
   */
  @NonNull
  public final RecyclerView appRankDataRv;

  /**
   * Holds the FrameLayout with id fl_top_one_sex; the sex containers, top icons, names and the
   * other per-place views come in one, two and three sets, and each field name carries its place
   * word.
   */
  @NonNull
  public final FrameLayout topOneSexContainer;

  @NonNull
  public final FrameLayout topThreeSexContainer;

  @NonNull
  public final FrameLayout topTwoSexContainer;

  @NonNull
  public final ImageView oneTopIcon;

  /**
   * Typed SVGAImageView, so the layout entry with id iv_svga_fly must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaFlyView;

  @NonNull
  public final ImageView threeTopIcon;

  @NonNull
  public final ImageView twoTopIcon;

  /**
   * Holds the view with id llTimeSv; despite that id's prefix, bind requires a NestedScrollView
   * here, not a LinearLayout.
   */
  @NonNull
  public final NestedScrollView timeScrollView;

  /**
   * Refers to the same object as root rather than to a child; it comes from casting rootView
   * itself, so no id lookup can leave it missing.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 insetRoot;

  @NonNull
  public final TextView smTopOneName;

  @NonNull
  public final TextView smTopThreeName;

  @NonNull
  public final TextView smTopTwoName;

  /**
   * Holds the view with id top_one_finacial; the layout id keeps its own spelling, so searching
   * the layout for this field's name will not find it.
   */
  @NonNull
  public final TextView topOneFinancial;

  /**
   * The three AABBLayout fields come from ids topOneFlDuid, topTwoFlDuid and topThreeFlDuid,
   * which, unlike most ids here, are camel case.
   */
  @NonNull
  public final AABBLayout topOneFlDuidLayout;

  @NonNull
  public final ImageView topOneFlagImage;

  /**
   * Holds the view with id top_one_metal_container; it is a separate view from ll_money_one, which
   * bind checks for but the binding does not keep.
   */
  @NonNull
  public final LinearLayout topOneMetalContainer;

  /**
   * Holds the IdentificationLayout with id top_one_wealth_iv_level; the two and three variants
   * follow the same id pattern.
   */
  @NonNull
  public final IdentificationLayout topOneWealthLevel;

  @NonNull
  public final TextView topThreeFinancial;

  @NonNull
  public final AABBLayout topThreeFlDuidLayout;

  @NonNull
  public final ImageView topThreeFlagImage;

  @NonNull
  public final LinearLayout topThreeMetalContainer;

  @NonNull
  public final IdentificationLayout topThreeWealthLevel;

  @NonNull
  public final TextView topTwoFinancial;

  @NonNull
  public final AABBLayout topTwoFlDuidLayout;

  @NonNull
  public final ImageView topTwoFlagImage;

  @NonNull
  public final LinearLayout topTwoMetalContainer;

  @NonNull
  public final IdentificationLayout topTwoWealthLevel;

  /**
   * The four De fields hold the views with ids tv_de_day, tv_de_hour, tv_de_minute and
   * tv_de_seconds, and the four U fields hold the matching tv_u_ ids, so each unit has one view in
   * each set.
   */
  @NonNull
  public final TextView dayDeTime;

  @NonNull
  public final TextView hourDeTime;

  @NonNull
  public final TextView minuteDeTime;

  @NonNull
  public final TextView secondsDeTime;

  @NonNull
  public final TextView dayUTime;

  @NonNull
  public final TextView hourUTime;

  @NonNull
  public final TextView minuteUTime;

  @NonNull
  public final TextView secondsUTime;

  /**
   * The only field whose name matches both its layout id and its constructor parameter.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Holds the ImageView with id top; it is a different view from bg_top, which bind checks for but
   * the binding does not keep.
   */
  @NonNull
  public final ImageView top;

  /**
   * Parameters follow bind's lookup order, not the field order; only the views assigned below are
   * kept, while the others, such as bgTop, the ll_money_ and ll_time_container views and the
   * content and icon frames, are checked for presence in bind but not stored.
   */
  private FragmentFamilyStarRankBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageView bgTop, @NonNull ConstraintLayout contentView,
      @NonNull RecyclerView fgAppRankDataRv, @NonNull FrameLayout flTopOne,
      @NonNull FrameLayout flTopOneSex, @NonNull FrameLayout flTopThree,
      @NonNull FrameLayout flTopThreeSex, @NonNull FrameLayout flTopTwo,
      @NonNull FrameLayout flTopTwoSex, @NonNull ImageView ivOneTop,
      @NonNull SVGAImageView ivSvgaFly, @NonNull ImageView ivThreeTop, @NonNull ImageView ivTwoTop,
      @NonNull LinearLayout llMoneyOne, @NonNull LinearLayout llMoneyThree,
      @NonNull LinearLayout llMoneyTwo, @NonNull LinearLayout llTimeContainer,
      @NonNull NestedScrollView llTimeSv, @NonNull QMUIWindowInsetLayout2 root,
      @NonNull TextView smTopOneName, @NonNull TextView smTopThreeName,
      @NonNull TextView smTopTwoName, @NonNull ImageView top, @NonNull FrameLayout topOneContent,
      @NonNull TextView topOneFinacial, @NonNull AABBLayout topOneFlDuid,
      @NonNull FrameLayout topOneIcon, @NonNull ImageView topOneIvFlag,
      @NonNull LinearLayout topOneMetalContainer, @NonNull IdentificationLayout topOneWealthIvLevel,
      @NonNull FrameLayout topThreeContent, @NonNull TextView topThreeFinacial,
      @NonNull AABBLayout topThreeFlDuid, @NonNull FrameLayout topThreeIcon,
      @NonNull ImageView topThreeIvFlag, @NonNull LinearLayout topThreeMetalContainer,
      @NonNull IdentificationLayout topThreeWealthIvLevel, @NonNull FrameLayout topTwoContent,
      @NonNull TextView topTwoFinacial, @NonNull AABBLayout topTwoFlDuid,
      @NonNull FrameLayout topTwoIcon, @NonNull ImageView topTwoIvFlag,
      @NonNull LinearLayout topTwoMetalContainer, @NonNull IdentificationLayout topTwoWealthIvLevel,
      @NonNull TextView tvDeDay, @NonNull TextView tvDeHour, @NonNull TextView tvDeMinute,
      @NonNull TextView tvDeSeconds, @NonNull TextView tvUDay, @NonNull TextView tvUHour,
      @NonNull TextView tvUMinute, @NonNull TextView tvUSeconds) {
    // In every call from bind, rootView and the root parameter are the same object, so root and
    // insetRoot alias each other.
    this.root = rootView;
    this.appRankDataRv = fgAppRankDataRv;
    this.topOneSexContainer = flTopOneSex;
    this.topThreeSexContainer = flTopThreeSex;
    this.topTwoSexContainer = flTopTwoSex;
    this.oneTopIcon = ivOneTop;
    this.svgaFlyView = ivSvgaFly;
    this.threeTopIcon = ivThreeTop;
    this.twoTopIcon = ivTwoTop;
    this.timeScrollView = llTimeSv;
    this.insetRoot = root;
    this.smTopOneName = smTopOneName;
    this.smTopThreeName = smTopThreeName;
    this.smTopTwoName = smTopTwoName;
    this.topOneFinancial = topOneFinacial;
    this.topOneFlDuidLayout = topOneFlDuid;
    this.topOneFlagImage = topOneIvFlag;
    this.topOneMetalContainer = topOneMetalContainer;
    this.topOneWealthLevel = topOneWealthIvLevel;
    this.topThreeFinancial = topThreeFinacial;
    this.topThreeFlDuidLayout = topThreeFlDuid;
    this.topThreeFlagImage = topThreeIvFlag;
    this.topThreeMetalContainer = topThreeMetalContainer;
    this.topThreeWealthLevel = topThreeWealthIvLevel;
    this.topTwoFinancial = topTwoFinacial;
    this.topTwoFlDuidLayout = topTwoFlDuid;
    this.topTwoFlagImage = topTwoIvFlag;
    this.topTwoMetalContainer = topTwoMetalContainer;
    this.topTwoWealthLevel = topTwoWealthIvLevel;
    this.dayDeTime = tvDeDay;
    this.hourDeTime = tvDeHour;
    this.minuteDeTime = tvDeMinute;
    this.secondsDeTime = tvDeSeconds;
    this.dayUTime = tvUDay;
    this.hourUTime = tvUHour;
    this.minuteUTime = tvUMinute;
    this.secondsUTime = tvUSeconds;
    this.contentView = contentView;
    this.top = top;
  }

  /**
   * Returns the QMUIWindowInsetLayout2 that root and insetRoot also hold, which is the top of the
   * inflated tree, not any looked-up child.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentFamilyStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then dereferenced for
   * addView; when attachToParent is false it may be null.
   */
  @NonNull
  public static FragmentFamilyStarRankBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater use parent for layout params
    // while still returning the layout's own root rather than parent, so bind receives the
    // QMUIWindowInsetLayout2.
    View root = inflater.inflate(LayoutIds.fragment_family_star_rank, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root stays added to
      // parent even though bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a QMUIWindowInsetLayout2 with all required ids below it,
   * whether inflated here or elsewhere. Example: if ll_money_two is absent, every check before it
   * passes, id holds MineViewIds.ll_money_two when the break runs, the lookups after it never run,
   * and the exception names that entry.
   */
  @NonNull
  public static FragmentFamilyStarRankBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The successful path ends in return inside the labeled block, so control reaches the lines
    // after it only through a break, with id already set to the lookup that failed.
    missingId: {
      id = MineViewIds.bg_top;
      // Each result's type is fixed by its local variable, so a view of the wrong class under an
      // id throws ClassCastException here instead of the missing-view exception.
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = MineViewIds.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_data_rv;
      RecyclerView fgAppRankDataRv = ViewBindings.findChildViewById(rootView, id);
      if (fgAppRankDataRv == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_one;
      FrameLayout flTopOne = ViewBindings.findChildViewById(rootView, id);
      if (flTopOne == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_one_sex;
      FrameLayout flTopOneSex = ViewBindings.findChildViewById(rootView, id);
      if (flTopOneSex == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_three;
      FrameLayout flTopThree = ViewBindings.findChildViewById(rootView, id);
      if (flTopThree == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_three_sex;
      FrameLayout flTopThreeSex = ViewBindings.findChildViewById(rootView, id);
      if (flTopThreeSex == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_two;
      FrameLayout flTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTopTwo == null) {
        break missingId;
      }

      id = MineViewIds.fl_top_two_sex;
      FrameLayout flTopTwoSex = ViewBindings.findChildViewById(rootView, id);
      if (flTopTwoSex == null) {
        break missingId;
      }

      id = MineViewIds.iv_one_top;
      ImageView ivOneTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTop == null) {
        break missingId;
      }

      id = MineViewIds.iv_svga_fly;
      SVGAImageView ivSvgaFly = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgaFly == null) {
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

      // The root is cast partway through the checks, so a missing view checked earlier still
      // produces the missing-view exception; if all earlier views exist but the root is another
      // type, ClassCastException is thrown before the later lookups run.
      QMUIWindowInsetLayout2 root = (QMUIWindowInsetLayout2) rootView;

      id = MineViewIds.sm_top_one_name;
      TextView smTopOneName = ViewBindings.findChildViewById(rootView, id);
      if (smTopOneName == null) {
        break missingId;
      }

      id = MineViewIds.sm_top_three_name;
      TextView smTopThreeName = ViewBindings.findChildViewById(rootView, id);
      if (smTopThreeName == null) {
        break missingId;
      }

      id = MineViewIds.sm_top_two_name;
      TextView smTopTwoName = ViewBindings.findChildViewById(rootView, id);
      if (smTopTwoName == null) {
        break missingId;
      }

      id = MineViewIds.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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
      AABBLayout topOneFlDuid = ViewBindings.findChildViewById(rootView, id);
      if (topOneFlDuid == null) {
        break missingId;
      }

      id = MineViewIds.top_one_icon;
      FrameLayout topOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (topOneIcon == null) {
        break missingId;
      }

      id = MineViewIds.top_one_iv_flag;
      ImageView topOneIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (topOneIvFlag == null) {
        break missingId;
      }

      id = MineViewIds.top_one_metal_container;
      LinearLayout topOneMetalContainer = ViewBindings.findChildViewById(rootView, id);
      if (topOneMetalContainer == null) {
        break missingId;
      }

      id = MineViewIds.top_one_wealth_iv_level;
      IdentificationLayout topOneWealthIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (topOneWealthIvLevel == null) {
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
      AABBLayout topThreeFlDuid = ViewBindings.findChildViewById(rootView, id);
      if (topThreeFlDuid == null) {
        break missingId;
      }

      id = MineViewIds.top_three_icon;
      FrameLayout topThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (topThreeIcon == null) {
        break missingId;
      }

      id = MineViewIds.top_three_iv_flag;
      ImageView topThreeIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (topThreeIvFlag == null) {
        break missingId;
      }

      id = MineViewIds.top_three_metal_container;
      LinearLayout topThreeMetalContainer = ViewBindings.findChildViewById(rootView, id);
      if (topThreeMetalContainer == null) {
        break missingId;
      }

      id = MineViewIds.top_three_wealth_iv_level;
      IdentificationLayout topThreeWealthIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (topThreeWealthIvLevel == null) {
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
      AABBLayout topTwoFlDuid = ViewBindings.findChildViewById(rootView, id);
      if (topTwoFlDuid == null) {
        break missingId;
      }

      id = MineViewIds.top_two_icon;
      FrameLayout topTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (topTwoIcon == null) {
        break missingId;
      }

      id = MineViewIds.top_two_iv_flag;
      ImageView topTwoIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (topTwoIvFlag == null) {
        break missingId;
      }

      id = MineViewIds.top_two_metal_container;
      LinearLayout topTwoMetalContainer = ViewBindings.findChildViewById(rootView, id);
      if (topTwoMetalContainer == null) {
        break missingId;
      }

      id = MineViewIds.top_two_wealth_iv_level;
      IdentificationLayout topTwoWealthIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (topTwoWealthIvLevel == null) {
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

      // rootView is cast again for the first argument, and the root local from the earlier cast is
      // passed as well, so both arguments are the same object.
      return new FragmentFamilyStarRankBinding((QMUIWindowInsetLayout2) rootView, bgTop,
          contentView, fgAppRankDataRv, flTopOne, flTopOneSex, flTopThree, flTopThreeSex, flTopTwo,
          flTopTwoSex, ivOneTop, ivSvgaFly, ivThreeTop, ivTwoTop, llMoneyOne, llMoneyThree,
          llMoneyTwo, llTimeContainer, llTimeSv, root, smTopOneName, smTopThreeName, smTopTwoName,
          top, topOneContent, topOneFinacial, topOneFlDuid, topOneIcon, topOneIvFlag,
          topOneMetalContainer, topOneWealthIvLevel, topThreeContent, topThreeFinacial,
          topThreeFlDuid, topThreeIcon, topThreeIvFlag, topThreeMetalContainer,
          topThreeWealthIvLevel, topTwoContent, topTwoFinacial, topTwoFlDuid, topTwoIcon,
          topTwoIvFlag, topTwoMetalContainer, topTwoWealthIvLevel, tvDeDay, tvDeHour, tvDeMinute,
          tvDeSeconds, tvUDay, tvUHour, tvUMinute, tvUSeconds);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // if the id had no resource entry, this call would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view is reported by this exception with the resolved name,
    // so no instance with a null field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
