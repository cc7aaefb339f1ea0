/*
 * Binds the external preview screen's layout. inflate() builds the view tree from the layout
 * resource and hands it to bind(). bind() checks that the delete button, back button, title text,
 * preview pager and title bar all exist below the root before it builds the binding. If any
 * required child is absent, bind() throws instead of returning a partial binding, so callers get
 * either a complete layout or an exception naming the first id that failed.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.LayoutResources;

public final class PictureActivityExternalPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private PictureActivityExternalPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageButton leftBack,
      @NonNull TextView pictureTitle, @NonNull PreviewViewPager previewPager,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params suited to
    // parent without adding the view. Attaching is done by hand on the next step, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutResources.picture_activity_external_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id holding the one that failed. The
    // checks run in this order, so if left_back and titleBar were both absent, the message would
    // name left_back.
    missingId: {
      id = IdResources.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = IdResources.left_back;
      ImageButton leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = IdResources.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = IdResources.preview_pager;
      PreviewViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = IdResources.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PictureActivityExternalPreviewBinding((RelativeLayout) rootView, ibDelete,
          leftBack, pictureTitle, previewPager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
