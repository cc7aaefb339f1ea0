/*
 * Binds the item_moment_reference layout: inflate creates the view tree, and bind checks it before
 * wrapping its root in a binding. bind requires eight named children, from ivRAvatar through
 * tvRTimes, and throws a NullPointerException naming the first one it cannot find. Only the root
 * is exposed, through the public root field and getRoot.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.widget.pic.PicsLayout;

public final class ItemMomentReferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private; the only caller is bind, which passes views only once all eight lookups have
   * succeeded.
   */
  private ItemMomentReferenceBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivRAvatar,
      @NonNull ImageView ivRPro, @NonNull ImageView ivRSex, @NonNull LinearLayout llRState,
      @NonNull PicsLayout rPics, @NonNull TextView tvRContent, @NonNull TextView tvRName,
      @NonNull TextView tvRTimes) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params while attaching is left to the explicit addView
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResources.item_moment_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the inflated layout makes this call throw instead of
    // returning a binding.
    return bind(root);
  }

  @NonNull
  public static ItemMomentReferenceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookup order decides which id is reported: with rPics and tvRName both absent, rPics is
    // checked first, so the message names rPics.
    missingId: {
      id = MomentResourceIds.ivRAvatar;
      // findChildViewById searches only below rootView, never rootView itself.
      ImageView ivRAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRAvatar == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRPro;
      ImageView ivRPro = ViewBindings.findChildViewById(rootView, id);
      if (ivRPro == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRSex;
      ImageView ivRSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRSex == null) {
        break missingId;
      }

      id = MomentResourceIds.llRState;
      LinearLayout llRState = ViewBindings.findChildViewById(rootView, id);
      if (llRState == null) {
        break missingId;
      }

      id = MomentResourceIds.rPics;
      PicsLayout rPics = ViewBindings.findChildViewById(rootView, id);
      if (rPics == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRContent;
      TextView tvRContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRContent == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRName;
      TextView tvRName = ViewBindings.findChildViewById(rootView, id);
      if (tvRName == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRTimes;
      TextView tvRTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRTimes == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemMomentReferenceBinding((ConstraintLayout) rootView, ivRAvatar, ivRPro, ivRSex,
          llRState, rPics, tvRContent, tvRName, tvRTimes);
    }
    // id is the last value assigned before the break, that is, the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
