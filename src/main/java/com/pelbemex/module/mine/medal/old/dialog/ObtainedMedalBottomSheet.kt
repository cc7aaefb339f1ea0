/*
 * Bottom sheet that lists the user's activated medals in a two-column grid. onCreateContent styles
 * the sheet and copies the chosen ids it was given into the adapter. onShow fires a request that
 * marks activated medals as read. onShowAfter then loads the medal list, and two
 * MedalDialogCallback instances pass its result into the adapter. Both requests keep their
 * Disposable, and onDismiss disposes them so that no result reaches the sheet after it closes.
 */
package com.pelbemex.module.mine.medal.old.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.api.MiscApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDividerWithDefaults
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.mine.databinding.BottomSheetObtainedMedalLayoutBinding
import com.pelbemex.service.entity.AppMedalModel
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.Disposable
import java.util.LinkedList

class ObtainedMedalBottomSheet(
    private val mContext: Context,
    val medalType: Int,
    private val chooseMedalIds: LinkedList<Int>,
    val onMedalClick: ((Int, AppMedalModel) -> Any?),
) : BaseQMUIBottomSheetBuilder<ObtainedMedalBottomSheet, BottomSheetObtainedMedalLayoutBinding>(
    mContext,
    BottomSheetObtainedMedalLayoutBinding::inflate
)
{
    /**
     * Built lazily on first access from the object that LoginLambdaFactory returns for this sheet,
     * then cast to ObtainedMedalAdapter. MedalDialogCallback reaches the list through this
     * property.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { LoginLambdaFactory(this, 23)() as ObtainedMedalAdapter }
    /**
     * Held so that onDismiss can cancel the list request if it is still running.
     */
    private var medalListDisposable: Disposable? = null

    /**
     * Held so that onDismiss can cancel the mark-read request.
     */
    private var readDisposable: Disposable? = null


    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    )
    {
        // binding is nullable here; when it is null, nothing is styled and the grid gets no
        // adapter.
        binding?.apply {
            bsObtainedMedalBgVi.setCornerBackground(
                com.pelbemex.module.mine.R.color.c_FF333057,
                topLeft = com.pelbemex.module.mine.R.dimen.dp12,
                topRight = com.pelbemex.module.mine.R.dimen.dp12,
                bottomLeft = com.pelbemex.module.mine.R.dimen.dp0,
                bottomRight = com.pelbemex.module.mine.R.dimen.dp0
            )
            bsObtainedMedalRv.layoutManager = GridLayoutManager(mContext, 2)
            bsObtainedMedalRv.adapter = adapter
            // Cleared before adding, so ids from an earlier build of the content do not pile up in
            // this sheet's adapter.
            adapter.chosenIds.clear()
            adapter.chosenIds.addAll(chooseMedalIds)
            bsObtainedMedalRv.addDividerWithDefaults(
                horizontalSpacing = com.pelbemex.module.mine.R.dimen.dp24,
                verticalSpacing = com.pelbemex.module.mine.R.dimen.dp0,
                includeEdge = true,
            )

        }
    }

    override fun onDismiss()
    {
        super.onDismiss()
        // The ?. covers a dismiss that happens before onShow or onShowAfter has assigned these
        // fields.
        medalListDisposable?.dispose()
        readDisposable?.dispose()
    }

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    )
    {
        super.onShow(bottomSheet, rootLayout, context)
        // The result of this request is not consumed; subscribeWithDefaults is given no handlers
        // here.
        readDisposable = MiscApi.getApi()
            .markActivatedMedalsRead()
            .toFlowable(BackpressureStrategy.BUFFER)
            .compose(SchedulersTransformer())
            .subscribeWithDefaults()
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    )
    {
        super.onShowAfter(bottomSheet, rootLayout, context)
        // Requests medals for the current user id, with the state filter fixed at 1L.
        medalListDisposable =
            MiscApi.getApi()
                .getActivatedMedalList(mapOf("uid" to UserUtils.getCurrentUserId(), "state" to 1L))
                .toFlowable(BackpressureStrategy.BUFFER)
                .compose(SchedulersTransformer())
                .subscribeWithDefaults(
                    onError = MedalDialogCallback(
                        this@ObtainedMedalBottomSheet,
                        MedalDialogCallback.TYPE_ERROR
                    ),
                    onNext = MedalDialogCallback(
                        this@ObtainedMedalBottomSheet,
                        MedalDialogCallback.TYPE_SUCCESS
                    )
                )

    }
}
