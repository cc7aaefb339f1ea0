/*
 * Holds typed references to the views of the received red-envelope screen, so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: from inflate, which
 * builds ChatLayoutIds.fragment_im_red_envelope_received and hands its root to bind, or from bind
 * run directly on a tree that is already inflated. bind looks up each required child by id in a
 * fixed order and throws as soon as one is absent. Every field is final and is set once in the
 * private constructor, and getRoot exposes the top FrameLayout.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

/**
 * Instances are created only through bind because the constructor is private, and nothing changes
 * once construction finishes.
 */
public final class FragmentImRedEnvelopeReceivedBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to FrameLayout, so the layout's root must be
   * one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout animContainer;

  @NonNull
  public final TextView autoTipTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView blessTv;

  @NonNull
  public final TextView coinProgressTv;

  @NonNull
  public final ImageView groupAmountIconIv;

  @NonNull
  public final LinearLayout groupAmountLl;

  @NonNull
  public final TextView groupAmountTv;

  @NonNull
  public final LinearLayout groupSummaryLl;

  @NonNull
  public final LinearLayout headerInfoLl;

  @NonNull
  public final RedEnvelopeSkinResourceView headerIv;

  @NonNull
  public final TextView openedCountTv;

  @NonNull
  public final LinearLayout privateAmountLl;

  @NonNull
  public final TextView privateAmountTv;

  @NonNull
  public final Space receiverSpacer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final ImageView senderAvatarIv;

  @NonNull
  public final TextView senderTv;

  @NonNull
  public final View summaryDivider;

  /**
   * Parameter order must match the argument order in bind's constructor call. Several neighbours
   * share a type, such as blessTv and coinProgressTv, so a swap would still compile but would wire
   * the wrong view to a field.
   */
  private FragmentImRedEnvelopeReceivedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout animContainer, @NonNull TextView autoTipTv, @NonNull ImageView backIv,
      @NonNull TextView blessTv, @NonNull TextView coinProgressTv,
      @NonNull LinearLayout contentLl, @NonNull ImageView groupAmountIconIv,
      @NonNull LinearLayout groupAmountLl, @NonNull TextView groupAmountTv,
      @NonNull LinearLayout groupSummaryLl, @NonNull FrameLayout headerFl,
      @NonNull LinearLayout headerInfoLl, @NonNull RedEnvelopeSkinResourceView headerIv,
      @NonNull TextView openedCountTv, @NonNull LinearLayout privateAmountLl,
      @NonNull TextView privateAmountTv, @NonNull Space receiverSpacer,
      @NonNull XRefreshLayout refreshLayout, @NonNull FrameLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ImageView senderAvatarIv,
      @NonNull TextView senderTv, @NonNull View summaryDivider) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.autoTipTv = autoTipTv;
    this.backIv = backIv;
    this.blessTv = blessTv;
    this.coinProgressTv = coinProgressTv;
    this.groupAmountIconIv = groupAmountIconIv;
    this.groupAmountLl = groupAmountLl;
    this.groupAmountTv = groupAmountTv;
    this.groupSummaryLl = groupSummaryLl;
    this.headerInfoLl = headerInfoLl;
    this.headerIv = headerIv;
    this.openedCountTv = openedCountTv;
    this.privateAmountLl = privateAmountLl;
    this.privateAmountTv = privateAmountTv;
    this.receiverSpacer = receiverSpacer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.senderAvatarIv = senderAvatarIv;
    this.senderTv = senderTv;
    this.summaryDivider = summaryDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated for any container.
   */
  @NonNull
  public static FragmentImRedEnvelopeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never lets the inflater attach, so the root's layout params
   * are generated for parent while adding stays under this method's control. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentImRedEnvelopeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.fragment_im_red_envelope_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was just attached, so the lookups behave the
    // same on both paths.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and throws NullPointerException naming the first
   * one that cannot be found.
   */
  @NonNull
  public static FragmentImRedEnvelopeReceivedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break from this labeled block skips the return and falls through to the error path
    // below, with id still holding the lookup that failed. For example, if received_bless_tv is
    // absent, the lookups for animContainer, autoTipTv and backIv succeed, id is then set to
    // received_bless_tv, the null check breaks, and the later lookups never run.
    missingId: {
      id = ChatResourceIds.received_anim_container;
      // findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.received_auto_tip_tv;
      TextView autoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTipTv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_bless_tv;
      TextView blessTv = ViewBindings.findChildViewById(rootView, id);
      if (blessTv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_coin_progress_tv;
      TextView coinProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (coinProgressTv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = ChatResourceIds.received_group_amount_icon_iv;
      ImageView groupAmountIconIv = ViewBindings.findChildViewById(rootView, id);
      if (groupAmountIconIv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_group_amount_ll;
      LinearLayout groupAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (groupAmountLl == null) {
        break missingId;
      }

      id = ChatResourceIds.received_group_amount_tv;
      TextView groupAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (groupAmountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_group_summary_ll;
      LinearLayout groupSummaryLl = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryLl == null) {
        break missingId;
      }

      id = ChatResourceIds.received_header_fl;
      FrameLayout headerFl = ViewBindings.findChildViewById(rootView, id);
      if (headerFl == null) {
        break missingId;
      }

      id = ChatResourceIds.received_header_info_ll;
      LinearLayout headerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoLl == null) {
        break missingId;
      }

      id = ChatResourceIds.received_header_iv;
      RedEnvelopeSkinResourceView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_opened_count_tv;
      TextView openedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (openedCountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_private_amount_ll;
      LinearLayout privateAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (privateAmountLl == null) {
        break missingId;
      }

      id = ChatResourceIds.received_private_amount_tv;
      TextView privateAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (privateAmountTv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_receiver_spacer;
      Space receiverSpacer = ViewBindings.findChildViewById(rootView, id);
      if (receiverSpacer == null) {
        break missingId;
      }

      id = ChatResourceIds.received_refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast runs before the recycler view lookup, so a root that is not a FrameLayout fails
      // here with ClassCastException rather than reaching the missing-view report.
      FrameLayout root = (FrameLayout) rootView;

      id = ChatResourceIds.received_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ChatResourceIds.received_sender_avatar_iv;
      ImageView senderAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarIv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_sender_tv;
      TextView senderTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      id = ChatResourceIds.received_summary_divider;
      View summaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (summaryDivider == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it and root refer to the same object.
      return new FragmentImRedEnvelopeReceivedBinding((FrameLayout) rootView, animContainer,
          autoTipTv, backIv, blessTv, coinProgressTv, contentLl, groupAmountIconIv, groupAmountLl,
          groupAmountTv, groupSummaryLl, headerFl, headerInfoLl, headerIv, openedCountTv,
          privateAmountLl, privateAmountTv, receiverSpacer, refreshLayout, root, recyclerView,
          senderAvatarIv, senderTv, summaryDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
