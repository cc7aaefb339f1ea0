/*
 * Gives callers direct typed references to every required view of the family new-reward dialog
 * layout, so no id lookups are needed after creation. Both inflate overloads inflate the layout
 * detached, add it to the parent only on request, then pass the root to bind. bind resolves each
 * child in a fixed order and throws on the first one absent. All fields are final and set once by
 * the private constructor, and getRoot hands back the same ConstraintLayout that bind received.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class DialogFamilyNewRewardLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; the cast runs only after all child
   * lookups succeed, so a root of another type fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Each rank has three views: top1, top1Tips and top1rv come from the ids top1, top1_tips and
   * top1rv, and ranks 2 and 3 follow the same pattern.
   */
  @NonNull
  public final TextView top1Tips;

  @NonNull
  public final RecyclerView top1rv;

  @NonNull
  public final TextView top2Tips;

  @NonNull
  public final RecyclerView top2rv;

  @NonNull
  public final TextView top3Tips;

  @NonNull
  public final RecyclerView top3rv;

  @NonNull
  public final ImageView top1;

  @NonNull
  public final ImageView top2;

  @NonNull
  public final ImageView top3;

  /**
   * Parameters list each rank's image before its tips and list, unlike the field order, so a
   * caller must follow this signature, as bind does.
   */
  private DialogFamilyNewRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView close, @NonNull TextView desc,
      @NonNull TextView title, @NonNull ImageView top1, @NonNull TextView top1Tips,
      @NonNull RecyclerView top1rv, @NonNull ImageView top2, @NonNull TextView top2Tips,
      @NonNull RecyclerView top2rv, @NonNull ImageView top3, @NonNull TextView top3Tips,
      @NonNull RecyclerView top3rv) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.desc = desc;
    this.title = title;
    this.top1Tips = top1Tips;
    this.top1rv = top1rv;
    this.top2Tips = top2Tips;
    this.top2rv = top2rv;
    this.top3Tips = top3Tips;
    this.top3rv = top3rv;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyNewRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyNewRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, not the
    // parent; parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(LayoutIds.dialog_family_new_reward_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyNewRewardLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control falls
    // to the throw with id still set to that view; for example, with bg and close present but desc
    // absent, the exception names desc and later views are never searched.
    missingId: {
      id = MineViewIds.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = MineViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = MineViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = MineViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MineViewIds.top1;
      ImageView top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = MineViewIds.top1_tips;
      TextView top1Tips = ViewBindings.findChildViewById(rootView, id);
      if (top1Tips == null) {
        break missingId;
      }

      id = MineViewIds.top1rv;
      RecyclerView top1rv = ViewBindings.findChildViewById(rootView, id);
      if (top1rv == null) {
        break missingId;
      }

      id = MineViewIds.top2;
      ImageView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = MineViewIds.top2_tips;
      TextView top2Tips = ViewBindings.findChildViewById(rootView, id);
      if (top2Tips == null) {
        break missingId;
      }

      id = MineViewIds.top2rv;
      RecyclerView top2rv = ViewBindings.findChildViewById(rootView, id);
      if (top2rv == null) {
        break missingId;
      }

      id = MineViewIds.top3;
      ImageView top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = MineViewIds.top3_tips;
      TextView top3Tips = ViewBindings.findChildViewById(rootView, id);
      if (top3Tips == null) {
        break missingId;
      }

      id = MineViewIds.top3rv;
      RecyclerView top3rv = ViewBindings.findChildViewById(rootView, id);
      if (top3rv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new DialogFamilyNewRewardLayoutBinding((ConstraintLayout) rootView, bg, close, desc,
          title, top1, top1Tips, top1rv, top2, top2Tips, top2rv, top3, top3Tips, top3rv);
    }
    // getResourceName turns the int id into its full resource name for the message; if the id has
    // no name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
