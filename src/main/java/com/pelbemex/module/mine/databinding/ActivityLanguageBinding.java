/*
 * Binds the language screen layout to typed view references. inflate loads the layout without
 * attaching it, can add the root to a parent, and passes the root to bind. bind looks up the
 * recycler view, the linear container and the top bar by id. It either returns a binding that
 * holds all three plus the root, or throws a NullPointerException that names the first id it could
 * not find. All fields are final and set once by the private constructor, so a binding never
 * changes which views it points to.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final LinearLayout languageContainer;

  private ActivityLanguageBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView languageRv, @NonNull LinearLayout languageContainer,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.languageRv = languageRv;
    this.topBar = topBar;
    this.languageContainer = languageContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs. When attachToParent is true the root is added by hand below, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if every view is absent, the message
      // names the recycler view's id.
      id = MineViewIds.ac_language_container_rv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = MineViewIds.languageContainer;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a QMUIWindowInsetLayout. A root of another type
      // makes bind throw ClassCastException, not the missing-view exception.
      return new ActivityLanguageBinding((QMUIWindowInsetLayout) rootView, languageRv,
          languageContainer, topBar);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
