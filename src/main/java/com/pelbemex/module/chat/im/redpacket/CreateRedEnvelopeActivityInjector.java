/*
 * Empty marker type that the activity's generated component is cast to during injection.
 */
package com.pelbemex.module.chat.im.redpacket;

public interface CreateRedEnvelopeActivityInjector {
}
