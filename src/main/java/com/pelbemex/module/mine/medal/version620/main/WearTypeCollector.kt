/*
 * Turns each wear-medal response for one tab type into two pieces of view model state: the list of
 * worn slots and a styled headline text. The slots start as a copy of the current worn list. Each
 * response item is placed at its wearSort position, and any slot whose medal the response does not
 * name is cleared. The headline formats the total count and, except on identity tabs, a percentage
 * line, with spans applied word by word. Both results are written through compareAndSet retry
 * loops, and the headline is published before the worn list.
 */
package com.pelbemex.module.mine.medal.version620.main

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.WearMedalResponse
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import text.span2.FontWeight
import text.span2.GradientDirection
import text.span2.GradientTextSpan
import text.span2.createStyleSpan
import text.span2.setSpansOnMatch

internal class WearTypeCollector(
    private val model: AppMedalViewModel,
    private val wearType: MedalTabType
) : FlowCollector<WearMedalResponse> {
    override suspend fun emit(curr: WearMedalResponse) {
        // Responses flagged as local-empty change nothing, so the slots and the headline keep
        // their previous values.
        if (curr.isLocalEmpty) return

        val currAlreadyWearList = mutableListOf<AlreadyWearResponse>().apply {
            addAll(model.alreadyWearListOf(wearType).value)
        }
        curr.list.forEach {
            // wearSort is one-based, so a wearSort of 1 targets slot 0. Values outside the current
            // list size are skipped, which means the slot count never grows.
            val i = it.wearSort.minus(1)

            if (i < 0 || i >= currAlreadyWearList.size) return@forEach

            // Empty the slot the medal occupied before moving it to its wear slot
            val index = currAlreadyWearList.indexOfFirst { response -> response.medalId == it.medalId }
            if (index != -1) {
                currAlreadyWearList[index] = AlreadyWearResponse()
            }
            currAlreadyWearList[i] = it
        }

        // Slots whose medal is not in the response become empty
        val newAlreadyWearList = currAlreadyWearList.map {
            if (curr.list.find { r -> r.medalId == it.medalId } == null) AlreadyWearResponse() else it
        }

        // Looked up or created once per tab type, so every emission for that type updates the same
        // flow.
        val countFlow = model.wearAlreadyCache.getOrPut(wearType) { MutableStateFlow("") }
        // The whole text is rebuilt on each pass, because compareAndSet fails if another writer
        // changed the value after prev was read.
        while (true) {
            val prev = countFlow.value
            val count = curr.total.toString()
            val spanOwner = SpannableStringBuilder()
            val holds = when (wearType) {
                MedalTabType.MEDAL -> R.string.str_app_my_medals_format
                MedalTabType.TITLE -> R.string.str_app_my_title_format
                MedalTabType.IDENTIFY -> R.string.str_app_my_identity_format
            }
            val formatHolds = getStringRes(holds).format(count)
            spanOwner.append(formatHolds)
            // Each space-separated word is styled separately. The word equal to the count gets the
            // gradient at 34 dp and bold weight, and every other word gets the gradient at 18 dp
            // and semi-bold weight. For example, with a total of 12, the word "12" gets the large
            // style.
            formatHolds.split(" ").forEach { o ->
                if (o == count) {
                    setSpansOnMatch(
                        spanOwner,
                        count,
                        arrayOf(
                            AbsoluteSizeSpan(34, true),
                            createStyleSpan(0, FontWeight.BOLD),
                            GradientTextSpan(
                                intArrayOf(
                                    Color.WHITE,
                                    ContextCompat.getColor(model.application, R.color.c_FFFFD166)
                                ),
                                gradientAngle = GradientDirection.TOP_TO_BOTTOM
                            )
                        )
                    )
                } else {
                    setSpansOnMatch(
                        spanOwner,
                        o,
                        arrayOf(
                            AbsoluteSizeSpan(18, true),
                            createStyleSpan(0, FontWeight.SEMI_BOLD),
                            GradientTextSpan(
                                intArrayOf(
                                    Color.WHITE,
                                    ContextCompat.getColor(model.application, R.color.c_FFFFD166)
                                ),
                                gradientAngle = GradientDirection.TOP_TO_BOTTOM
                            )
                        )
                    )
                }
            }


            // Identity tabs stop after the count line. Medal and title tabs add a second line
            // showing the share of users.
            if (!wearType.isIdentify) {
                spanOwner.append("\n")
                // The ratio is scaled by 100 and truncated by toInt, so a ratio of 0.456 becomes
                // 45 and is shown as "45%". Any exception during the conversion gives 0.
                val ratio = kotlin.runCatching {
                    BigDecimal(curr.ratio).multiply(BigDecimal(100)).toInt()
                }.getOrNull() ?: 0
                val overFormatHolds = getStringRes(R.string.str_app_over_of_users_format)
                val ratioStr = "$ratio%"
                val overLineMsg = overFormatHolds.format(ratioStr)
                spanOwner.append(overLineMsg)

                val boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                // The percentage word gets the gradient at 12 dp and medium weight. The other
                // words get 12 dp, regular weight and the c_99FFFFFF color, without the gradient.
                overLineMsg.split(" ").forEach { o ->
                    if (o == ratioStr) {
                        setSpansOnMatch(
                            spanOwner,
                            o,
                            arrayOf(
                                AbsoluteSizeSpan(12, true),
                                createStyleSpan(0, FontWeight.MEDIUM),
                                GradientTextSpan(
                                    intArrayOf(
                                        Color.WHITE,
                                        ContextCompat.getColor(model.application, R.color.c_FFFFD166)
                                    ),
                                    gradientAngle = GradientDirection.TOP_TO_BOTTOM
                                )
                            )
                        )
                    } else {
                        setSpansOnMatch(
                            spanOwner,
                            o,
                            arrayOf(
                                AbsoluteSizeSpan(12, true),
                                createStyleSpan(0, FontWeight.REGULAR),
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        model.application,
                                        R.color.c_99FFFFFF
                                    )
                                ),
                            )
                        )
                    }
                }
            }

            // On success the built spannable becomes the flow's value and the loop ends. Otherwise
            // the loop reads prev again and rebuilds.
            if (countFlow.compareAndSet(prev, spanOwner)) {
                break
            }
        }

        val alreadyWearList = model.alreadyWearListOf(wearType)
        // The list is replaced whole by newAlreadyWearList. That list was computed from the value
        // read at the start of emit, so a retry here does not merge in changes made in between.
        while (true) {
            val prev = alreadyWearList.value
            if (alreadyWearList.compareAndSet(
                    prev, newAlreadyWearList
                )
            ) {
                break
            }
        }
    }
}
