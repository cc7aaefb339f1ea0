/*
 * Binds the views of the older lucky-gift broadcast layout to typed public fields so callers can
 * reach them without repeated lookups. Both inflate methods create the view from the layout
 * resource and then call bind; a caller may also pass an already inflated root to bind directly.
 * bind looks up each child by id in a fixed sequence. It throws a NullPointerException naming the
 * first id it cannot find, so a returned binding holds every view it looks up. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package com.almefen.module.broadcast.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.StrokeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

/**
 * All fields are final and set once in the private constructor, so a binding keeps the views found
 * at bind time and holds no other state.
 */
public final class BroadcastViewLuckyGiftLayoutOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarSendIv;

  @NonNull
  public final View clickView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final StrokeTextView timeTextView;

  @NonNull
  public final SVGAImageView backgroundSvga;

  private BroadcastViewLuckyGiftLayoutOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarSendIv, @NonNull View clickView,
      @NonNull FrameLayout avatarContainer, @NonNull ConstraintLayout container,
      @NonNull LinearLayout textContainer, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull LinearLayout timeContainer,
      @NonNull StrokeTextView timeTextView, @NonNull StrokeTextView timeTextView2,
      @NonNull SVGAImageView backgroundSvga) {
    this.rootView = rootView;
    this.avatarSendIv = avatarSendIv;
    this.clickView = clickView;
    this.avatarContainer = avatarContainer;
    this.container = container;
    this.textContainer = textContainer;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.timeContainer = timeContainer;
    this.timeTextView = timeTextView;
    this.backgroundSvga = backgroundSvga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastViewLuckyGiftLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewLuckyGiftLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_lucky_gift_layout_old, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastViewLuckyGiftLayoutOldBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so only a complete
    // set of views reaches the constructor call at the end.
    missingId: {
      id = BroadcastIds.bcv_gift_layout_avatar_send_iv;
      ImageView avatarSendIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSendIv == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftClickVi;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutAvatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // container is not a separate child; it is the root itself, so container and rootView refer
      // to the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = BroadcastIds.bvLuckyGiftLayoutTextContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTextTv1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTextTv2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTime;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftLayoutTimeTv;
      StrokeTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // timeTextView2 is required like the other children, so a layout without it fails here.
      id = BroadcastIds.bvLuckyGiftLayoutTimeTv2;
      StrokeTextView timeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView2 == null) {
        break missingId;
      }

      id = BroadcastIds.bvLuckyGiftSivBg;
      SVGAImageView backgroundSvga = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSvga == null) {
        break missingId;
      }

      return new BroadcastViewLuckyGiftLayoutOldBinding((ConstraintLayout) rootView, avatarSendIv,
          clickView, avatarContainer, container, textContainer, textView1, textView2, timeContainer,
          timeTextView, timeTextView2, backgroundSvga);
    }
    // Example: if bvLuckyGiftLayoutTextTv2 is absent, id still holds that value when the block is
    // left, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
