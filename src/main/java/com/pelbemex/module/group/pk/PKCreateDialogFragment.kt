/*
 * Shows a full-height bottom-sheet dialog for starting a PK. Taps on the close button, both tab
 * labels, the bottom layout and the create button go to PKCreateDialogClickHandler with codes 0 to
 * 4. tabIndexState changes go to PKCreateStateObserver, and setTabSelected changes which label is
 * highlighted. The dialog registers for EventBus in onCreate and unregisters in onDestroy, and
 * ChooseTargetModel events are handed to the main thread.
 */
package com.pelbemex.module.group.pk

import observable.ObservableValue
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.initCloseButton
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.cache.CacheRunnables
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentPkCreateBinding
import com.pelbemex.module.group.fragments.FragmentClickActions
import com.pelbemex.service.entity.ChooseTargetModel
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PKCreateDialogFragment : AbsBaseDialogFragment<FragmentPkCreateBinding>(),
    EventBusSubscriber {
    /**
     * Subscribed to in onViewReady, so changes after that go to PKCreateStateObserver.
     */
    val tabIndexState = ObservableValue(0)
    val targetIdState = ObservableValue(0L)

    var pageType: Int = 0

    /**
     * Holds the last value given to setTabSelected; onViewReady starts it at 2.
     */
    var tabType = 0

    var onResultCallback: (() -> Unit)? = null

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(): ViewDataBinding =
        FragmentPkCreateBinding.inflate(layoutInflater)

    override fun onViewReady(rootView: View) {
        val binding = binding
        // Only the top two corners are rounded, at 24 dp plus one pixel, and the bottom corners
        // stay square.
        binding.contentLayout.setCornerBackgroundPx(
            R.color.c_FFFFFFFF,
            dpToPx(24) + 1.0F,
            dpToPx(24) + 1.0F,
            0.0F,
            0.0F
        )
        setShapeBackground(R.color.c_FFCCCCCC, R.dimen.dp2, 0, binding.divider)

        val context = getContext()
        binding.topBar.run {
            initCloseButton(context, R.string.str_app_pk_start_title)
            val closeButton = addRightImageButton(R.drawable.ic_bottom_sheet_close, R.id.topbar_right_button)
            closeButton.onClick(block = PKCreateDialogClickHandler(this@PKCreateDialogFragment, 0))
            // Left-side top bar views are cleared after the title setup, and the right image
            // button added above is wired to handler code 0.
            removeAllLeftViews()
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        setShapeBackground(R.color.c_FFF5F5F5, R.dimen.dp30, 0, binding.footerLayout)

        binding.titleText.onClick(block = PKCreateDialogClickHandler(this, 1))
        binding.subtitleText.onClick(block = PKCreateDialogClickHandler(this, 2))

        // pageType is set in onCreate, which runs before the view exists, so the hint reads it
        // correctly: 1 gives the choose-user text and any other value the choose-room text.
        binding.hintText.text = getStringRes(
            if (pageType == 1) {
                R.string.str_app_pk_choose_user
            } else {
                R.string.str_app_pk_choose_room
            }
        )

        tabIndexState.observable.subscribe(PKCreateStateObserver(binding))

        // The card's taps go to FragmentClickActions with code 20 rather than to this dialog's
        // handler.
        binding.cardLayout.onClick(block = FragmentClickActions(20))
        binding.bottomLayout.onClick(block = PKCreateDialogClickHandler(this, 3))
        binding.createButton.onClick(block = PKCreateDialogClickHandler(this, 4))

        // Any value other than 1 highlights the title label; e.g. 2 gives white text on blue for
        // the title and gray text with no background for the subtitle.
        setTabSelected(2)
    }

    override fun getBackgroundColor(): Int {
        return R.color.c_n49000000
    }

    // Highlights the selected indicator: 1 selects the red one, anything else the blue one
    fun setTabSelected(type: Int) {
        tabType = type
        val binding = binding
        if (tabType == 1) {
            binding.subtitleText.run {
                setTextColor(getColorRes(R.color.c_FFFFFFFF))
                setShapeBackground(R.color.c_FFD55F5F, R.dimen.dp30, 0, this)
            }
            binding.titleText.run {
                val color = getColorRes(R.color.c_FF666666)
                setTextColor(color)
                setBackgroundResource(0)
            }
            // The early return keeps the red case from falling through to the blue styling below.
            return
        }
        binding.titleText.run {
            setTextColor(getColorRes(R.color.c_FFFFFFFF))
            setShapeBackground(R.color.c_FF607ED8, R.dimen.dp30, 0, this)
        }
        binding.subtitleText.run {
            val color = getColorRes(R.color.c_FF666666)
            setTextColor(color)
            setBackgroundResource(0)
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onChooseTargetModelEvent(event: ChooseTargetModel?) {
        // Null events are dropped; BACKGROUND delivery runs off the main thread, so the event and
        // this fragment are passed to CacheRunnables with 29 and posted to the main handler.
        val last = event ?: return
        mainHandler.post(CacheRunnables(last, this, 29))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unRegisterEventBus in onDestroy, so events can arrive
        // for as long as the fragment exists, even without a view.
        registerEventBus()
        pageType = arguments?.getInt("page_type", 0) ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    companion object {
        /**
         * [pageType] goes to the "page_type" argument read in onCreate; [onResult] runs when the
         * dialog reports a created PK.
         */
        fun newInstance(pageType: Int, onResult: () -> Any?): PKCreateDialogFragment =
            PKCreateDialogFragment().apply {
                arguments = Bundle().apply { putInt("page_type", pageType) }
                // Wrapping onResult throws away its return value, so a lambda returning any type
                // fits the () -> Unit callback.
                onResultCallback = { onResult() }
            }
    }
}
