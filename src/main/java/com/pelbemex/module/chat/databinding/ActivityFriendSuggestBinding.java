/*
 * Binds the friend suggestion and search screen layout: a LinearLayout root holding a search
 * input, a keywords list, a you-may-like list, a refreshable search result list and a top bar.
 * Both inflate overloads end in bind, which looks up eleven child ids in a fixed order and casts
 * the root partway through. It builds the binding only when every lookup succeeds. The first id
 * with no matching view ends the sequence and is named in the thrown exception, so later ids are
 * never checked.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.ChatResourceIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityFriendSuggestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * inputView and searchInput come from separate ids, so the EditText is found directly rather
   * than through the AppInputView.
   */
  @NonNull
  public final AppInputView inputView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final QMUIAlphaImageButton deleteButton;

  @NonNull
  public final RecyclerView keywordsRecycler;

  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final RecyclerView mayLikeRecycler;

  /**
   * Holds the same LinearLayout as root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityFriendSuggestBinding(@NonNull LinearLayout root, @NonNull AppInputView inputView,
      @NonNull EditText searchInput, @NonNull QMUIAlphaImageButton deleteButton,
      @NonNull RecyclerView keywordsRecycler, @NonNull ConstraintLayout recordContainer,
      @NonNull AppCompatTextView searchListTitle, @NonNull RecyclerView mayLikeRecycler,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout mayLikeContainer,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView searchRecycler,
      @NonNull QMUITopBarLayout topBar) {
    this.root = root;
    this.inputView = inputView;
    this.searchInput = searchInput;
    this.deleteButton = deleteButton;
    this.keywordsRecycler = keywordsRecycler;
    this.recordContainer = recordContainer;
    this.mayLikeRecycler = mayLikeRecycler;
    this.rootContainer = rootContainer;
    this.refresh = refresh;
    this.searchRecycler = searchRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFriendSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only gives layout params, and the addView below
    // attaches when asked.
    View root = inflater.inflate(ChatLayoutIds.activity_friend_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSuggestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Lookups run in a fixed order, so if both search_rv and topBar are missing, the block breaks
    // at search_rv and only that name is reported.
    missingId: {
      id = ChatResourceIds.ac_area_input_container;
      AppInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_area_input_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_group_search_delete_ib;
      // findChildViewById is generic, so a view with this id that is not a QMUIAlphaImageButton
      // fails the assignment with ClassCastException.
      QMUIAlphaImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_group_search_keywords_rv;
      RecyclerView keywordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (keywordsRecycler == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_group_search_record_container;
      ConstraintLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      // The search list title is required, and its absence fails bind like any other missing view.
      id = ChatResourceIds.ac_search_list_title_tv;
      AppCompatTextView searchListTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchListTitle == null) {
        break missingId;
      }

      id = ChatResourceIds.ac_search_you_may_like_rv;
      RecyclerView mayLikeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mayLikeRecycler == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a wrong root type surfaces only after all seven
      // earlier views were found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // mayLikeContainer is required in the same way as the title above.
      id = ChatResourceIds.may_like_container;
      LinearLayout mayLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mayLikeContainer == null) {
        break missingId;
      }

      id = ChatResourceIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = ChatResourceIds.search_rv;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = ChatResourceIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, giving root and rootContainer the same
      // object.
      return new ActivityFriendSuggestBinding((LinearLayout) rootView, inputView, searchInput,
          deleteButton, keywordsRecycler, recordContainer, searchListTitle, mayLikeRecycler,
          rootContainer, mayLikeContainer, refresh, searchRecycler, topBar);
    }
    // Reached only by a break, so id holds the last id assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
