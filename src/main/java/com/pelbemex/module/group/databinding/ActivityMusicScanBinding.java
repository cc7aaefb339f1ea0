/*
 * Gives typed access to the music scan screen: a top bar, a check-all box, a count label, an
 * upload button with its container and divider, and the local music list. inflate builds the
 * screen from its layout and passes the root to bind. bind looks up eight required views in a
 * fixed order and builds the binding only when all are present. The refresh layout is among them,
 * so a layout without it cannot be bound. On the first missing view, bind throws with that view's
 * resource name.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMusicScanBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout rootView;
    @NonNull
    public final CheckBox acMusicScanCheckAllCb;
    @NonNull
    public final TextView acMusicScanMusicCountTv;
    @NonNull
    public final CustomQMUIAlphaButton acMusicScanUploadIb;
    @NonNull
    public final RecyclerView acMusicsLocalRv;
    @NonNull
    public final ConstraintLayout acMusicsLocalUploadCl;
    @NonNull
    public final View acMusicsLocalUploadDividerVi;
    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Private, so bind is the only way in; this guarantees the fields are filled from views
     * already checked non-null.
     */
    private ActivityMusicScanBinding(@NonNull QMUIWindowInsetLayout qMUIWindowInsetLayout, @NonNull CheckBox checkBox, @NonNull TextView textView, @NonNull CustomQMUIAlphaButton customQMUIAlphaButton, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull XRefreshLayout xRefreshLayout, @NonNull QMUITopBarLayout qMUITopBarLayout) {
        this.rootView = qMUIWindowInsetLayout;
        this.acMusicScanCheckAllCb = checkBox;
        this.acMusicScanMusicCountTv = textView;
        this.acMusicScanUploadIb = customQMUIAlphaButton;
        this.acMusicsLocalRv = recyclerView;
        this.acMusicsLocalUploadCl = constraintLayout;
        this.acMusicsLocalUploadDividerVi = view;
        this.topBar = qMUITopBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMusicScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params derived from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMusicScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.activity_music_scan, viewGroup, false);
        // The inflater was told not to attach, so attaching happens here; z true with a null
        // viewGroup throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityMusicScanBinding bind(@NonNull View view) {
        // Each lookup searches below the root and stores its id in i first, so a null result
        // leaves the failing id in i for the exception at the end.
        int i = GroupViewIds.ac_music_scan_check_all_cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = GroupViewIds.ac_music_scan_music_count_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = GroupViewIds.ac_music_scan_upload_ib;
                CustomQMUIAlphaButton customQMUIAlphaButton = (CustomQMUIAlphaButton) ViewBindings.findChildViewById(view, i);
                if (customQMUIAlphaButton != null) {
                    i = GroupViewIds.ac_musics_local_rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = GroupViewIds.ac_musics_local_upload_cl;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = GroupViewIds.ac_musics_local_upload_divider_vi;
                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById != null) {
                                // Required like the others: a layout without a refresh view fails
                                // binding here.
                                i = GroupViewIds.refresh;
                                XRefreshLayout xRefreshLayout = (XRefreshLayout) ViewBindings.findChildViewById(view, i);
                                if (xRefreshLayout != null) {
                                    i = GroupViewIds.topBar;
                                    QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) ViewBindings.findChildViewById(view, i);
                                    if (qMUITopBarLayout != null) {
                                        // The root is cast to QMUIWindowInsetLayout, so bind only
                                        // accepts views whose root is that type; anything else
                                        // throws ClassCastException.
                                        return new ActivityMusicScanBinding((QMUIWindowInsetLayout) view, checkBox, textView, customQMUIAlphaButton, recyclerView, constraintLayout, findChildViewById, xRefreshLayout, qMUITopBarLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the check box and count text present but no upload button, i is
        // ac_music_scan_upload_ib when the chain breaks, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
