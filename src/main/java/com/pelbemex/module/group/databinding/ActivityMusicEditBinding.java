/*
 * Inflates the music edit layout and binds its select-all checkbox, delete text, edit list, local
 * edit container, divider and top bar as final fields. Both inflate overloads end in bind. Bind
 * checks seven ids in a fixed order and throws a NullPointerException naming the first missing
 * one. The root must be a QMUIWindowInsetLayout. It is cast only after all seven lookups succeed,
 * and getRoot returns it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMusicEditBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  /**
   * Filled from ac_music_edit_check_all_cb. The view under that id must be a CheckBox or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkAllCheckBox;

  @NonNull
  public final QMUIAlphaTextView deleteTextView;

  @NonNull
  public final RecyclerView editRecyclerView;

  @NonNull
  public final ConstraintLayout localEditContainer;

  @NonNull
  public final View localEditDividerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityMusicEditBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CheckBox checkAllCheckBox, @NonNull QMUIAlphaTextView deleteTextView,
      @NonNull RecyclerView editRecyclerView, @NonNull ConstraintLayout localEditContainer,
      @NonNull View localEditDividerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.checkAllCheckBox = checkAllCheckBox;
    this.deleteTextView = deleteTextView;
    this.editRecyclerView = editRecyclerView;
    this.localEditContainer = localEditContainer;
    this.localEditDividerView = localEditDividerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. The adding is done below.
    View root = inflater.inflate(LayoutIds.activity_music_edit, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first failure in the written order. If ac_musics_edit_rv and refresh are
   * both missing, the message names ac_musics_edit_rv.
   */
  @NonNull
  public static ActivityMusicEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every break follows an assignment to id, so id always holds the view that was not found when
    // the block exits.
    missingId: {
      id = GroupViewIds.ac_music_edit_check_all_cb;
      CheckBox checkAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkAllCheckBox == null) {
        break missingId;
      }

      id = GroupViewIds.ac_music_edit_delete_tv;
      QMUIAlphaTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      // These ids use the ac_musics_ prefix, unlike the two above, so renaming must match each id
      // exactly.
      id = GroupViewIds.ac_musics_edit_rv;
      RecyclerView editRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editRecyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.ac_musics_local_edit_cl;
      ConstraintLayout localEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (localEditContainer == null) {
        break missingId;
      }

      id = GroupViewIds.ac_musics_local_edit_divider_vi;
      View localEditDividerView = ViewBindings.findChildViewById(rootView, id);
      if (localEditDividerView == null) {
        break missingId;
      }

      // refresh is required, so a layout without a view under this id fails bind even when the
      // rest are present.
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

      // The root cast runs last, so a root of another type throws ClassCastException instead of
      // the missing-view exception.
      return new ActivityMusicEditBinding((QMUIWindowInsetLayout) rootView, checkAllCheckBox,
          deleteTextView, editRecyclerView, localEditContainer, localEditDividerView, refreshLayout,
          topBar);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
