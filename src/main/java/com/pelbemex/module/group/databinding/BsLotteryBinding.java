/*
 * Gives typed access to the views of the layout LayoutIds.bs_lottery, so callers can use them
 * without their own findViewById calls. The inflate overloads inflate that layout, optionally
 * attach it to a parent, and pass the result to bind. bind looks up every required child by id in
 * a fixed order and builds the binding through the private constructor only when all of them are
 * found; otherwise it throws, naming the first id it could not find. Every field is final and set
 * once, so a binding always points at the same view objects as the hierarchy it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.AutoMoveRecyclerView;
import com.pelbemex.module.group.widget.lottery.LotteryView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class BsLotteryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast from the view handed to bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bgIv;

  /**
   * Found under GroupViewIds.bs_lottery_bg_vi, not a bg_iv-style id, so searching the ids for this
   * field's name will not find it.
   */
  @NonNull
  public final ImageView bgOverlayIv;

  /**
   * The three image buttons (close, rank, record) are found under bs_lottery_close_ib,
   * bs_lottery_rank_ib and bs_lottery_record_ib respectively.
   */
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final ConstraintLayout coinContainer;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView oneBgIv;

  @NonNull
  public final ImageView oneCoinIv;

  @NonNull
  public final TextView oneCoinTv;

  /**
   * oneContainer and twoContainer are found under bs_lottery_one_container and
   * bs_lottery_two_container; the one* and two* fields follow the same id pattern with the
   * matching prefix.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout oneContainer;

  @NonNull
  public final LinearLayout oneContent;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final ImageView panBgIv;

  @NonNull
  public final ConstraintLayout panContainer;

  @NonNull
  public final ImageView panPointIv;

  @NonNull
  public final ImageView panStartIv;

  @NonNull
  public final QMUIAlphaImageButton rankButton;

  @NonNull
  public final QMUIAlphaImageButton recordButton;

  /**
   * Found under GroupViewIds.bs_lottery_reward_rv and typed as the project's AutoMoveRecyclerView,
   * so the layout must declare that class for the cast in bind to hold.
   */
  @NonNull
  public final AutoMoveRecyclerView rewardRecycler;

  @NonNull
  public final ImageView twoBgIv;

  @NonNull
  public final ImageView twoCoinIv;

  @NonNull
  public final TextView twoCoinTv;

  @NonNull
  public final QMUIAlphaConstraintLayout twoContainer;

  @NonNull
  public final LinearLayout twoContent;

  @NonNull
  public final TextView twoTv;

  /**
   * Found under GroupViewIds.bs_lottery_view rather than a name shaped like the field.
   */
  @NonNull
  public final LotteryView lotteryView;

  /**
   * loadFailedIv and loadingSvga come from the ids lotteryLoadFailedIv and lotteryLoadingSVGA,
   * which use a different naming scheme from the bs_lottery_ ids above.
   */
  @NonNull
  public final AppCompatImageView loadFailedIv;

  @NonNull
  public final SVGAImageView loadingSvga;

  /**
   * Found under GroupViewIds.lotteryLoadingView, so the field name and the id differ.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final LinearLayoutCompat reloadContainer;

  @NonNull
  public final QMUIAlphaTextView reloadTv;

  /**
   * Private, so bind is the only way to get an instance; the parameter order matches the argument
   * order in bind's single call, and a reordering here must be made there too.
   */
  private BsLotteryBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgIv,
      @NonNull ImageView bgOverlayIv, @NonNull QMUIAlphaImageButton closeButton,
      @NonNull ConstraintLayout coinContainer, @NonNull ImageView coinIv, @NonNull TextView coinTv,
      @NonNull ConstraintLayout container, @NonNull ImageView oneBgIv, @NonNull ImageView oneCoinIv,
      @NonNull TextView oneCoinTv, @NonNull QMUIAlphaConstraintLayout oneContainer,
      @NonNull LinearLayout oneContent, @NonNull TextView oneTv,
      @NonNull LinearLayout opContainer, @NonNull ImageView panBgIv,
      @NonNull ConstraintLayout panContainer, @NonNull ImageView panPointIv,
      @NonNull ImageView panStartIv, @NonNull QMUIAlphaImageButton rankButton,
      @NonNull QMUIAlphaImageButton recordButton, @NonNull AutoMoveRecyclerView rewardRecycler,
      @NonNull ImageView twoBgIv, @NonNull ImageView twoCoinIv, @NonNull TextView twoCoinTv,
      @NonNull QMUIAlphaConstraintLayout twoContainer, @NonNull LinearLayout twoContent,
      @NonNull TextView twoTv, @NonNull LotteryView lotteryView,
      @NonNull AppCompatImageView loadFailedIv, @NonNull TextView loadFailedTv,
      @NonNull SVGAImageView loadingSvga, @NonNull ConstraintLayout loadingContainer,
      @NonNull LinearLayoutCompat reloadContainer, @NonNull QMUIAlphaTextView reloadTv) {
    // Each stored field receives the view bind found for it, so none of them is null once
    // construction ends.
    this.root = root;
    this.bgIv = bgIv;
    this.bgOverlayIv = bgOverlayIv;
    this.closeButton = closeButton;
    this.coinContainer = coinContainer;
    this.coinIv = coinIv;
    this.coinTv = coinTv;
    this.container = container;
    this.oneBgIv = oneBgIv;
    this.oneCoinIv = oneCoinIv;
    this.oneCoinTv = oneCoinTv;
    this.oneContainer = oneContainer;
    this.oneContent = oneContent;
    this.oneTv = oneTv;
    this.panBgIv = panBgIv;
    this.panContainer = panContainer;
    this.panPointIv = panPointIv;
    this.panStartIv = panStartIv;
    this.rankButton = rankButton;
    this.recordButton = recordButton;
    this.rewardRecycler = rewardRecycler;
    this.twoBgIv = twoBgIv;
    this.twoCoinIv = twoCoinIv;
    this.twoCoinTv = twoCoinTv;
    this.twoContainer = twoContainer;
    this.twoContent = twoContent;
    this.twoTv = twoTv;
    this.lotteryView = lotteryView;
    this.loadFailedIv = loadFailedIv;
    this.loadingSvga = loadingSvga;
    this.loadingContainer = loadingContainer;
    this.reloadContainer = reloadContainer;
    this.reloadTv = reloadTv;
  }

  /**
   * Required by ViewBinding; returns the root field, which is the view bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static BsLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must supply a parent, because it is used directly in
   * addView.
   */
  @NonNull
  public static BsLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params without adding the view; the addView below then attaches it only when asked.
    View root = inflater.inflate(LayoutIds.bs_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached, when requested, before bind runs, so a bind failure leaves an attached
    // but unbound view in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, since it is cast on success, and it must
   * contain every required id, or a NullPointerException is raised.
   */
  @NonNull
  public static BsLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, which lets one throw at the end report any of the failures.
    missingId: {
      // Assigning id before each lookup is what keeps the error message exact: if coinIv is the
      // first missing view, id holds bs_lottery_coin_iv when the break happens.
      id = GroupViewIds.bs_lottery_bg_iv;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when the
      // id is absent, which is the only case that breaks out.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_bg_vi;
      ImageView bgOverlayIv = ViewBindings.findChildViewById(rootView, id);
      if (bgOverlayIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_close_ib;
      QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_coin_container;
      ConstraintLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_one_bg_iv;
      ImageView oneBgIv = ViewBindings.findChildViewById(rootView, id);
      if (oneBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_one_coin_iv;
      ImageView oneCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_one_coin_tv;
      TextView oneCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_one_container;
      QMUIAlphaConstraintLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_one_content;
      LinearLayout oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      // opContainer is looked up and required like every other view, so removing
      // bs_lottery_op_container from the layout makes bind throw.
      id = GroupViewIds.bs_lottery_op_container;
      LinearLayout opContainer = ViewBindings.findChildViewById(rootView, id);
      if (opContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_pan_bg_iv;
      ImageView panBgIv = ViewBindings.findChildViewById(rootView, id);
      if (panBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_pan_container;
      ConstraintLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_pan_point_iv;
      ImageView panPointIv = ViewBindings.findChildViewById(rootView, id);
      if (panPointIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_pan_start_iv;
      ImageView panStartIv = ViewBindings.findChildViewById(rootView, id);
      if (panStartIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_rank_ib;
      QMUIAlphaImageButton rankButton = ViewBindings.findChildViewById(rootView, id);
      if (rankButton == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_record_ib;
      QMUIAlphaImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_reward_rv;
      AutoMoveRecyclerView rewardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecycler == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_two_bg_iv;
      ImageView twoBgIv = ViewBindings.findChildViewById(rootView, id);
      if (twoBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_two_coin_iv;
      ImageView twoCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinIv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_two_coin_tv;
      TextView twoCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_two_container;
      QMUIAlphaConstraintLayout twoContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_two_content;
      LinearLayout twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_two_tv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_lottery_view;
      LotteryView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = GroupViewIds.lotteryLoadFailedIv;
      AppCompatImageView loadFailedIv = ViewBindings.findChildViewById(rootView, id);
      if (loadFailedIv == null) {
        break missingId;
      }

      // The loading and reload views that follow are required just like the rest, so a layout
      // variant lacking the loading state cannot be bound by this method.
      id = GroupViewIds.lotteryLoadFailedTv;
      TextView loadFailedTv = ViewBindings.findChildViewById(rootView, id);
      if (loadFailedTv == null) {
        break missingId;
      }

      id = GroupViewIds.lotteryLoadingSVGA;
      SVGAImageView loadingSvga = ViewBindings.findChildViewById(rootView, id);
      if (loadingSvga == null) {
        break missingId;
      }

      id = GroupViewIds.lotteryLoadingView;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = GroupViewIds.lotteryReloadContainer;
      LinearLayoutCompat reloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloadContainer == null) {
        break missingId;
      }

      id = GroupViewIds.lotteryReloadTv;
      QMUIAlphaTextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast of rootView happens here, so
      // a rootView of another type throws ClassCastException at this point rather than the
      // missing-view exception.
      return new BsLotteryBinding((ConstraintLayout) rootView, bgIv, bgOverlayIv, closeButton,
          coinContainer, coinIv, coinTv, container, oneBgIv, oneCoinIv, oneCoinTv, oneContainer,
          oneContent, oneTv, opContainer, panBgIv, panContainer, panPointIv, panStartIv, rankButton,
          recordButton, rewardRecycler, twoBgIv, twoCoinIv, twoCoinTv, twoContainer, twoContent,
          twoTv, lotteryView, loadFailedIv, loadFailedTv, loadingSvga, loadingContainer,
          reloadContainer, reloadTv);
    }
    // Turns the numeric id into its full resource name, so the message names the layout entry
    // instead of a raw number; only the first missing view in lookup order is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers of bind will see for a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
