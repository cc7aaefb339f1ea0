/*
 * Wraps the theme list layout with plain view binding, not data binding. inflate builds the view
 * tree, and bind looks up the required children and returns a holder whose fields are final. The
 * root is itself the refresh layout, so rootView and themeRefresh point to the same object, and
 * the RecyclerView is the only child looked up by id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentGroupThemeBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout rootView;

  @NonNull
  public final RecyclerView acThemesRv;

  @NonNull
  public final XRefreshLayout themeRefresh;

  private FragmentGroupThemeBinding(@NonNull XRefreshLayout rootView,
      @NonNull RecyclerView acThemesRv, @NonNull XRefreshLayout themeRefresh) {
    this.rootView = rootView;
    this.acThemesRv = acThemesRv;
    this.themeRefresh = themeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached every time, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(LayoutIds.fragment_group_theme, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupThemeBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view was not found.
    int id;
    missingId: {
      // id is set before the lookup so the error below can name the view that was not found.
      id = GroupViewIds.ac_themes_rv;
      RecyclerView acThemesRv = ViewBindings.findChildViewById(rootView, id);
      if (acThemesRv == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root of any other type fails here with
      // ClassCastException.
      XRefreshLayout themeRefresh = (XRefreshLayout) rootView;

      return new FragmentGroupThemeBinding((XRefreshLayout) rootView, acThemesRv, themeRefresh);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
