/*
 * Inflates or wraps the prompt dialog layout and checks for its divider line, OK button and
 * content text. bind looks them up in that order and throws NullPointerException naming the first
 * one missing. The LinearLayout root and the divider view are kept as public fields.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PicturePromptDialogBinding implements ViewBinding {
  /**
   * Root of the dialog content; bind requires a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Divider found under the bottom_line id, kept as a plain View so callers can change it
   * directly.
   */
  @NonNull
  public final View bottomLine;

  private PicturePromptDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView btnOk, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only; attaching is done by addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PicturePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePromptDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here, and id names that view in the message.
    missingId: {
      id = IdResources.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = IdResources.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = IdResources.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three children were found; the root cast may still throw if it is not a LinearLayout.
      return new PicturePromptDialogBinding((LinearLayout) rootView, bottomLine, btnOk, tvContent);
    }
    // getResourceName gives a package:type/name form instead of the bare id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
