/*
 * Supplies a FamilyRankRewardAdapter for FamilyRewardDialogFragment on each invoke call. The type
 * fixed at construction picks both the adapter constructor and the mode of the item click
 * listener, which keeps a reference to the fragment so that clicks reach it.
 */
package com.pelbemex.module.mine.family_new.rank;

import com.pelbemex.module.mine.family_new.adapter.FamilyRankRewardAdapter;

import kotlin.jvm.functions.Function0;

public final class FamilyRewardAdapterFactory implements Function0 {
    public final FamilyRewardDialogFragment fragment;
    public final int type;

    public FamilyRewardAdapterFactory(FamilyRewardDialogFragment familyRewardDialogFragment, int i) {
        this.type = i;
        this.fragment = familyRewardDialogFragment;
    }

    @Override
    public final Object invoke() {
        FamilyRewardDialogFragment familyRewardDialogFragment = this.fragment;
        // Type 0 builds the adapter with true and listener mode 2. Type 1 uses the (false, 1,
        // null) constructor with mode 1. Any other type uses that same constructor with mode 0, so
        // type 5, for example, gets mode 0.
        switch (this.type) {
            case 0:
                FamilyRewardDialogFragment.Companion companion = FamilyRewardDialogFragment.Companion;
                FamilyRankRewardAdapter familyRankRewardAdapter = new FamilyRankRewardAdapter(true);
                familyRankRewardAdapter.mOnItemClickListener = new FamilyRewardItemClickListener(familyRewardDialogFragment, 2);
                return familyRankRewardAdapter;
            case 1:
                FamilyRewardDialogFragment.Companion companion2 = FamilyRewardDialogFragment.Companion;
                FamilyRankRewardAdapter familyRankRewardAdapter2 = new FamilyRankRewardAdapter(false, 1, null);
                familyRankRewardAdapter2.mOnItemClickListener = new FamilyRewardItemClickListener(familyRewardDialogFragment, 1);
                return familyRankRewardAdapter2;
            default:
                FamilyRewardDialogFragment.Companion companion3 = FamilyRewardDialogFragment.Companion;
                FamilyRankRewardAdapter familyRankRewardAdapter3 = new FamilyRankRewardAdapter(false, 1, null);
                familyRankRewardAdapter3.mOnItemClickListener = new FamilyRewardItemClickListener(familyRewardDialogFragment, 0);
                return familyRankRewardAdapter3;
        }
    }
}
