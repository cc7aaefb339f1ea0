/*
 * Keeps the profile background in a lazily created LiveData that is fed from EventBus events.
 */
package com.pelbemex.module.mine.center

import androidx.lifecycle.MutableLiveData
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.service.entity.ProfileBackground
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileCenterViewModel : BaseViewModel() {
    val profileBackgroundLiveData: Lazy<MutableLiveData<ProfileBackground>> = lazy(LazyValueFactory(21))

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onProfileBackgroundChanged(profileBackground: ProfileBackground?) {
        if (profileBackground != null) {
            // Uses postValue, not setValue, because the subscriber runs on a background thread;
            // null events are dropped.
            profileBackgroundLiveData.value.postValue(profileBackground)
        }
    }

    override fun isNeededEventBus(): Boolean = true
}
