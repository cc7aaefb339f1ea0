/*
 * Loads the profile user info as a flow of LoadResult values. Each value first drives the loading
 * dialog's state, and then a successful one replaces the view model's userInfoState. This order
 * holds for every emission because onEach comes before collect.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.ProfileCenterModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import state.LoadState

/** 加载用户信息：加载状态同步到加载框，成功后更新用户信息 */
internal object InitUserInfoContinuation {

    /**
     * Suspends until the repository flow completes, so call it from a coroutine that outlives the
     * load.
     */
    internal suspend fun ProfileCenterNewViewModel.initUserInfo() {
        userRepository.userInfo(commonParams)
            .onEach(LoadStateHandler(loadingDialog)::emit)
            .collect(UserInfoCollector(this))
    }

    internal class LoadStateHandler(
        private val loadState: LoadState
    ) : FlowCollector<LoadResult<ProfileCenterModel>> {

        override suspend fun emit(value: LoadResult<ProfileCenterModel>) {
            when (value) {
                is LoadResult.Success -> loadState.success()
                is LoadResult.LoadError -> loadState.showError()
                LoadResult.Loading -> loadState.loading()
            }
        }
    }

    internal class UserInfoCollector(
        private val viewModel: ProfileCenterNewViewModel
    ) : FlowCollector<LoadResult<ProfileCenterModel>> {

        override suspend fun emit(value: LoadResult<ProfileCenterModel>) {
            // Loading and error results leave the last user info in place.
            if (value is LoadResult.Success) {
                viewModel.userInfoState.update { value.data }
            }
        }
    }
}
