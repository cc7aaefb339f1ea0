/*
 * Binds a single game row from LayoutIds.view_hot_games_long_item, either inflated here or taken
 * from an included view, as ViewHotGamesBinding does. bind requires three children by id (a
 * ConstraintLayout, an icon and a name) and throws naming the first one absent. The fields expose
 * the icon and the name as gameIcon and gameName.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class ViewHotGamesLongItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout separate from rootView; findChildViewById searches only below the
   * root, so the root cannot stand in for it.
   */
  @NonNull
  public final ConstraintLayout viewHotGameCL;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  private ViewHotGamesLongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewHotGameCL, @NonNull ImageView viewHotGameIV,
      @NonNull TextView viewHotGameName) {
    this.rootView = rootView;
    this.viewHotGameCL = viewHotGameCL;
    this.gameIcon = viewHotGameIV;
    this.gameName = viewHotGameName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotGamesLongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotGamesLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching, when asked, is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_hot_games_long_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotGamesLongItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ViewHotGamesBinding calls bind for each included row, so a failure here also ends that
      // class's bind.
      id = GroupViewIds.viewHotGameCL;
      ConstraintLayout viewHotGameCL = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameCL == null) {
        break missingId;
      }

      id = GroupViewIds.viewHotGameIV;
      ImageView viewHotGameIV = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameIV == null) {
        break missingId;
      }

      id = GroupViewIds.viewHotGameName;
      TextView viewHotGameName = ViewBindings.findChildViewById(rootView, id);
      if (viewHotGameName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even though every lookup
      // succeeded.
      return new ViewHotGamesLongItemBinding((ConstraintLayout) rootView, viewHotGameCL,
          viewHotGameIV, viewHotGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
