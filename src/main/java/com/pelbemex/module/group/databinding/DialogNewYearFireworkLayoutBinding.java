/*
 * Turns the new-year firework dialog layout into one object whose fields give direct access to its
 * views, so callers need no lookups of their own. Both inflate methods build the view tree from
 * LayoutIds.dialog_new_year_firework_layout and pass its root to bind. A caller can also pass a
 * tree inflated elsewhere straight to bind. bind looks up ten child views in a fixed order and
 * builds the binding only when all ten are found; otherwise it throws, naming the first id it
 * could not find. Once the private constructor sets the fields, the object holds no other state.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.DanmakuLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.NewYearEffectLayout;

/**
 * Objects come only from bind, because the constructor is private, so every field of an existing
 * instance refers to a view that bind has proved present.
 */
public final class DialogNewYearFireworkLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot also returns; bind casts the root to ConstraintLayout,
   * so the layout's root must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DanmakuLayout danmakuLayout;

  @NonNull
  public final TextView goldNumTv1;

  @NonNull
  public final TextView goldNumTv2;

  @NonNull
  public final ImageView minimizeIv;

  @NonNull
  public final NewYearEffectLayout newYearEffect;

  @NonNull
  public final TextView sendDesc1;

  @NonNull
  public final TextView sendDesc2;

  @NonNull
  public final ImageView sendLevel1;

  @NonNull
  public final ImageView sendLevel2;

  @NonNull
  public final TextView timeCountDownTv;

  private DialogNewYearFireworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DanmakuLayout danmakuLayout, @NonNull TextView goldNumTv1,
      @NonNull TextView goldNumTv2, @NonNull ImageView minimizeIv,
      @NonNull NewYearEffectLayout newYearEffect, @NonNull TextView sendDesc1,
      @NonNull TextView sendDesc2, @NonNull ImageView sendLevel1, @NonNull ImageView sendLevel2,
      @NonNull TextView timeCountDownTv) {
    this.rootView = rootView;
    this.danmakuLayout = danmakuLayout;
    this.goldNumTv1 = goldNumTv1;
    this.goldNumTv2 = goldNumTv2;
    this.minimizeIv = minimizeIv;
    this.newYearEffect = newYearEffect;
    this.sendDesc1 = sendDesc1;
    this.sendDesc2 = sendDesc2;
    this.sendLevel1 = sendLevel1;
    this.sendLevel2 = sendLevel2;
    this.timeCountDownTv = timeCountDownTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewYearFireworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearFireworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and it makes
    // inflate return the layout's own root rather than parent, which is what bind needs; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_new_year_firework_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearFireworkLayoutBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // Each step sets id before it searches, and a null result breaks out of this block to the
    // throw below, so the return is reached only when all ten views exist. For example, if
    // danmakuLayout is found but goldNumTv1 is not, id stays GroupViewIds.goldNumTv1 and the
    // exception names that resource.
    missingId: {
      id = GroupViewIds.danmakuLayout;
      DanmakuLayout danmakuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmakuLayout == null) {
        break missingId;
      }

      id = GroupViewIds.goldNumTv1;
      TextView goldNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (goldNumTv1 == null) {
        break missingId;
      }

      id = GroupViewIds.goldNumTv2;
      TextView goldNumTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goldNumTv2 == null) {
        break missingId;
      }

      id = GroupViewIds.minimizeIv;
      ImageView minimizeIv = ViewBindings.findChildViewById(rootView, id);
      if (minimizeIv == null) {
        break missingId;
      }

      id = GroupViewIds.newYearEffect;
      NewYearEffectLayout newYearEffect = ViewBindings.findChildViewById(rootView, id);
      if (newYearEffect == null) {
        break missingId;
      }

      id = GroupViewIds.sendDesc1;
      TextView sendDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (sendDesc1 == null) {
        break missingId;
      }

      id = GroupViewIds.sendDesc2;
      TextView sendDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (sendDesc2 == null) {
        break missingId;
      }

      id = GroupViewIds.sendLevel1;
      ImageView sendLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (sendLevel1 == null) {
        break missingId;
      }

      id = GroupViewIds.sendLevel2;
      ImageView sendLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (sendLevel2 == null) {
        break missingId;
      }

      id = GroupViewIds.timeCountDownTv;
      TextView timeCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (timeCountDownTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new DialogNewYearFireworkLayoutBinding((ConstraintLayout) rootView, danmakuLayout,
          goldNumTv1, goldNumTv2, minimizeIv, newYearEffect, sendDesc1, sendDesc2, sendLevel1,
          sendLevel2, timeCountDownTv);
    }
    // Reached only through a break, so id is always the id of the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
