package com.pelbemex.module.group.dialog.gift.pelnovel;

// Type of the component used by Hilt_PelnoVelComboDialogFragment.
public interface PelnoVelComboComponent {
}
