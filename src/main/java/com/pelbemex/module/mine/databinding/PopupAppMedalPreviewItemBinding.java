/*
 * Binds the medal preview item layout to typed fields: an SVGAImageView for the medal and a name
 * TextView under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * looks up the medal view and then the name, and builds the binding only when both are found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupAppMedalPreviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ppAppMedalPreviewMedalSiv;

  @NonNull
  public final TextView ppAppMedalPreviewNameTv;

  private PopupAppMedalPreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ppAppMedalPreviewMedalSiv, @NonNull TextView ppAppMedalPreviewNameTv) {
    this.rootView = rootView;
    this.ppAppMedalPreviewMedalSiv = ppAppMedalPreviewMedalSiv;
    this.ppAppMedalPreviewNameTv = ppAppMedalPreviewNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppMedalPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item root is returned unattached, and its layout attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppMedalPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.popup_app_medal_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppMedalPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets every failed lookup jump to the single error path below, with id left
    // at the view that failed.
    missingId: {
      id = MineViewIds.pp_app_medal_preview_medal_siv;
      SVGAImageView ppAppMedalPreviewMedalSiv = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewMedalSiv == null) {
        break missingId;
      }

      id = MineViewIds.pp_app_medal_preview_name_tv;
      TextView ppAppMedalPreviewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ppAppMedalPreviewNameTv == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new PopupAppMedalPreviewItemBinding((LinearLayout) rootView, ppAppMedalPreviewMedalSiv,
          ppAppMedalPreviewNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
