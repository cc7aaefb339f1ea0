/*
 * Returns one of four things for a RoomActivitiesFragment, chosen by the branch fixed at
 * construction: the trading RecyclerView, the XRefreshLayout, the fragment's key argument, or a
 * newly built apply button. Branches 0 and 1 look up fragment.view on every call, so they return
 * null while the fragment has no view. Branch 2 never returns null. The last branch builds a
 * styled, clickable Button.
 */
package com.almefen.module.moment

import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.widget.refresh.XRefreshLayout
import app.dispatch.ClickHandler

/**
 * Any branch other than 0, 1 or 2, including negative values, falls through to building the
 * button.
 */
class RoomActivitiesViewFactory(private val `fragment`: RoomActivitiesFragment, private val
    `branch`: Int) : () -> Any? {
  override fun invoke(): Any? {
    when(`branch`) {
      0 -> {
        return {
                fragment.view?.findViewById<RecyclerView>(R.id.fg_group_explore_trading_rv)
              }()
      }
      1 -> {
        return {
                fragment.view?.findViewById<XRefreshLayout>(R.id.room_refresh)
              }()
      }
      2 -> {
        return {
                    // Yields an empty string when the fragment has no arguments or the key is
                    // absent.
                    fragment.arguments?.getString("room_activity_fragment_key").orEmpty()
        }()
      }
      else -> {
        return {
                    // Each call creates a separate Button, so callers that need one shared
                    // instance must cache the result.
                    val button = Button(fragment.context)
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for the width, and the height is a
                    // fixed 42 scaled by screen width.
                    val params = LinearLayout.LayoutParams(-2,
                            42.scaleWidth())
                    params.topMargin = 20.scaleWidth()
                    button.layoutParams = params
                    button.setGradientRadiusBackground(intArrayOf(BaseR.color.c_FFF2D078, BaseR.color.c_FFCD9B1C),
                            BaseR.dimen.dp24)
                    button.text = fragment.getString(R.string.roomactivity_appply_botton)
                    button.includeFontPadding = false
                    button.setTextColor(getColorRes(R.color.white))
                    button.gravity = Gravity.CENTER
                    // Only horizontal padding is set, so the text stays vertically centred within
                    // the fixed 42-unit height.
                    button.setPadding(18.scaleWidth(), 0, 18.scaleWidth(), 0)
                    button.setOnClickListener(ClickHandler(fragment, 20))
                    button
                }()
      }
    }
  }
}
