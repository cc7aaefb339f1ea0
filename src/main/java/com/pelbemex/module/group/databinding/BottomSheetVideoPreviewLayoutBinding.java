/*
 * Wraps one inflated layout in an object holding typed references to its child views, so callers
 * reach each view through a field instead of repeated id lookups. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind resolves every required id in
 * a fixed order, casts the root to QMUIWindowInsetLayout and only then calls the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that id's resource, so a partly bound object is never returned.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.webview.WebViewContainer;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class BottomSheetVideoPreviewLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind also passes this same view to the
   * constructor as contentContainer.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton bsVideoPreviewContentBackIb;

  @NonNull
  public final LinearLayout bsVideoPreviewContentContainer;

  @NonNull
  public final View bsVideoPreviewContentIndicatorVi;

  @NonNull
  public final CustomQMUIAlphaButton bsVideoPreviewContentPlayBtn;

  @NonNull
  public final CustomQMUIAlphaButton bsVideoPreviewContentSuggestBtn;

  @NonNull
  public final WebViewContainer bsVideoPreviewContentWbContainerFl;

  @NonNull
  public final AppInputView searchContainer;

  @NonNull
  public final EditText searchEditText;

  /**
   * Only bind calls this, after every null check has passed, so each argument is non-null; the
   * constructor stores references and validates nothing.
   */
  private BottomSheetVideoPreviewLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaImageButton bsVideoPreviewContentBackIb,
      @NonNull LinearLayout bsVideoPreviewContentContainer,
      @NonNull View bsVideoPreviewContentIndicatorVi,
      @NonNull CustomQMUIAlphaButton bsVideoPreviewContentPlayBtn,
      @NonNull CustomQMUIAlphaButton bsVideoPreviewContentSuggestBtn,
      @NonNull TextView bsVideoPreviewContentTipsTv,
      @NonNull WebViewContainer bsVideoPreviewContentWbContainerFl,
      @NonNull QMUIWindowInsetLayout contentContainer, @NonNull AppInputView searchContainer,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.bsVideoPreviewContentBackIb = bsVideoPreviewContentBackIb;
    this.bsVideoPreviewContentContainer = bsVideoPreviewContentContainer;
    this.bsVideoPreviewContentIndicatorVi = bsVideoPreviewContentIndicatorVi;
    this.bsVideoPreviewContentPlayBtn = bsVideoPreviewContentPlayBtn;
    this.bsVideoPreviewContentSuggestBtn = bsVideoPreviewContentSuggestBtn;
    this.bsVideoPreviewContentWbContainerFl = bsVideoPreviewContentWbContainerFl;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root from it.
    // Attachment is always false here and done manually below, so the inflater returns the
    // layout's own root, which is what bind must receive.
    View root = inflater.inflate(LayoutIds.bottom_sheet_video_preview_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVideoPreviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks past the return to the throw, with id still holding
    // the failing id. Lookups run in this order, so if both the back button and the search edit
    // text are absent, the message names only the back button's id.
    missingId: {
      id = GroupViewIds.bs_video_preview_content_back_ib;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic result is assigned to the declared class, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      QMUIAlphaImageButton bsVideoPreviewContentBackIb = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoPreviewContentBackIb == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_preview_content_container;
      LinearLayout bsVideoPreviewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoPreviewContentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_preview_content_indicator_vi;
      View bsVideoPreviewContentIndicatorVi = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoPreviewContentIndicatorVi == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_preview_content_play_btn;
      CustomQMUIAlphaButton bsVideoPreviewContentPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoPreviewContentPlayBtn == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_preview_content_suggest_btn;
      CustomQMUIAlphaButton bsVideoPreviewContentSuggestBtn = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoPreviewContentSuggestBtn == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_preview_content_tips_tv;
      TextView bsVideoPreviewContentTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoPreviewContentTipsTv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_preview_content_wb_container_fl;
      WebViewContainer bsVideoPreviewContentWbContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (bsVideoPreviewContentWbContainerFl == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup, so id is not
      // updated. A root of another class throws ClassCastException instead of the missing-view
      // error.
      QMUIWindowInsetLayout contentContainer = (QMUIWindowInsetLayout) rootView;

      id = GroupViewIds.bs_video_preview_search_container;
      AppInputView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = GroupViewIds.bs_video_preview_search_et;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new BottomSheetVideoPreviewLayoutBinding((QMUIWindowInsetLayout) rootView,
          bsVideoPreviewContentBackIb, bsVideoPreviewContentContainer,
          bsVideoPreviewContentIndicatorVi, bsVideoPreviewContentPlayBtn,
          bsVideoPreviewContentSuggestBtn, bsVideoPreviewContentTipsTv,
          bsVideoPreviewContentWbContainerFl, contentContainer, searchContainer, searchEditText);
    }
    // Runs only after a break; it turns the numeric id left by the failed lookup into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
