/*
 * Plain view binding for the honor-wall title dialog, with no data-binding variables or rebind
 * cycle. inflate loads the layout and, if asked, attaches it to the parent, then calls bind. bind
 * looks up three required child views by id and wraps them, together with the root, in an
 * instance. If any lookup fails, it throws with the resource name of the missing id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Use the static factory methods to create instances:
 * {@link DialogHonorWallTitleBinding#inflate(LayoutInflater)}
 *   or {@link DialogHonorWallTitleBinding#bind(View)}.
 */
public final class DialogHonorWallTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final QMUIRoundButton dialogTitleOK;

    @NonNull
    public final RecyclerView dialogTitleRv;

    @NonNull
    public final TextView dialogTitleTV;

    private DialogHonorWallTitleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull QMUIRoundButton dialogTitleOK, @NonNull RecyclerView dialogTitleRv,
            @NonNull TextView dialogTitleTV) {
        this.rootView = rootView;
        this.dialogTitleOK = dialogTitleOK;
        this.dialogTitleRv = dialogTitleRv;
        this.dialogTitleTV = dialogTitleTV;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHonorWallTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHonorWallTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attachment happens below through addView. parent must
        // therefore be non-null whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.dialog_honor_wall_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHonorWallTitleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects every lookup failure into one exit, and each step sets id
        // before searching, so after a break id names the view that was missing.
        missingId: {
            id = MineViewIds.dialogTitleOK;
            QMUIRoundButton dialogTitleOK = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleOK == null) {
                break missingId;
            }

            id = MineViewIds.dialogTitleRv;
            RecyclerView dialogTitleRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleRv == null) {
                break missingId;
            }

            id = MineViewIds.dialogTitleTV;
            TextView dialogTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTV == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException instead of the missing-view error.
            return new DialogHonorWallTitleBinding((LinearLayoutCompat) rootView, dialogTitleOK,
                    dialogTitleRv, dialogTitleTV);
        }
        // The numeric id is turned into its resource name so the exception message says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
