/*
 * Binds a folder window layout. bind requires folder_list, a RecyclerView, and then rootViewBg,
 * and it casts the root to RelativeLayout between those two lookups. inflate builds the view
 * detached, optionally attaches it to parent, and delegates to bind. root and rootViewBg are
 * exposed as fields.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View rootViewBg;

  private PictureWindowFolderBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootLayout,
      @NonNull View rootViewBg) {
    this.root = root;
    this.rootViewBg = rootViewBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived LayoutParams and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns this layout's root because attachToRoot is false. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = IdResources.folder_list;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // This cast sits between the lookups. If folder_list is missing, the missing-view exception
      // comes first. If folder_list exists but the root is not a RelativeLayout,
      // ClassCastException is thrown before rootViewBg is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = IdResources.rootViewBg;
      View rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      return new PictureWindowFolderBinding((RelativeLayout) rootView, folderList, rootLayout,
          rootViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
