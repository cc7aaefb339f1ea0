package com.pelbemex.module.group.dialog.gift.pelnovel;

// Type of the component used by Hilt_PelnoVelShowFragment.
public interface PelnoVelShowComponent {
}
