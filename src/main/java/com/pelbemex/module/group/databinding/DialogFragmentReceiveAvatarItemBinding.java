package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;

/**
 * A view binding class for the dialog_fragment_receive_avatar_item.xml layout file.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class DialogFragmentReceiveAvatarItemBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  public final ImageView avatarImageView;

  /**
   * A reference to the root view of the associated layout.
   */
  @NonNull
  @Override
  public final View getRoot() {
    // The layout's root is the avatar image itself, so getRoot and avatarImageView return the same
    // view.
    return this.avatarImageView;
  }

  private DialogFragmentReceiveAvatarItemBinding(@NonNull ImageView rootView) {
    this.avatarImageView = rootView;
  }

  /**
   * Inflate and bind a new instance of {@link DialogFragmentReceiveAvatarItemBinding} from
   * {@code inflater}. The new instance is not attached to a parent view.
   *
   * @param inflater the layout inflater to use in the inflation process.
   * @return The new instance of binding for this layout file.
   */
  @NonNull
  public static DialogFragmentReceiveAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link DialogFragmentReceiveAvatarItemBinding} from
   * {@code inflater}, adding its root to {@code parent} when {@code attachToParent} is
   * {@code true}.
   *
   * @param inflater the layout inflater to use in the inflation process.
   * @param parent the optional parent view to attach to if it is to be attached.
   * @param attachToParent whether it should be attached to the parent.
   * @return The new instance of binding.
   */
  @NonNull
  public static DialogFragmentReceiveAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind gets the ImageView root rather
    // than the parent.
    View root = inflater.inflate(LayoutIds.dialog_fragment_receive_avatar_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link DialogFragmentReceiveAvatarItemBinding}.
   *
   * @param rootView root view corresponding to the {@code DialogFragmentReceiveAvatarItemBinding}
   * @return The new instance of {@link DialogFragmentReceiveAvatarItemBinding} for given {@code rootView}.
   * @throws NullPointerException if the provided {@code rootView} is {@code null}.
   */
  @NonNull
  public static DialogFragmentReceiveAvatarItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView fails here with ClassCastException.
    ImageView rootView2 = (ImageView) rootView;

    return new DialogFragmentReceiveAvatarItemBinding(rootView2);
  }
}
