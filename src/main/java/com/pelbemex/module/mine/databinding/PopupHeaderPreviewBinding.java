/*
 * Binds the popup_header_preview layout to its ConstraintLayout root. inflate builds the view tree
 * and delegates to bind. bind requires four children: the avatar ImageView, the close
 * QMUIAlphaImageButton, the header SVGAImageView and the nickname TextView. It throws a
 * NullPointerException naming the first one not found, and because id is reassigned before each
 * lookup, the id reported is the one that failed.
 */
package com.pelbemex.module.mine.databinding;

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

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class PopupHeaderPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every child lookup
   * has succeeded.
   */
  private PopupHeaderPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pp_header_preview_avatar_iv,
      @NonNull QMUIAlphaImageButton pp_header_preview_close_ib, @NonNull ConstraintLayout root,
      @NonNull SVGAImageView pp_header_preview_header_siv,
      @NonNull TextView pp_header_preview_nickname_tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to resolve layout parameters; attaching is left
    // to the next step.
    View root = inflater.inflate(LayoutIds.popup_header_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHeaderPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = MineViewIds.pp_header_preview_avatar_iv;
      ImageView ppHeaderPreviewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderPreviewAvatarIv == null) {
        break missingId;
      }

      id = MineViewIds.pp_header_preview_close_ib;
      QMUIAlphaImageButton ppHeaderPreviewCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderPreviewCloseIb == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout is reported
      // only once the avatar and close button have been found. If either of those is missing, that
      // error comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = MineViewIds.pp_header_preview_header_siv;
      SVGAImageView ppHeaderPreviewHeaderSiv = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderPreviewHeaderSiv == null) {
        break missingId;
      }

      id = MineViewIds.pp_header_preview_nickname_tv;
      TextView ppHeaderPreviewNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (ppHeaderPreviewNicknameTv == null) {
        break missingId;
      }

      return new PopupHeaderPreviewBinding((ConstraintLayout) rootView, ppHeaderPreviewAvatarIv,
          ppHeaderPreviewCloseIb, root, ppHeaderPreviewHeaderSiv, ppHeaderPreviewNicknameTv);
    }
    // The message carries the full resource name, for example the name ending in
    // id/pp_header_preview_close_ib when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
