/*
 * Binds the red-packet broadcast layout, whose root ConstraintLayout also serves as the content
 * layout and holds one required RedPacketSVGAPreviewView. Inflation delegates to bind, which
 * throws a NullPointerException carrying the resource name when the preview view is absent.
 */
package com.almefen.module.broadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.cache.widget.RedPacketSVGAPreviewView;
import com.almefen.module.broadcast.BroadcastIds;
import com.almefen.module.broadcast.BroadcastLayoutIds;

public final class BroadcastViewRedPacketLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RedPacketSVGAPreviewView previewView;

  private BroadcastViewRedPacketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RedPacketSVGAPreviewView previewView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastViewRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastViewRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; attachToParent is handled
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(BroadcastLayoutIds.broadcast_view_red_packet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastViewRedPacketLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = BroadcastIds.broadcastRedPacketSvgaPreviewView;
      RedPacketSVGAPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new BroadcastViewRedPacketLayoutBinding((ConstraintLayout) rootView, contentLayout,
          previewView);
    }
    // Only one lookup can fail, so id here always equals broadcastRedPacketSvgaPreviewView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
