package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GlobalGiftReceiverView;

/**
 * A view binding class for the dialog_fragment_gift_content_input_layout.xml layout file.
 *
 * @see androidx.viewbinding.ViewBinding
 * @see ViewBindings
 */
public final class DialogFragmentGiftContentInputLayoutBinding implements ViewBinding {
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
   * The view with the {@code gift_content_layout_confirm_btn} ID.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * The view with the {@code gift_content_layout_content_et} ID.
   */
  @NonNull
  public final EditText contentEditText;

  /**
   * The view with the {@code gift_input_count_tv} ID.
   */
  @NonNull
  public final TextView inputCountText;

  /**
   * The view with the {@code gift_input_error_tips} ID.
   */
  @NonNull
  public final TextView inputErrorTips;

  /**
   * The view with the {@code input_img_bg} ID.
   */
  @NonNull
  public final ImageView inputImageBg;

  /**
   * The view with the {@code sender_avatar_iv} ID.
   */
  @NonNull
  public final ImageView senderAvatar;

  /**
   * The view with the {@code sender_receive_view} ID.
   */
  @NonNull
  public final GlobalGiftReceiverView senderReceiveView;

  /**
   * Only the fields declared above are stored from these arguments.
   */
  private DialogFragmentGiftContentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull ConstraintLayout backgroundLayout,
      @NonNull EditText contentEditText, @NonNull TextView inputCountText,
      @NonNull TextView inputErrorTips, @NonNull TextView senderSendToTv,
      @NonNull ImageView inputImageBg, @NonNull ImageView senderAvatar,
      @NonNull GlobalGiftReceiverView senderReceiveView) {
    this.rootLayout = rootView;
    this.confirmButton = confirmButton;
    this.contentEditText = contentEditText;
    this.inputCountText = inputCountText;
    this.inputErrorTips = inputErrorTips;
    this.inputImageBg = inputImageBg;
    this.senderAvatar = senderAvatar;
    this.senderReceiveView = senderReceiveView;
  }

  /**
   * Inflate and bind a new instance of {@link DialogFragmentGiftContentInputLayoutBinding} from
   * {@code inflater}. The new instance is not attached to a parent view.
   *
   * @param inflater the layout inflater to use in the inflation process.
   * @return The new instance of binding for this layout file.
   */
  @NonNull
  public static DialogFragmentGiftContentInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link DialogFragmentGiftContentInputLayoutBinding} from
   * {@code inflater}, adding its root to {@code parent} when {@code attachToParent} is
   * {@code true}.
   *
   * @param inflater the layout inflater to use in the inflation process.
   * @param parent the optional parent view to attach to if it is to be attached.
   * @param attachToParent whether it should be attached to the parent.
   * @return The new instance of binding.
   */
  @NonNull
  public static DialogFragmentGiftContentInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. This way bind
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(LayoutIds.dialog_fragment_gift_content_input_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link DialogFragmentGiftContentInputLayoutBinding}.
   *
   * @param rootView root view corresponding to the {@code DialogFragmentGiftContentInputLayoutBinding}
   * @return The new instance of {@link DialogFragmentGiftContentInputLayoutBinding} for given {@code rootView}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static DialogFragmentGiftContentInputLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the exception names the first view that is
    // missing.
    int id;
    // Each failed lookup breaks out of this block. Reaching the code after the block therefore
    // means a required view was not found.
    missingId: {
      id = GroupViewIds.gift_content_layout_confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root doubles as the background layout. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.gift_content_layout_content_et;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = GroupViewIds.gift_input_count_tv;
      TextView inputCountText = ViewBindings.findChildViewById(rootView, id);
      if (inputCountText == null) {
        break missingId;
      }

      id = GroupViewIds.gift_input_error_tips;
      TextView inputErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTips == null) {
        break missingId;
      }

      // gift_send_to_tv has no field in this binding, but bind still fails if it is absent.
      id = GroupViewIds.gift_send_to_tv;
      TextView senderSendToTv = ViewBindings.findChildViewById(rootView, id);
      if (senderSendToTv == null) {
        break missingId;
      }

      id = GroupViewIds.input_img_bg;
      ImageView inputImageBg = ViewBindings.findChildViewById(rootView, id);
      if (inputImageBg == null) {
        break missingId;
      }

      id = GroupViewIds.sender_avatar_iv;
      ImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = GroupViewIds.sender_receive_view;
      GlobalGiftReceiverView senderReceiveView = ViewBindings.findChildViewById(rootView, id);
      if (senderReceiveView == null) {
        break missingId;
      }

      return new DialogFragmentGiftContentInputLayoutBinding((ConstraintLayout) rootView,
          confirmButton, backgroundLayout, contentEditText, inputCountText, inputErrorTips,
          senderSendToTv, inputImageBg, senderAvatar, senderReceiveView);
    }
    // The resource name gives the message a readable package:type/name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
