/*
 * Binds the moment details screen. inflate creates LayoutResources.activity_moment_details, and
 * bind looks up seven required children in order before building the binding, with the root cast
 * to QMUIWindowInsetLayout. The public fields give the screen the moment item view, gift effect
 * layout, refresh layout, comment list, top bar and a text view. All of them are final and set
 * only in the private constructor, and a missing view stops bind with an exception naming its ID.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.base.widget.round.RoundTextView;
import com.pelbemex.cache.widget.GiftEffectLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.widget.MomentListItemView;

public final class ActivityMomentDetailsBinding implements ViewBinding {
  /**
   * Its type comes from the cast in bind; a layout with another root class fails there.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MomentListItemView momentListItem;

  @NonNull
  public final GiftEffectLayout giftPool;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView contentDeleteTv;

  /**
   * bind has already checked every argument for null before this runs.
   */
  private ActivityMomentDetailsBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RoundTextView inputComment, @NonNull MomentListItemView momentListItem,
      @NonNull GiftEffectLayout giftPool, @NonNull XRefreshLayout refreshLayout,
      @NonNull RecyclerView commentsRv, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView contentDeleteTv) {
    this.rootView = rootView;
    this.momentListItem = momentListItem;
    this.giftPool = giftPool;
    this.refreshLayout = refreshLayout;
    this.commentsRv = commentsRv;
    this.topBar = topBar;
    this.contentDeleteTv = contentDeleteTv;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_moment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break can report exactly which view was
    // missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so a missing input view is reported before any later one.
      id = MomentResourceIds.inputComment;
      RoundTextView inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = MomentResourceIds.mliv;
      MomentListItemView momentListItem = ViewBindings.findChildViewById(rootView, id);
      if (momentListItem == null) {
        break missingId;
      }

      id = MomentResourceIds.momentDetailGiftPool;
      GiftEffectLayout giftPool = ViewBindings.findChildViewById(rootView, id);
      if (giftPool == null) {
        break missingId;
      }

      id = MomentResourceIds.refreshLayout;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = MomentResourceIds.rvComments;
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      // The friend list and notification bindings look up the same MomentResourceIds.topBar, so
      // each of these layouts must give its top bar that ID.
      id = MomentResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = MomentResourceIds.tvContentDelete;
      TextView contentDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (contentDeleteTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIWindowInsetLayout, even though every
      // child lookup succeeded.
      return new ActivityMomentDetailsBinding((QMUIWindowInsetLayout) rootView, inputComment,
          momentListItem, giftPool, refreshLayout, commentsRv, topBar, contentDeleteTv);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
