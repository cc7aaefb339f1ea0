/*
 * Binds a fill-data screen's views to a FillDataViewModel: an edit field two-way bound to the view
 * model's inviteCode flow, a verify text view whose enabled state, colour and label follow the
 * view model's flows, and a container whose visibility follows another flow. Changes reach the
 * binding through setViewModel or through StateFlow listeners registered in executeBindings, which
 * arrive at onFieldChange. Each change sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * mask overlaps them.
 */
package com.pelbemex.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewUtilsKt;

import com.pelbemex.module.login.ColorIds;
import com.pelbemex.module.login.LoginStrings;
import com.pelbemex.module.login.generated.callback.OnClickListener;
import com.pelbemex.module.login.vm.FillDataViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ActivityFillDataBindingImpl extends ActivityFillDataBinding implements
        com.pelbemex.module.login.generated.callback.OnClickListener.ClickHandler {

    /**
     * Maps layout ids to slots 4 to 32 of the array that mapBindings fills. Slots 0 to 3 (the
     * root, contentLayout, nameEdit and timer) are absent here and are found by their layout tags,
     * which the constructor clears afterwards.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_title_tv, 4);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_tips_tv, 5);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_icon_iv, 6);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_nickname_container, 7);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_nickname_input_et, 8);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.male_select_bg, 9);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.male_select_border, 10);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.male_select_yes, 11);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.female_select_bg, 12);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.female_select_border, 13);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.female_select_yes, 14);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.secret_select_bg, 15);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.secret_select_border, 16);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.secret_select_yes, 17);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.tv_male, 18);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.tv_female, 19);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.tv_secret, 20);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.birthday_container, 21);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.birthday_title, 22);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.birthday_value, 23);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.birthday_arrow, 24);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_country_cl, 25);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_country_info_tv, 26);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_country_icon_iv, 27);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_country_name_tv, 28);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_country_arrow_iv, 29);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_invite_code_info_tv, 30);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.invite_line, 31);
        VIEW_INDEX_MAP.put(com.pelbemex.module.login.LoginIds.ac_fill_data_done_btn, 32);
    }

    /**
     * Carries listener id 1 back into onViewClicked; it is attached to timer only on a pass that
     * has bit 0x20 set.
     */
    public final OnClickListener clickListener;

    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        FillDataViewModel viewModel = mViewModel;
        if (viewModel != null) viewModel.checkInviteCode();
    }

    /**
     * Copies nameEdit's current text into viewModel.inviteCode; it does nothing if either the view
     * model or the flow is null, so the edit is dropped.
     */
    @NonNull
    public final InverseBindingListener inputChangeListener;

    /**
     * Pending-change bits, laid out as in the flag mapping below. Reads and writes go through
     * synchronized(this), and the constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void setViewModel(@Nullable FillDataViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x10 is part of every view mask (0x31, 0x3a, 0x34, 0x38), so a new view model
        // refreshes all views and re-registers every flow on the next pass. The field itself is
        // assigned outside the lock.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 18 is the same variable id that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public ActivityFillDataBindingImpl(@Nullable DataBindingComponent directBindingComponent,
            @NonNull View root) {
        // 33 is the slot count, indexes 0 through 32.
        this(directBindingComponent, root, mapBindings(directBindingComponent, root, 33,
                null, VIEW_INDEX_MAP));
    }

    private ActivityFillDataBindingImpl(DataBindingComponent directBindingComponent,
            android.view.View root,
            Object[] bindings) {
        // 4 is the number of observed local fields, matching localFieldId 0 to 3 in onFieldChange
        // and the four updateStateFlowRegistration slots in executeBindings.
        super(directBindingComponent, root, 4
                , (android.widget.ImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (com.pelbemex.base.widget.CustomQMUIAlphaButton) bindings[32]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.pelbemex.base.widget.AppInputView) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
                , (android.view.View) bindings[31]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
        );
        // Clears the binding tags once the views have been mapped.
        this.contentLayout.setTag(null);
        this.inputChangeListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.inviteCode.value
                //         is viewModel.inviteCode.value = callbackArg_0
                String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
                // localize variables for thread safety
                FillDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.inviteCode
                    MutableStateFlow viewModelInviteCode = viewModel.getInviteCode();
                    if (viewModelInviteCode != null) {
                        viewModelInviteCode.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.timer.setTag(null);
        this.nameEdit.setTag(null);
        ((com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which also installs the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x20, which is
                // harmless because every view mask includes 0x20, so everything is rebound anyway.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by flows whose pass has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false. A value that is not a
        // FillDataViewModel throws ClassCastException.
        if (18 == variableId) {
            setViewModel((com.pelbemex.module.login.vm.FillDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 verifyEnabled, 1
        // verifiedInviteCode, 2 inviteCodeVisible, 3 inviteCode. Only fieldId 0 marks a change,
        // and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVerifyEnabledChanged(fieldId);
            case 1 :
                return onVerifiedInviteCodeChanged(fieldId);
            case 2 :
                return onInviteCodeVisibleChanged(fieldId);
            // The inviteCode flow is handled inline; the next edit-text write and label recompute
            // depend on its bit 0x8.
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onVerifyEnabledChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVerifiedInviteCodeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onInviteCodeVisibleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change arriving during this pass
        // sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FillDataViewModel viewModel = mViewModel;
        boolean viewModelInviteCodeVisibleValue = false;
        boolean viewModelVerifyEnabledValue;
        int timerTextColor;
        java.lang.String viewModelInviteCodeValue;
        java.lang.String timerText;

        // 0x3f is all six input bits. With none of them set, every value falls back to its
        // default, and none of the view masks below match.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means verifyEnabled, view model or initial bind.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow viewModelVerifyEnabled = null;
                if (viewModel != null) {
                    // read viewModel.verifyEnabled
                    viewModelVerifyEnabled = viewModel.getCodeValidFlow();
                }
                // Registers the flow under slot 0, replacing any earlier one. When the view model
                // is null, null is passed, which drops the old listener.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVerifyEnabled);

                // read safeUnbox(viewModel.verifyEnabled.value)
                viewModelVerifyEnabledValue = ViewDataBinding.safeUnbox(viewModelVerifyEnabled != null ? (Boolean) viewModelVerifyEnabled.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelVerifyEnabledValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // active or dimmed text colour, depending on whether the code can be verified
                timerTextColor = ViewDataBinding.getColorFromResource(this.timer, viewModelVerifyEnabledValue ? ColorIds.c_FFA47D1C : ColorIds.c_80A47D1C);
            } else {
                timerTextColor = 0;
                viewModelVerifyEnabledValue = false;
            }
            // 0x3a means verifiedInviteCode, inviteCode, view model or initial bind; these are the
            // inputs the label and the edit text depend on.
            if ((dirtyFlags & 0x3aL) != 0) {
                StateFlow viewModelVerifiedInviteCode = null;
                MutableStateFlow viewModelInviteCode = null;
                if (viewModel != null) {
                    // read viewModel.verifiedInviteCode
                    viewModelVerifiedInviteCode = viewModel.getConfirmedCodeFlow();
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.getInviteCode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVerifiedInviteCode);
                // inviteCode is both observed here and written by inputChangeListener, so typing
                // comes back through onFieldChange with localFieldId 3.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelInviteCode);

                java.lang.String viewModelVerifiedInviteCodeValue = viewModelVerifiedInviteCode != null ? (String) viewModelVerifiedInviteCode.getValue() : null;
                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.value
                    viewModelInviteCodeValue = (String) viewModelInviteCode.getValue();
                } else {
                    viewModelInviteCodeValue = null;
                }

                boolean viewModelInviteCodeIsValidCode = false;
                if (viewModel != null) {
                    // read FillDataViewModel.isValidCode(viewModel.inviteCode.value, viewModel.verifiedInviteCode.value)
                    viewModelInviteCodeIsValidCode = FillDataViewModel.Companion.isSameInviteCode(viewModelInviteCodeValue, viewModelVerifiedInviteCodeValue);
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelInviteCodeIsValidCode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A true comparison selects the verified string, a false one the verify string.
                timerText = this.timer.getResources().getString(viewModelInviteCodeIsValidCode ? LoginStrings.str_app_login_invitation_verified : LoginStrings.str_app_login_invitation_verify);
            } else {
                timerText = null;
                // Also cleared here so that a pass with only bit 0x10 or 0x20 still writes a
                // defined value.
                viewModelInviteCodeValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow viewModelInviteCodeVisible = null;
                if (viewModel != null) {
                    // read viewModel.inviteCodeVisible
                    viewModelInviteCodeVisible = viewModel.getInFriendRegionFlow();
                }
                // Slot 2, matching onInviteCodeVisibleChanged. A null flow again passes false to
                // the visibility call.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelInviteCodeVisible);

                // read safeUnbox(viewModel.inviteCodeVisible.value)
                viewModelInviteCodeVisibleValue = ViewDataBinding.safeUnbox(viewModelInviteCodeVisible != null ? (Boolean) viewModelInviteCodeVisible.getValue() : null);
            }
        } else {
            timerTextColor = 0;
            viewModelVerifyEnabledValue = false;
            timerText = null;
            viewModelInviteCodeValue = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // viewModelInviteCodeVisibleValue is set only inside the 0x34 branch, which is why it
            // is initialised to false at the top.
            ViewUtilsKt.setVisible(this.contentLayout, viewModelInviteCodeVisibleValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs for 0x38, so it also fires after the user's own typing has updated inviteCode.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelInviteCodeValue);
        }
        // Only invalidateAll sets 0x20, so the watcher and click listener are installed on a full
        // invalidation, not on each view-model change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
            // Passes 0 as the interval argument together with the click listener.
            ViewUtilsKt.setThrottledClickListener(this.timer, 0L, this.clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Enabled state and colour are updated together from the same verifyEnabled value.
            this.timer.setEnabled(viewModelVerifyEnabledValue);
                        this.timer.setTextColor(timerTextColor);

        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Only written when the label inputs in 0x3a changed; timerText is null when the view
            // model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, timerText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyEnabled
        flag 1 (0x2L): viewModel.verifiedInviteCode
        flag 2 (0x4L): viewModel.inviteCodeVisible
        flag 3 (0x8L): viewModel.inviteCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): safeUnbox(viewModel.verifyEnabled.value) is false
        flag 7 (0x80L): safeUnbox(viewModel.verifyEnabled.value) is true
        flag 8 (0x100L): FillDataViewModel.isValidCode(viewModel.inviteCode.value, viewModel.verifiedInviteCode.value) is false
        flag 9 (0x200L): FillDataViewModel.isValidCode(viewModel.inviteCode.value, viewModel.verifiedInviteCode.value) is true
    flag mapping end*/
}
