/*
 * Binds a selector layout whose root is itself a RelativeLayout exposed as root. bind casts the
 * root first, then requires picture_recycler, a RecyclerPreloadView, and tv_empty, throwing with
 * the resource name of the first one missing. inflate builds the view detached, optionally adds it
 * to parent, and delegates to bind.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.LayoutResources;

public final class PictureWechatStyleSelectorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  private PictureWechatStyleSelectorBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerPreloadView pictureRecycler,
      @NonNull TextView tvEmpty) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns the layout root itself because attachToRoot is false. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.picture_wechat_style_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when a child is also missing. rootLayout is the same object that is passed as root.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // If picture_recycler is absent, the message names it even when tv_empty is absent too.
      id = IdResources.picture_recycler;
      RecyclerPreloadView pictureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = IdResources.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PictureWechatStyleSelectorBinding((RelativeLayout) rootView, rootLayout,
          pictureRecycler, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
