/*
 * Inflates the music list layout and binds its add button, that button's container, the music list
 * and the top bar as final fields. Inflation always ends in bind. Bind checks five ids in a fixed
 * order, including refresh, which must be an XRefreshLayout, and throws naming the first missing
 * one. Only after all five succeed is the root cast to QMUIWindowInsetLayout and the binding
 * built. getRoot returns that root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final CustomQMUIAlphaButton addButton;

  @NonNull
  public final ConstraintLayout addButtonContainer;

  @NonNull
  public final RecyclerView musicsRecyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Called only from bind, after all five lookups succeed, so no argument is null.
   */
  private ActivityMusicBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CustomQMUIAlphaButton addButton, @NonNull ConstraintLayout addButtonContainer,
      @NonNull RecyclerView musicsRecyclerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonContainer = addButtonContainer;
    this.musicsRecyclerView = musicsRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. Adding happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order. If ac_musics_rv and topBar are both missing, the message
   * names ac_musics_rv.
   */
  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every break follows an assignment to id, so the throw below reports exactly the view that
    // was not found.
    missingId: {
      id = GroupViewIds.ac_music_add_btn;
      CustomQMUIAlphaButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = GroupViewIds.ac_music_add_btn_container;
      ConstraintLayout addButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addButtonContainer == null) {
        break missingId;
      }

      id = GroupViewIds.ac_musics_rv;
      RecyclerView musicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (musicsRecyclerView == null) {
        break missingId;
      }

      // The refresh view is required, so a layout without a view under this id fails bind even
      // when the button and list exist.
      id = GroupViewIds.refresh;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs last. A root that is not a QMUIWindowInsetLayout throws ClassCastException
      // here, not the missing-view exception.
      return new ActivityMusicBinding((QMUIWindowInsetLayout) rootView, addButton, addButtonContainer,
          musicsRecyclerView, refreshLayout, topBar);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
