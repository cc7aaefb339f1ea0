package com.pelbemex.module.mine.dialog.sign

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import com.pelbemex.service.entity.CheckInData
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.dialog.gift.pelnovel.DialogTouchListener
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.databinding.DialogUserSignParentLayoutBinding
import com.pelbemex.module.mine.databinding.SignCheckLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import dev.braletia.vbpd.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserSignInDialogFragment: Hilt_UserSignInDialogFragment(LayoutIds.dialog_user_sign_parent_layout) {
    val binding by viewBinding(DialogUserSignParentLayoutBinding::bind)
    val viewModel by viewModels<UserSignViewModel>()
    var animView: Mp4AnimView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, MineStyle.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and outside taps no longer close it; the frameLayout click is the explicit
        // way out.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Placed after super.onStart so the dialog window already exists when its layout is set.
        setWindowLayout(this)
    }

    override fun create() {
        binding.run {
            // Read once at creation; only the first seven entries get a button and any further
            // ones are skipped.
            val data = this@UserSignInDialogFragment.viewModel.checkInData.value
            val list = data.list
            repeat (list.size) { index ->
                val item = list[index]
                // List order does not follow the button numbering; entry 0 goes to signCheck3,
                // entry 4 to signCheck1, and so on. Keep this map in step with the layout.
                val checkInDayButton: SignCheckLayoutBinding = when(index) {
                    0 -> signCheck3
                    1 -> signCheck7
                    2 -> signCheck6
                    3 -> signCheck2
                    4 -> signCheck1
                    5 -> signCheck5
                    6 -> signCheck4
                    else -> return@repeat
                }
                checkInDayButton.setDayIndex(index)
                checkInDayButton.setCheckInItem(item)
                // Each included binding needs its own owner to observe lifecycle-aware data.
                checkInDayButton.lifecycleOwner = viewLifecycleOwner
            }
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@UserSignInDialogFragment.viewModel)
            root.setOnTouchListener(DialogTouchListener(this, this@UserSignInDialogFragment, 1))
            frameLayout.setOnClickListener {
                // 关闭页面
                dismiss()
            }

            // Collection runs only while the view lifecycle is at least STARTED and restarts when
            // it returns there.
            lifecycleScope.launch(Dispatchers.Main) {
                this@UserSignInDialogFragment.viewModel.signSuccessfulState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { state ->
                        when(state) {
                            is UiState.Success -> {
                                if (state.data == null) {
                                    return@collect
                                }
                                // 执行完毕清除状态
                                this@UserSignInDialogFragment.viewModel.onSignSuccessHandled()
                                // 播放签到成功动画
                                val animResource = AnimResource.Builder<Any>()
                                    .path("https://cdn.example/anim170446/sign_top.mp4")
                                    .build()
                                // The animation plays a single time, then onFinish tears it down.
                                val animConfig = AnimConfig.Builder()
                                    .loopCount(1)
                                    .build()
                                val animView = Mp4AnimView(requireContext())
                                // Kept in a field so the destroy observer can reset a view that is
                                // still playing.
                                this@UserSignInDialogFragment.animView = animView
                                animView.lifecycleScope = viewLifecycleOwner.lifecycleScope
                                animView.scaleType = Config.ScaleType.CENTER_INSIDE
                                animView.setBackgroundColor(Color.TRANSPARENT)

                                (root as ViewGroup).addView(animView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                                animView.configAnim(animResource, animConfig)
                                animView.addConfigListener(object : IConfigListener {
                                    override fun onFinish(taskKey: String, hasCallBack: Boolean) {
                                        // Clear the field only if it still holds this view; a
                                        // later success may already have replaced it with a newer
                                        // one.
                                        if (this@UserSignInDialogFragment.animView === animView) {
                                            this@UserSignInDialogFragment.animView = null
                                        }
                                        (root as ViewGroup).removeView(animView)
                                        animView.reset()
                                        // Uses the captured state: dayNum 3 shows "已连续签到 3 天".
                                        val message = "已连续签到 ${state.data.dayNum} 天"
                                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                                    }
                                    override fun onStart(taskKey: String) {}
                                    // On error nothing is removed or reset here and no toast
                                    // appears.
                                    override fun onError(taskKey: String, errorCode: Int, msg: String?) {}
                                })
                            }
                            is UiState.Failure,
                            is UiState.Loading,
                            is UiState.Uninitialized -> {}
                        }

                    }
            }

            // Registered on the fragment lifecycle, so a view still playing at destroy is reset
            // and released.
            lifecycle.addObserver(object: DefaultLifecycleObserver{
                override fun onDestroy(owner: LifecycleOwner) {
                    animView?.reset()
                    animView = null
                }
            })
        }
    }

    companion object {
        // The view model reads the data from its SavedStateHandle under "CHECK_IN_DATA", which
        // the fragment arguments seed.
        fun newInstance(data: CheckInData): UserSignInDialogFragment = UserSignInDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("CHECK_IN_DATA", data) }
        }
    }
}
