/*
 * Wraps the inflated title-bar layout so that callers reach its root and two of its children
 * through fields instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * the new view to bind. bind can also be called directly on a view that already exists. It looks
 * up each required child by ID in a fixed order and throws as soon as one is absent. The binding
 * exposes root, btnCheck and viewClickMask.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PictureTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final View viewClickMask;

  private PictureTitleBarBinding(@NonNull RelativeLayout root, @NonNull View btnCheck,
      @NonNull TextView check, @NonNull ImageView ivArrow, @NonNull ImageView pictureLeftBack,
      @NonNull TextView pictureRight, @NonNull TextView pictureTitle,
      @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rootLayout,
      @NonNull View viewClickMask) {
    this.root = root;
    this.btnCheck = btnCheck;
    this.viewClickMask = viewClickMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PictureTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own layout_ attributes get no LayoutParams from a parent,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the call returns the layout's root view itself rather than
    // the parent, while parent still supplies LayoutParams. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutResources.picture_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureTitleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the
    // missing view's ID. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // Lookup order decides which ID is reported. If both check and rlAlbum are absent, the
      // message names check, because the first null ends the search.
      id = IdResources.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = IdResources.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = IdResources.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = IdResources.pictureLeftBack;
      ImageView pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = IdResources.picture_right;
      TextView pictureRight = ViewBindings.findChildViewById(rootView, id);
      if (pictureRight == null) {
        break missingId;
      }

      id = IdResources.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = IdResources.rlAlbum;
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, when the layout root
      // is not a RelativeLayout. It runs before the viewClickMask lookup, so a wrong root type is
      // reported even when viewClickMask is also absent. rootLayout is the same object later
      // passed as root.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = IdResources.viewClickMask;
      View viewClickMask = ViewBindings.findChildViewById(rootView, id);
      if (viewClickMask == null) {
        break missingId;
      }

      return new PictureTitleBarBinding((RelativeLayout) rootView, btnCheck, check, ivArrow,
          pictureLeftBack, pictureRight, pictureTitle, rlAlbum, rootLayout, viewClickMask);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
