package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

/**
 * A view binding class for the dialog_fragment_room_decor_layout.xml layout file.
 *
 * @see androidx.viewbinding.ViewBinding
 * @see ViewBindings
 */
public final class DialogFragmentRoomDecorLayoutBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A reference to the root view of the associated layout.
   */
  @NonNull
  @Override
  public final View getRoot() {
    return this.rootLayout;
  }

  /**
   * The view with the {@code dialog_decor_bg} ID.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * The view with the {@code dialog_decor_btn} ID.
   */
  @NonNull
  public final TextView decorButton;

  /**
   * The view with the {@code dialog_decor_recyclerview} ID.
   */
  @NonNull
  public final RecyclerView decorRecyclerView;

  /**
   * The view with the {@code dialog_decor_title} ID.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Argument order follows the layout IDs; each argument is stored under its shorter field name.
   */
  private DialogFragmentRoomDecorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogDecorBg, @NonNull TextView dialogDecorBtn,
      @NonNull RecyclerView dialogDecorRecyclerview, @NonNull TextView dialogDecorTitle) {
    this.rootLayout = rootView;
    this.backgroundImage = dialogDecorBg;
    this.decorButton = dialogDecorBtn;
    this.decorRecyclerView = dialogDecorRecyclerview;
    this.titleText = dialogDecorTitle;
  }

  /**
   * Inflate and bind a new instance of {@link DialogFragmentRoomDecorLayoutBinding} from
   * {@code inflater}. The new instance is not attached to a parent view.
   *
   * @param inflater the layout inflater to use in the inflation process.
   * @return The new instance of binding for this layout file.
   */
  @NonNull
  public static DialogFragmentRoomDecorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link DialogFragmentRoomDecorLayoutBinding} from
   * {@code inflater}, adding its root to {@code parent} when {@code attachToParent} is
   * {@code true}.
   *
   * @param inflater the layout inflater to use in the inflation process.
   * @param parent the optional parent view to attach to if it is to be attached.
   * @param attachToParent whether it should be attached to the parent.
   * @return The new instance of binding.
   */
  @NonNull
  public static DialogFragmentRoomDecorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(LayoutIds.dialog_fragment_room_decor_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link DialogFragmentRoomDecorLayoutBinding}.
   *
   * @param rootView root view corresponding to the {@code DialogFragmentRoomDecorLayoutBinding}
   * @return The new instance of {@link DialogFragmentRoomDecorLayoutBinding} for given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static DialogFragmentRoomDecorLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error names exactly the first missing view.
    int id;
    // The first missing child breaks out of this block, and the code after it reports the failure.
    missingId: {
      id = GroupViewIds.dialog_decor_bg;
      ImageView dialogDecorBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDecorBg == null) {
        break missingId;
      }

      id = GroupViewIds.dialog_decor_btn;
      TextView dialogDecorBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDecorBtn == null) {
        break missingId;
      }

      id = GroupViewIds.dialog_decor_recyclerview;
      RecyclerView dialogDecorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogDecorRecyclerview == null) {
        break missingId;
      }

      id = GroupViewIds.dialog_decor_title;
      TextView dialogDecorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDecorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentRoomDecorLayoutBinding((ConstraintLayout) rootView, dialogDecorBg,
          dialogDecorBtn, dialogDecorRecyclerview, dialogDecorTitle);
    }
    // The resource name makes the message readable instead of showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
