/*
 * Binds the bio editing layout to typed fields for its EditText, a length TextView and the top
 * bar. bind finds four children by id, including an AppInputView, and all four must exist or it
 * throws a NullPointerException naming the first missing resource. inflate only builds the tree
 * and forwards its root to bind.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * @Description 编辑个人简介
 */
public final class ActivityBioEditBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText acBioEditInputTextEt;

  @NonNull
  public final TextView acBioEditLengthTv;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityBioEditBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppInputView acBioEditInputContainer, @NonNull EditText acBioEditInputTextEt,
      @NonNull TextView acBioEditLengthTv, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acBioEditInputTextEt = acBioEditInputTextEt;
    this.acBioEditLengthTv = acBioEditLengthTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that the returned view is the layout root; when attachToParent is true,
    // it is added to the parent afterwards.
    View root = inflater.inflate(LayoutIds.activity_bio_edit, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The AppInputView lookup comes first, so a layout that lacks it fails here even when the
      // EditText and the length TextView exist.
      id = MineViewIds.ac_bio_edit_input_container;
      AppInputView acBioEditInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (acBioEditInputContainer == null) {
        break missingId;
      }

      id = MineViewIds.ac_bio_edit_input_text_et;
      EditText acBioEditInputTextEt = ViewBindings.findChildViewById(rootView, id);
      if (acBioEditInputTextEt == null) {
        break missingId;
      }

      id = MineViewIds.ac_bio_edit_length_tv;
      TextView acBioEditLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (acBioEditLengthTv == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires the root to be a QMUIWindowInsetLayout.
      return new ActivityBioEditBinding((QMUIWindowInsetLayout) rootView, acBioEditInputContainer,
          acBioEditInputTextEt, acBioEditLengthTv, topBar);
    }
    // id still holds the lookup that failed. For example, when only the length TextView is absent,
    // it holds MineViewIds.ac_bio_edit_length_tv and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
