/*
 * Empty type the gallery activity's component is cast to during injection.
 */
package com.pelbemex.module.mine.gift.pelnovel;

public interface UserPelnoVelGalleryEntryPoint {
}
