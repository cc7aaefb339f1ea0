/*
 * Inflates or binds the guide_main_mine_room layout into a binding whose single field is its
 * FrameLayout root. The lookups in bind act as a presence check: the content container, then the
 * next text view, then the pre text view must each be found under the root, or bind throws naming
 * the missing ID.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class GuideMainMineRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private GuideMainMineRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout guideMineRoomContent,
      @NonNull QMUIAlphaTextView guideMineRoomNextTv, @NonNull TextView guideMineRoomPreTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainMineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.guide_main_mine_room, parent, false);
    // Runs after inflation and before bind, so the views are checked whether or not the root ends
    // up in parent; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainMineRoomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id left on the failed lookup.
    missingId: {
      id = GroupViewIds.guideMineRoomContent;
      ConstraintLayout guideMineRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (guideMineRoomContent == null) {
        break missingId;
      }

      id = GroupViewIds.guideMineRoomNextTv;
      QMUIAlphaTextView guideMineRoomNextTv = ViewBindings.findChildViewById(rootView, id);
      if (guideMineRoomNextTv == null) {
        break missingId;
      }

      id = GroupViewIds.guideMineRoomPreTv;
      TextView guideMineRoomPreTv = ViewBindings.findChildViewById(rootView, id);
      if (guideMineRoomPreTv == null) {
        break missingId;
      }

      return new GuideMainMineRoomBinding((FrameLayout) rootView, guideMineRoomContent,
          guideMineRoomNextTv, guideMineRoomPreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
