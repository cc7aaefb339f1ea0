/*
 * Shows a full-screen, non-cancelable check-in dialog backed by UserSignViewModel. initView takes
 * one snapshot of the view model's check-in list. It binds each of the first seven items to one of
 * seven fixed included layouts, then attaches the view model to the root binding. After that it
 * starts collectSignState in the fragment's lifecycleScope and registers an observer that releases
 * animView when the fragment is destroyed.
 */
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
        // The dialog uses MineStyle.DialogFullScreen, set in onCreate before the dialog is built.
        setStyle(STYLE_NORMAL, MineStyle.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps do not close the dialog. The frameLayout click listener
        // below is a way out.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog and its window exist.
        setWindowLayout(this)
    }

    override fun initView() {
        binding.run {
            // The list is read once, so each include is bound to the items present at this moment.
            val data = this@UserSignInDialogFragment.viewModel.checkInData.value
            val list = data.list
            // Only indices 0 to 6 are bound, and any later item is skipped by return@repeat. With
            // fewer than seven items, the unmatched includes get no item.
            repeat (list.size) { index ->
                val item = list[index]
                // List order maps onto the layout out of sequence. For example, index 0 goes to
                // signCheck3, index 4 to signCheck1, and index 6 to signCheck4.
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
                // Each include gets the view lifecycle so its bindings stop with the view, not the
                // fragment.
                checkInDayButton.lifecycleOwner = viewLifecycleOwner
            }
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@UserSignInDialogFragment.viewModel)
            root.setOnTouchListener(DialogTouchListener(this, this@UserSignInDialogFragment, 1))
            frameLayout.setOnClickListener {
                // 关闭页面
                dismiss()
            }

            // lifecycleScope here is the fragment's, not the view's. The collection is cancelled
            // only when the fragment itself is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                // The view model marks the signed item as checked; collectSignState plays the
                // sign-in animation for it.
                collectSignState()
            }

            // This observer is on the fragment lifecycle. It resets animView and drops the
            // reference so the view is not held after destroy.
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
