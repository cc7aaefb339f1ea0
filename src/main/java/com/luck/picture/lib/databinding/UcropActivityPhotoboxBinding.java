/*
 * Binds the crop screen layout, which contains a Toolbar with a title, a UCropView inside a frame,
 * a logo image and a controls wrapper. inflate creates the view detached, attaches it to parent
 * only on request, and passes it to bind. bind looks up six children in a fixed order and throws
 * with the first missing ID's resource name. Only after all six are found does it cast the root to
 * RelativeLayout. Only root is exposed as a field.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;
import com.yalantis.ucrop.view.UCropView;

public final class UcropActivityPhotoboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  private UcropActivityPhotoboxBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout controlsWrapper, @NonNull ImageView imageViewLogo,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame, @NonNull RelativeLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.ucrop_activity_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The lookup order sets the error message: with controls_wrapper and ucrop both absent,
      // controls_wrapper is reported.
      id = IdResources.controls_wrapper;
      FrameLayout controlsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (controlsWrapper == null) {
        break missingId;
      }

      id = IdResources.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = IdResources.toolbar;
      // The target type is the AndroidX AppCompat Toolbar, so a platform android.widget.Toolbar
      // with this ID would fail the cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = IdResources.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = IdResources.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The cast follows all six lookups, so a wrong root type is reported only when every child
      // exists. rootLayout and root are the same object.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new UcropActivityPhotoboxBinding((RelativeLayout) rootView, controlsWrapper,
          imageViewLogo, toolbar, toolbarTitle, ucrop, ucropFrame, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
