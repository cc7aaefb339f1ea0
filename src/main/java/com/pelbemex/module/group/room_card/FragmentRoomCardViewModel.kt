/*
 * Empty view model that gives the room card fragment its required BaseViewModel type.
 */
package com.pelbemex.module.group.room_card

import com.pelbemex.base.basic.viewmodel.BaseViewModel

internal class FragmentRoomCardViewModel : BaseViewModel()
