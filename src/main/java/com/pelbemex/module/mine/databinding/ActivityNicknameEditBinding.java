/*
 * Binds the nickname editing screen. inflate loads the layout unattached, can add it to a parent,
 * and hands the root to bind. bind looks up the AppInputView container, the EditText, the length
 * TextView and the top bar by id, in that order. If all four are present, it returns a binding
 * with the QMUIWindowInsetLayout root. Otherwise it throws a NullPointerException that names the
 * first id not found. All references are final and fixed at construction.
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

public final class ActivityNicknameEditBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final AppInputView inputContainer;

  /**
   * The parameter order (container, input, length, top bar) differs from the field order, so calls
   * must follow this signature.
   */
  private ActivityNicknameEditBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull AppInputView inputContainer, @NonNull EditText inputText,
      @NonNull TextView lengthText, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.lengthText = lengthText;
    this.topBar = topBar;
    this.inputContainer = inputContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives false so that it returns the layout's root. When attachToParent is true,
    // the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(LayoutIds.activity_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is checked before the EditText. If both are absent, the error names the
      // container's id.
      id = MineViewIds.ac_nickname_edit_input_container;
      AppInputView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = MineViewIds.ac_nickname_edit_input_text_et;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = MineViewIds.ac_nickname_edit_length_tv;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException.
      return new ActivityNicknameEditBinding((QMUIWindowInsetLayout) rootView, inputContainer,
          inputText, lengthText, topBar);
    }
    // id identifies the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
