package com.pelbemex.module.chat.im.redpacket

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.databinding.ActivityOpenRedEnvelopeBinding
import com.pelbemex.module.chat.fragments.IMOpenRedEnvelopeFragment
import com.pelbemex.module.chat.fragments.IMRedEnvelopeReceivedFragment
import com.pelbemex.module.chat.im.IMManager
import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.pelbemex.service.entity.RedEnvelopeClaimResult
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope

@Route(path = "/module_chat/OpenRedEnvelopeActivity")
class OpenRedEnvelopeActivity :
    Hilt_OpenRedEnvelopeActivity<ActivityOpenRedEnvelopeBinding, BaseViewModel>(ActivityBindingInflater),
    IMOpenRedEnvelopeFragment.OpenRedEnvelopeCallback,
    IMRedEnvelopeReceivedFragment.Listener {

    /** Private red envelope message. */
    @JvmField
    var redEnvelopeMessage: IMPrivateRedEnvelope? = null

    /** Local cached database message id. */
    @JvmField
    var messageId = 0

    /** Conversation type. */
    @JvmField
    var conversationType: String? = null

    /** Whether the current user is the sender. */
    @JvmField
    var fromMe = false

    /** Red envelope status. */
    @JvmField
    var status = 1

    /** Preview mode; skips writing local state and the activity result. */
    @JvmField
    var previewMode = false

    var openEnvelopeFragment: IMOpenRedEnvelopeFragment? = null

    private var receivedFragment: IMRedEnvelopeReceivedFragment? = null

    /** Guards against duplicate claim handling. */
    private var claimHandled = false

    /**
     * Only passed to IMRedEnvelopeReceivedFragment; it has no effect on which page is shown.
     */
    @JvmField
    var isFamilyGroup = false

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * Runs after route injection. message is re-read only if injection left it null; previewMode
     * is re-read only if it is still false.
     */
    override fun onPreInit() {
        // Fall back to the intent when the message was not injected
        if (redEnvelopeMessage == null) {
            redEnvelopeMessage = intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    RedEnvelopeParcelUtils.getOpenRedEnvelopeMessage(
                        it,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra("page_im_open_red_envelope_message")
                }
            }
        }
        if (!previewMode) {
            // previewMode can only be turned on here, never back off. A missing extra counts as
            // false.
            previewMode = intent?.getBooleanExtra("page_im_open_red_envelope_preview_mode", false) == true
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // If message parsing fails, finish directly
        if (redEnvelopeMessage == null) {
            finish()
            return
        }

        // These tags must match the ones used in add(), or restored fragments are not found and
        // duplicates get stacked on top of them.
        openEnvelopeFragment = supportFragmentManager.findFragmentByTag("tag_open_red_envelope") as? IMOpenRedEnvelopeFragment
        receivedFragment = supportFragmentManager.findFragmentByTag("tag_received_red_envelope") as? IMRedEnvelopeReceivedFragment

        if (savedInstanceState != null) {
            // If fragment was restored after process death, restored fragments are the source
            if (openEnvelopeFragment != null || receivedFragment != null) {
                // If status is not as expected, destroy corresponding fragment
                if (showsOpenPage() && openEnvelopeFragment != null && receivedFragment != null) {
                    // Both pages restored while the status still shows the open page: prepare the entrance animation again
                    receivedFragment?.isVisibleToUser = true
                    receivedFragment?.animationFinished = false
                    receivedFragment?.prepareEntranceAnimation()
                    // Returns early, so the cancelAnimation() below is skipped in this case.
                    return
                } else if (openEnvelopeFragment != null && !showsOpenPage()) {
                    // Status does not show the open page, so remove openEnvelopeFragment
                    if (openEnvelopeFragment?.isAdded != true) {
                        openEnvelopeFragment = null
                    } else {
                        supportFragmentManager.beginTransaction()
                            .remove(openEnvelopeFragment!!)
                            .commitAllowingStateLoss()
                        openEnvelopeFragment = null
                    }
                }
                // A restored result page is shown as is and does not replay its entrance
                // animation.
                receivedFragment?.cancelAnimation()
            } else {
                // Older restored fragments are unavailable, so rebuild by status.
                showFragmentByStatus()
            }
        } else {
            // Show different content based on status for the first display
            showFragmentByStatus()
        }
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    /** Same rule as showFragmentByStatus() for whether the open page is shown. */
    private fun showsOpenPage(): Boolean {
        return status == 1 || status == 4 || (status == 3 && conversationType != "PRIVATE")
    }

    /**
     * Status 1 and 4 always open the envelope page. Status 3 does so except in "PRIVATE"
     * conversations. Any other status goes straight to the result page.
     */
    private fun showFragmentByStatus() {
        when (status) {
            1 -> {
                // Show the open red packet animation page
                showOpenEnvelopeFragments()
            }
            3 -> {
                if (conversationType == "PRIVATE") {
                    // Private chat goes straight to the result page.
                    showReceivedFragment(null)
                } else {
                    // Other conversations: show open red packet animation page
                    showOpenEnvelopeFragments()
                }
            }
            4 -> {
                showOpenEnvelopeFragments()
            }
            else -> {
                // Default fallback.
                showReceivedFragment(null)
            }
        }
    }

    private fun showOpenEnvelopeFragments() {
        // Does nothing when message is null.
        val userMessage = redEnvelopeMessage ?: return

        // Existing instances, such as restored ones, are reused, so each tag holds at most one
        // fragment.
        if (receivedFragment == null) {
            receivedFragment =
                IMRedEnvelopeReceivedFragment.newInstance(
                    redEnvelopeMessage = userMessage,
                    conversationType = conversationType.orEmpty(),
                    isFromMe = fromMe,
                    claimedAmount = 0L,
                    hasClaimResult = false,
                    status = status,
                    previewMode = previewMode,
                    isFamilyGroupConversation = isFamilyGroup,
                )
        }
        if (openEnvelopeFragment == null) {
            openEnvelopeFragment =
                IMOpenRedEnvelopeFragment.newInstance(
                    redEnvelopeMessage = userMessage,
                    conversationType = conversationType.orEmpty(),
                    status = status,
                    previewMode = previewMode,
                )
        }
        // Add fragments.
        supportFragmentManager.commit(allowStateLoss = true) {
            // The received page is added before the open page. The open page's view is then added
            // later in R.id.container and draws on top of the received page.
            val receivedFrag = receivedFragment!!
            if (!receivedFrag.isAdded) {
                add(
                    R.id.container,
                    receivedFrag,
                    "tag_received_red_envelope",
                )
            } else {
                show(receivedFrag)
            }

            val openFrag = openEnvelopeFragment!!
            if (!openFrag.isAdded) {
                add(
                    R.id.container,
                    openFrag,
                    "tag_open_red_envelope",
                )
            } else {
                show(openFrag)
            }
        }
        // Runs the commit right away, so both fragments are attached before the entrance animation
        // is prepared on them.
        supportFragmentManager.executePendingTransactions()

        // Prepare the receivedFragment entrance animation
        receivedFragment?.isVisibleToUser = true
        receivedFragment?.animationFinished = false
        receivedFragment?.prepareEntranceAnimation()
    }

    /**
     * Called when a claim result arrives.
     *
     * @param result Claim result
     */
    override fun onClaimed(result: RedEnvelopeClaimResult) {
        // Results that arrive after the activity is finishing or destroyed are ignored.
        if (isFinishing || isDestroyed) {
            return
        }

        // Only the first claim result is handled; later callbacks return here.
        if (claimHandled) {
            return
        }
        claimHandled = true

        // Kept so that showReceivedFragment(null) later falls back to the claimed status.
        status = result.status
        // Write the claim state into the local message
        if (!previewMode && messageId > 0) {
            val localState =
                LocalRedEnvelopeState(
                    status = result.status,
                    isClick = true,
                )
            // If serialization returns null, "{}" is written instead.
            val json = localState.toJsonSafe() ?: "{}"
            IMManager.instance.updateMessageContent(messageId, json)
        }

        val resultStatus = result.status
        // The caller gets a result only outside preview mode and only for a positive local message
        // id, the same condition as the local write above.
        if (!previewMode && messageId > 0) {
            val intent =
                Intent().apply {
                    putExtra("page_im_open_red_envelope_message_id", messageId)
                    putExtra("page_im_open_red_envelope_status", resultStatus)
                }
            setResult(RESULT_OK, intent)
        }
        // With both pages present, play the opening animation before showing the result page.
        if (receivedFragment != null && openEnvelopeFragment != null) {
            // Captured locally, so onOpened still reaches this fragment even if the field changes
            // before the animation calls back.
            val receivedFrag = receivedFragment!!
            receivedFrag.onClaimResult(result)

            // onOpened starts the result page's entrance animation. onFinished removes the open
            // page and clears its reference.
            openEnvelopeFragment!!.playOpenAnimation(
                onOpened = {
                    if (!isFinishing && !isDestroyed) {
                        receivedFrag.startOpenAnimation()
                    }
                },
                onFinished = {
                    openEnvelopeFragment?.let { openFrag ->
                        if (openFrag.isAdded) {
                            supportFragmentManager.beginTransaction()
                                .remove(openFrag)
                                .commitAllowingStateLoss()
                        }
                    }
                    openEnvelopeFragment = null
                },
            )
        } else {
            // Reached when one or both pages are missing, so there is no opening animation.
            showReceivedFragment(result)
        }
    }

    private fun showReceivedFragment(result: RedEnvelopeClaimResult?) {
        val userMessage = redEnvelopeMessage ?: return

        if (receivedFragment == null) {
            // True only for a real claim result. The failure and fallback paths pass null.
            val didEffectivenessDraw = result != null
            receivedFragment =
                IMRedEnvelopeReceivedFragment.newInstance(
                    redEnvelopeMessage = userMessage,
                    conversationType = conversationType.orEmpty(),
                    isFromMe = fromMe,
                    claimedAmount = result?.amount ?: 0L,
                    hasClaimResult = didEffectivenessDraw,
                    status = result?.status ?: status,
                    previewMode = previewMode,
                    isFamilyGroupConversation = isFamilyGroup,
                )
        }

        // Also runs for an existing fragment, so the data from the claim reaches it as well.
        if (result != null) {
            receivedFragment?.onClaimResult(result)
        }

        // Add fragment
        supportFragmentManager.commit(allowStateLoss = true) {
            if (!receivedFragment!!.isAdded) {
                add(
                    R.id.container,
                    receivedFragment!!,
                    "tag_received_red_envelope",
                )
            } else {
                show(receivedFragment!!)
            }
            // Remove openEnvelopeFragment.
            if (openEnvelopeFragment?.isAdded == true) {
                remove(openEnvelopeFragment!!)
            }
        }
        supportFragmentManager.executePendingTransactions()

        // No new entrance animation for non-claim display.
        receivedFragment?.cancelAnimation()
        // Cleared even when the fragment was not added, so onClaimed later takes the path without
        // animation.
        openEnvelopeFragment = null
    }

    /**
     * Called when the claim fails.
     */
    override fun onClaimFailed() {
        if (isFinishing || isDestroyed) {
            return
        }
        // A failure still leaves the envelope page and shows the result page, with no claim data.
        showReceivedFragment(null)
    }

    /**
     * The open page was closed without claiming.
     */
    override fun dismissListener() {
        if (!isFinishing) finish()
    }

    /**
     * View details from the open page: the result page is shown without claim data.
     */
    override fun onOpenDetails() {
        if (isFinishing || isDestroyed) {
            return
        }
        showReceivedFragment(null)
    }

    /**
     * The result page is done; the activity closes with it.
     */
    override fun onFinished() {
        if (!isFinishing) finish()
    }

    override fun finish() {
        // Called after super.finish() so this exit animation replaces the default one.
        super.finish()
        overridePendingTransition(R.anim.anim_noop, R.anim.open_red_envelope_activity_out)
    }

    companion object {
        /** Unset value. */
        const val UNSET_VALUE = 0
    }
}
