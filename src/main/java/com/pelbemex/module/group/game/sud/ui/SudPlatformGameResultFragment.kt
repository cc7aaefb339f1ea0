/*
 * Shows the outcome of a game round as a full-width dialog on a transparent background. It reads
 * the result list from its arguments and picks the first entry with result 2 for the winner
 * header. It fills a separate row for the current user with rank, coin change and a win or lose
 * animation, then hands ten or eleven entries to a three-column grid. A one-second countdown
 * started by renderResults closes the dialog when it reaches zero, and the close button does the
 * same. release() runs before each dismiss and again on destroy, and the listener hears of both
 * showing and dismissal.
 */
package com.pelbemex.module.group.game.sud.ui

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getColorRes
import androidx.core.view.updateLayoutParams
import android.view.ViewGroup
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.cache.loadSvgaInternal
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentSudPlatformGameResultBinding
import com.pelbemex.service.entity.SudGameResultItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class SudPlatformGameResultFragment : AbsBaseDialogFragment<FragmentSudPlatformGameResultBinding>() {

    /**
     * Filled from the arguments in initView and set to null by release(); with a null list no
     * player row or grid entries are shown.
     */
    var results: ArrayList<SudGameResultItem>? = null
    /**
     * Holds the countdown started by the latest renderResults so that release() can stop it.
     */
    private var countdownDisposable: Disposable? = null

    /** Told when the result comes on screen and when it is dismissed. */
    var listener: AbsBaseDialogFragment.Callback? = null

    private val adapter by lazy {
        SudPlatformGameResultAdapter()
    }

    // Seconds the result stays on screen before the dialog closes itself
    private val countdownSeconds = if (AppSingleton.isDebug()) 5 else 50

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getDialogWidth(): Int = -1

    override val windowAnimations: Int get() = 0

    override fun createBinding(): FragmentSudPlatformGameResultBinding =
        FragmentSudPlatformGameResultBinding.inflate(layoutInflater)

    override fun getBackgroundColor(): Int = R.color.c_transparent

    override fun initView(view: View) {

        // The key has to match the one written in newInstance, or the list comes back null.
        this.results = arguments?.getParcelableArrayList("pageExtraParam")
        arguments?.getInt("page_gold")

        val binding = binding
        binding.playerRv.apply {
            layoutManager = createGridLayoutManager(3)
            adapter = this@SudPlatformGameResultFragment.adapter
        }
        binding.playerRv.addSimpleDivider(R.color.c_transparent, R.dimen.dp4, R.dimen.dp0)
        renderResults()
    }

    /**
     * May run more than once per dialog: at countdown end, on the close click and again in
     * onDestroy. Disposing an already disposed RxJava Disposable does nothing.
     */
    fun release() {
        this.results = null

        binding.playerMeItem.stateSvga.releaseSvga(true)
        countdownDisposable?.dispose()
    }

    @SuppressLint("SetTextI18n")
    fun renderResults() {
        val binding = binding
        var winner: SudGameResultItem? = null
        var me: SudGameResultItem? = null

        context?.let { ctx ->
            ImageLoader.load(ctx, binding.stateIv, R.drawable.sud_game_result_winner_bg)
        }

        // The winner is the first item with result 2, and later winners are ignored. The current
        // user is the last matching item, and it is flagged isMe, which the animation check below
        // relies on.
        results?.forEachIndexed { _, item ->
            if (winner == null && item.result == 2) {
                winner = item
            }
            if (item.uid.isCurrentUser()) {
                item.isMe = true
                me = item
            }
        }

        // With no winner found, the avatar URL and nickname are null, so the header shows no name.
        context?.let { ctx ->
            ImageLoader.load(ctx, binding.stateAvatarIv, winner?.avatarurl, isCircle = true)
            ImageLoader.load(ctx, binding.stateAvatarShadowIv, R.drawable.sud_game_result_winner_shadow)
        }
        binding.stateNicknameTv.text = winner?.nickname

        // Hidden first so that the row is shown only when the current user is in the results.
        binding.playerMeItem.root.setGone()

        me?.let { item ->
            val rankInt: Int = item.rank
            val rank: String
            val rankIcon: Int
            // Ranks 1 to 3 show an icon and no text, and ranks 4 to 10 show the number and no
            // icon. For example, rank 7 gives the text "7" and rankIcon -1. Any other rank, such
            // as 0 or 12, leaves both views gone.
            when (rankInt) {
                1 -> {
                    rank = ""
                    rankIcon = R.drawable.sud_game_rank_index_1
                }

                2 -> {
                    rank = ""
                    rankIcon = R.drawable.sud_game_rank_index_2
                }

                3 -> {
                    rank = ""
                    rankIcon = R.drawable.sud_game_rank_index_3
                }

                else -> {
                    rank = if (rankInt in 4..<11) {
                        "${item.rank}"
                    } else {
                        ""
                    }
                    rankIcon = -1
                }
            }

            binding.playerMeItem.apply {
                // Margins are zeroed on the rank background and on the coin text.
                rankBg.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 0, 0, 0) }
                ImageLoader.load(context, rankBg, R.drawable.basic_gradient_ff06997c_ff005342_12_shape)

                this.rankIcon.run {
                    visibility = if (rankIcon != -1) {
                        ImageLoader.load(this.context, this, rankIcon)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                rankText.run {
                    visibility = if (rank.isNotEmpty()) {
                        this.text = rank
                        this.setTextColor(getColorRes(R.color.c_FFFFFFFF))
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                ImageLoader.load(
                    context,
                    rankAvatar,
                    item.avatarurl,
                    true
                )
                ImageLoader.load(context, rankAvatarBorder, R.drawable.sud_game_rank_avatar_border)

                nicknameText.text = item.nickname

                ImageLoader.load(context, rankCoinLogo, R.drawable.sud_game_ic_stake_bet_1)
                rankCoinText.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(0, 0, 0, 0) }

                // The avatar is greyed only for a negative coin change. A change of zero keeps
                // full colour.
                if (item.coin < 0) {
                    // Grey out the avatar of a losing player
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    rankAvatar.colorFilter = ColorMatrixColorFilter(matrix)
                }
                // A coin value of -30 shows "-30", 0 shows "0" and 25 shows "+25".
                rankCoinText.text = if (item.coin <= 0) {
                    "${item.coin}"
                } else {
                    "+${item.coin}"
                }

                stateSvga.apply {
                    // isMe is always true for this item, so playStatus decides. A nonzero
                    // playStatus loads the win asset for result 2 and the lose asset for anything
                    // else. Zero frees any loaded animation and hides it.
                    visibility = if (item.isMe && item.playStatus != 0) {
                        val assetName = if (item.result == 2) {
                            "sud/sud_game_win.svga"
                        } else {
                            "sud/sud_game_lose.svga"
                        }
                        loadSvgaInternal(assetName, loadType = 0, onError = { _, _ -> })
                        View.VISIBLE
                    } else {
                        releaseSvga(true)
                        View.GONE
                    }
                }

                binding.playerMeItem.root.setVisible()
            }
        }

        val showData = ArrayList<SudGameResultItem>()
        // The grid takes 11 entries when the current user is in the results and 10 otherwise. For
        // example, 14 results that include the user show indices 0 to 10 and log indices 11 to 13.
        val maxLength = if (me != null) ResultSuccess(11) else OtherwiseBranch
        val intMaxLength = when (maxLength) {
            is ResultSuccess<*> -> (maxLength.data as Number).toInt()
            is OtherwiseBranch -> 10
        }
        results?.forEachIndexed { index, item ->
            if (index >= intMaxLength) {
                LogHelper.i("超出显示数量 index=$index maxLength=$intMaxLength")
            } else {
                showData.add(item)
            }
        }
        adapter.setList(showData)


        // interval emits 0, 1, 2 and so on, with the first emission at once. map turns these into
        // 50, 49 … 0. take(51) stops right after the emission that gives 0, and that is the one
        // that releases and dismisses. bindLifecycle ties the subscription to this fragment.
        countdownDisposable = Flowable.interval(
            0, 1, TimeUnit.SECONDS
        ).map {
            countdownSeconds - it
        }.take(
            (countdownSeconds + 1).toLong()
        ).bindLifecycle(
            this@SudPlatformGameResultFragment
        ).subscribeWithDefaults {
            if (it == 0L) {
                release()
                dismiss()
            }
        }
    }

    override fun setupListeners() {
        val closeView = binding.stateCloseIv
        // Clicks are throttled to one per 1000 ms, so rapid taps do not release and dismiss twice.
        ClickDebounceUtils.throttleClicks(1000, closeView.clicks()).subscribe({
            release()
            dismiss()
        }, {
            it.printStackTrace()
        })
    }

    override fun onStart() {
        super.onStart()
        // onShow is raised on every onStart, so it runs again each time the dialog comes back to
        // the foreground.
        listener?.onShow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    companion object {
        /**
         * The gold value is stored, but initView reads it without using the result. The results
         * list is what drives the whole dialog.
         */
        fun newInstance(
            gold: Int,
            results: ArrayList<SudGameResultItem>
        ): SudPlatformGameResultFragment =
            SudPlatformGameResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("pageExtraParam", results)
                    putInt("page_gold", gold)
                }
            }
    }
}
