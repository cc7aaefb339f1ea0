/*
 * Binds the red-packet skin list layout. inflate builds ChatLayoutIds.fragment_red_packet_skin and
 * passes its root to bind, which requires a refresh layout and a recycler view beneath that root
 * and throws, naming whichever is missing first.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;

public final class FragmentRedPacketSkinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView skinRv;

  private FragmentRedPacketSkinBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull XRefreshLayout refreshLayout,
      @NonNull RecyclerView skinRv) {
    this.rootView = rootView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.skinRv = skinRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentRedPacketSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.fragment_red_packet_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketSkinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If red_packet_skin_refresh is missing, the block is left before the cast and the list
    // lookup, and the message names that id. If only red_packet_skin_rv is missing, the cast has
    // already run.
    missingId: {
      id = ChatResourceIds.red_packet_skin_refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = ChatResourceIds.red_packet_skin_rv;
      RecyclerView skinRv = ViewBindings.findChildViewById(rootView, id);
      if (skinRv == null) {
        break missingId;
      }

      return new FragmentRedPacketSkinBinding((FrameLayout) rootView, container, refreshLayout,
          skinRv);
    }
    // Converts the failed id to its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
