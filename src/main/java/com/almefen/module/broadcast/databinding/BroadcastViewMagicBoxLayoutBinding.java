/*
 * Binds the magic-box broadcast layout's background animation view, click area and two text views
 * to typed fields. Both inflate overloads create the view from the layout resource and delegate to
 * bind. bind looks up each child by id in order and throws a NullPointerException naming the first
 * id it does not find. The root must be a ConstraintLayout, since bind casts it unchecked.
 */
package com.almefen.module.broadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

public final class BroadcastViewMagicBoxLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView backgroundSvga;

  @NonNull
  public final View clickView;

  @NonNull
  public final TextView goIcon;

  @NonNull
  public final TextView timeIcon;

  private BroadcastViewMagicBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView backgroundSvga, @NonNull View clickView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView goIcon,
      @NonNull TextView timeIcon) {
    this.rootView = rootView;
    this.backgroundSvga = backgroundSvga;
    this.clickView = clickView;
    this.goIcon = goIcon;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastViewMagicBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewMagicBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which bind needs for its
    // lookups; attaching is done by addView below.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_magic_box_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastViewMagicBoxLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error after the block reports exactly the missing view.
    int id;
    missingId: {
      id = BroadcastIds.bcv_magic_box_layout_bg_siv;
      SVGAImageView backgroundSvga = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSvga == null) {
        break missingId;
      }

      id = BroadcastIds.bcv_magic_box_layout_click_vi;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // contentLayout is the root view itself rather than a looked-up child, so it cannot be
      // missing; a root of another type throws ClassCastException instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = BroadcastIds.bcvMagicBoxLayoutGoIv;
      TextView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = BroadcastIds.bcvMagicBoxLayoutTimeIv;
      TextView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      return new BroadcastViewMagicBoxLayoutBinding((ConstraintLayout) rootView, backgroundSvga,
          clickView, contentLayout, goIcon, timeIcon);
    }
    // Reached only through a break. For example, a missing bcvMagicBoxLayoutGoIv leaves id at that
    // value, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
