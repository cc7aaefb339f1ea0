/*
 * Binds the agent_country_bottom_dialog_layout, whose root is a ConstraintLayout, and exposes only
 * that root as a field. Both inflate overloads pass the new root to bind. bind confirms that a
 * RecyclerView, a title text and a clear text are present, in that order. It throws a
 * NullPointerException naming the first absent one before any binding is built.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;

public final class AgentCountryBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private AgentCountryBottomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView tvClear) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentCountryBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentCountryBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; attaching is done by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.agent_country_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentCountryBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // missingId holds each ID before its search, so when a break leaves the block the exception
    // can name the first child that was not found. For example, if the RecyclerView is found but
    // the title is not, the title's ID is reported.
    missingId: {
      missingId = 2131366465;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, missingId);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = 2131367158;
      TextView title = ViewBindings.findChildViewById(rootView, missingId);
      if (title == null) {
        break missingId;
      }

      missingId = 2131367222;
      TextView tvClear = ViewBindings.findChildViewById(rootView, missingId);
      if (tvClear == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new AgentCountryBottomDialogLayoutBinding((ConstraintLayout) rootView, recyclerView,
          title, tvClear);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
