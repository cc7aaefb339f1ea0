/*
 * Event carrying the RecyclerView and the child view being attached.
 */
package app.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewChildAttachEvent(val view: RecyclerView, val child: View) : RecyclerViewEvent()
