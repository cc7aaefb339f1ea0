/*
 * Inflates the lucky bag record layout and hands its required child views to callers as typed,
 * final fields. Both inflate overloads end in bind. Bind looks up each required view under the
 * root by id, in a fixed order, and then either builds the binding or throws. The root must itself
 * be a QMUIWindowInsetLayout because bind casts it, and getRoot returns that same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Each field is assigned once, from a view that bind has already checked for null, so callers need
 * no null checks.
 */
public final class ActivityLuckyBagRecordBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView avatarBgIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView bagRecordTopIv;

  @NonNull
  public final ImageView grabCoinIv;

  @NonNull
  public final TextView grabCountTv;

  @NonNull
  public final LinearLayoutCompat grabMeContainer;

  @NonNull
  public final RecyclerView grabRv;

  @NonNull
  public final RecyclerView grabTipRv;

  @NonNull
  public final TextView grabTipTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Called only from bind, after every lookup has succeeded, so every argument is non-null.
   */
  private ActivityLuckyBagRecordBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView avatarBgIv, @NonNull ImageView avatarIv, @NonNull ImageView bagRecordTopIv,
      @NonNull LinearLayout contentContainer, @NonNull ImageView grabCoinIv,
      @NonNull TextView grabCountTv, @NonNull LinearLayoutCompat grabMeContainer,
      @NonNull RecyclerView grabRv, @NonNull RecyclerView grabTipRv, @NonNull TextView grabTipTv,
      @NonNull TextView nameTv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.avatarBgIv = avatarBgIv;
    this.avatarIv = avatarIv;
    this.bagRecordTopIv = bagRecordTopIv;
    this.grabCoinIv = grabCoinIv;
    this.grabCountTv = grabCountTv;
    this.grabMeContainer = grabMeContainer;
    this.grabRv = grabRv;
    this.grabTipRv = grabTipRv;
    this.grabTipTv = grabTipTv;
    this.nameTv = nameTv;
    this.topBar = topBar;
  }

  /**
   * Returns the root that bind received, typed as a plain View as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params generated from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLuckyBagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyBagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Any adding happens just below.
    View root = inflater.inflate(LayoutIds.activity_lucky_bag_record, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order written below, and the first missing one stops the search. For
   * example, if nameTv and topBar are both absent, the exception names nameTv's id because that
   * check runs first.
   */
  @NonNull
  public static ActivityLuckyBagRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every break follows an assignment to id, so after a break id holds the id of the view that
    // was not found.
    missingId: {
      id = GroupViewIds.avatarBgIv;
      ImageView avatarBgIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.bagRecordTopIv;
      ImageView bagRecordTopIv = ViewBindings.findChildViewById(rootView, id);
      if (bagRecordTopIv == null) {
        break missingId;
      }

      // contentContainer is required like the others, so a layout without it fails bind.
      id = GroupViewIds.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.grabCoinIv;
      ImageView grabCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (grabCoinIv == null) {
        break missingId;
      }

      id = GroupViewIds.grabCountTv;
      TextView grabCountTv = ViewBindings.findChildViewById(rootView, id);
      if (grabCountTv == null) {
        break missingId;
      }

      id = GroupViewIds.grabMeContainer;
      LinearLayoutCompat grabMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (grabMeContainer == null) {
        break missingId;
      }

      id = GroupViewIds.grabRv;
      RecyclerView grabRv = ViewBindings.findChildViewById(rootView, id);
      if (grabRv == null) {
        break missingId;
      }

      id = GroupViewIds.grabTipRv;
      RecyclerView grabTipRv = ViewBindings.findChildViewById(rootView, id);
      if (grabTipRv == null) {
        break missingId;
      }

      id = GroupViewIds.grabTipTv;
      TextView grabTipTv = ViewBindings.findChildViewById(rootView, id);
      if (grabTipTv == null) {
        break missingId;
      }

      id = GroupViewIds.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This cast runs only after all lookups pass. A root that is not a QMUIWindowInsetLayout
      // throws ClassCastException here.
      return new ActivityLuckyBagRecordBinding((QMUIWindowInsetLayout) rootView, avatarBgIv,
          avatarIv, bagRecordTopIv, contentContainer, grabCoinIv, grabCountTv, grabMeContainer,
          grabRv, grabTipRv, grabTipTv, nameTv, topBar);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // readable name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
