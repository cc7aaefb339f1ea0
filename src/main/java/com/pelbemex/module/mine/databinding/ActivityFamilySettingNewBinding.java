/*
 * Gives typed access to an inflated layout rooted in a ConstraintLayout. The layout holds a top
 * bar, three plain View children, a SwitchButton with a QMUIAlphaConstraintLayout, a second
 * QMUIAlphaConstraintLayout with an arrow ImageView and a TextView, an AppCompatImageView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which resolves eleven children by
 * id in a fixed order and only then calls the constructor. Four fields are renamed from their ids
 * (familyMuteSW, familyNewMemberCl, listMore, listRv), and the constructor body holds that
 * mapping. A missing child makes bind throw a NullPointerException naming the first absent id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.kyleduo.switchbutton.SwitchButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityFamilySettingNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View bottomDivider2;
    /**
     * Comes from id familyMuteSW, and is a different view from the familyMuteCl container below.
     */
    @NonNull
    public final SwitchButton familyMuteSwitch;
    /**
     * Comes from id familyNewMemberCl.
     */
    @NonNull
    public final QMUIAlphaConstraintLayout familyNewMemberLayout;
    /**
     * Comes from id listMore.
     */
    @NonNull
    public final AppCompatImageView listMoreImage;
    /**
     * Comes from id listRv.
     */
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final QMUITopBarLayout topBar;
    @NonNull
    public final View topDivider;

    @NonNull
    public final QMUIAlphaConstraintLayout familyMuteCl;

    @NonNull
    public final ImageView familyNewMemberArrowIv;

    @NonNull
    public final TextView familyNewMemberPointTv;

    /**
     * Arguments are positional, and several share types: three plain View parameters
     * (bottomDivider, bottomDivider2, topDivider) and two QMUIAlphaConstraintLayout parameters. A
     * reordering not mirrored in bind still compiles but binds views to the wrong fields.
     */
    private ActivityFamilySettingNewBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull View bottomDivider,
                                            @NonNull View bottomDivider2,
                                            @NonNull QMUIAlphaConstraintLayout familyMuteCl,
                                            @NonNull SwitchButton familyMuteSW,
                                            @NonNull ImageView familyNewMemberArrowIv,
                                            @NonNull QMUIAlphaConstraintLayout familyNewMemberCl,
                                            @NonNull TextView familyNewMemberPointTv,
                                            @NonNull AppCompatImageView listMore,
                                            @NonNull RecyclerView listRv,
                                            @NonNull QMUITopBarLayout topBar,

                                            @NonNull View topDivider) {
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.bottomDivider2 = bottomDivider2;
        this.familyMuteSwitch = familyMuteSW;
        this.familyNewMemberLayout = familyNewMemberCl;
        this.listMoreImage = listMore;
        this.listRecyclerView = listRv;
        this.topBar = topBar;
        this.topDivider = topDivider;
        this.familyMuteCl = familyMuteCl;
        this.familyNewMemberArrowIv = familyNewMemberArrowIv;
        this.familyNewMemberPointTv = familyNewMemberPointTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFamilySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilySettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_family_setting_new, parent, false);
        // addView is called on parent here, so a null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilySettingNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so after a break it names the absent view. The order
        // decides what is reported: with familyMuteCl and listRv both missing, familyMuteCl is
        // reported as the third id checked, and listRv is never reached.
        missingId:
        {
            id = MineViewIds.bottomDivider;
            // The result is cast to the declared type on assignment, and for a plain View any view
            // type under this id is accepted.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = MineViewIds.bottomDivider2;
            View bottomDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider2 == null) {
                break missingId;
            }

            id = MineViewIds.familyMuteCl;
            QMUIAlphaConstraintLayout familyMuteCl = ViewBindings.findChildViewById(rootView, id);
            if (familyMuteCl == null) {
                break missingId;
            }

            id = MineViewIds.familyMuteSW;
            // Declared as SwitchButton, so a view of another type under familyMuteSW throws
            // ClassCastException on assignment rather than reaching the missing-id path.
            SwitchButton familyMuteSW = ViewBindings.findChildViewById(rootView, id);
            if (familyMuteSW == null) {
                break missingId;
            }

            id = MineViewIds.familyNewMemberArrowIv;
            ImageView familyNewMemberArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (familyNewMemberArrowIv == null) {
                break missingId;
            }

            id = MineViewIds.familyNewMemberCl;
            QMUIAlphaConstraintLayout familyNewMemberCl = ViewBindings.findChildViewById(rootView, id);
            if (familyNewMemberCl == null) {
                break missingId;
            }

            id = MineViewIds.familyNewMemberPointTv;
            TextView familyNewMemberPointTv = ViewBindings.findChildViewById(rootView, id);
            if (familyNewMemberPointTv == null) {
                break missingId;
            }

            id = MineViewIds.listMore;
            AppCompatImageView listMore = ViewBindings.findChildViewById(rootView, id);
            if (listMore == null) {
                break missingId;
            }

            id = MineViewIds.listRv;
            RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
            if (listRv == null) {
                break missingId;
            }

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = MineViewIds.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so another root type throws ClassCastException
            // here.
            return new ActivityFamilySettingNewBinding((ConstraintLayout) rootView, bottomDivider,
                    bottomDivider2, familyMuteCl, familyMuteSW, familyNewMemberArrowIv,
                    familyNewMemberCl, familyNewMemberPointTv, listMore, listRv, topBar, topDivider);
        }
        // Reached only by a break; the failing numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
