/*
 * Inflates or wraps the preview page layout and checks that its pager child exists. bind throws
 * NullPointerException naming the preview_pager id if it is missing, and otherwise returns a
 * binding over the RelativeLayout root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.LayoutResources;

public final class PicturePreviewBinding implements ViewBinding {
  /**
   * The root; the view given to bind must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  private PicturePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewViewPager previewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params, while addView does the attaching, so a null parent with
   * attachToParent true throws.
   */
  @NonNull
  public static PicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    // If the pager is missing, the break jumps to the error path with id still set to
    // preview_pager.
    missingId: {
      id = IdResources.preview_pager;
      PreviewViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      // The cast happens only after the pager lookup succeeds, so a missing pager is reported
      // before a wrong root class.
      return new PicturePreviewBinding((RelativeLayout) rootView, previewPager);
    }
    // The id is turned into its resource name so the message reads as a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
