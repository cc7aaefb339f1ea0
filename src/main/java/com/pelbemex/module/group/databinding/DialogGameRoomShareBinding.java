/*
 * Abstract data-binding base for the game-room share dialog that keeps final references to its
 * views. A concrete subclass maps the views and passes them up through the constructor in a fixed
 * order. Both inflate overloads go through ViewDataBinding.inflateInternal with the
 * dialog_game_room_share layout and the default component. bind goes through ViewDataBinding.bind
 * with that same layout id, so the data binding library chooses the concrete class from the layout
 * id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.LayoutIds;

public abstract class DialogGameRoomShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView familyActionButton;

  @NonNull
  public final ConstraintLayout familyContainer;

  @NonNull
  public final TextView familyIdText;

  @NonNull
  public final XRefreshLayout followerRefresh;

  @NonNull
  public final RecyclerView followerList;

  /**
   * The layout's root view. The concrete subclass clears its tag and applies the inset margin
   * handling to it when bindings execute.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppInputView searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View topBarSpace;


  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final ImageView familyLogoHeadDress;

  @NonNull
  public final ImageView familyLogoImage;

  @NonNull
  public final ImageView familyLevelImage;

  @NonNull
  public final TextView familyLevelText;

  @NonNull
  public final ImageView familyNameImage;

  @NonNull
  public final TextView familyNameText;

  /**
   * Parameter order is a contract with the subclass, which passes its mapped array entries in
   * exactly this sequence. The _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public DialogGameRoomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView closeButton,
      AppCompatTextView familyActionButton, ConstraintLayout familyContainer,
      TextView familyIdText, XRefreshLayout followerRefresh, RecyclerView followerList,
      ConstraintLayout rootLayout, AppInputView searchContainer, EditText searchInput,
      View topBarSpace, ImageView medalImage, ImageView familyLogoHeadDress,
      ImageView familyLogoImage, ImageView familyLevelImage, TextView familyLevelText,
      ImageView familyNameImage, TextView familyNameText) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.familyActionButton = familyActionButton;
    this.familyContainer = familyContainer;
    this.familyIdText = familyIdText;
    this.followerRefresh = followerRefresh;
    this.followerList = followerList;
    this.rootLayout = rootLayout;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.topBarSpace = topBarSpace;
    this.medalImage = medalImage;
    this.familyLogoHeadDress = familyLogoHeadDress;
    this.familyLogoImage = familyLogoImage;
    this.familyLevelImage = familyLevelImage;
    this.familyLevelText = familyLevelText;
    this.familyNameImage = familyNameImage;
    this.familyNameText = familyNameText;
  }

  @NonNull
  public static DialogGameRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflater. With a null root and attachToRoot false, as
    // in the overload below, the view is left detached.
    return ViewDataBinding.<DialogGameRoomShareBinding>inflateInternal(inflater, LayoutIds.dialog_game_room_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return ViewDataBinding.<DialogGameRoomShareBinding>inflateInternal(inflater, LayoutIds.dialog_game_room_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a dialog_game_room_share layout. The result is cast from the generic
   * ViewDataBinding returned for that layout id.
   */
  public static DialogGameRoomShareBinding bind(@NonNull View view) {
    return (DialogGameRoomShareBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_game_room_share);
  }
}
