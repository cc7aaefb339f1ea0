/*
 * Exposes any given view as a ViewBinding whose root is that view.
 */
package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding

class ViewBindingHolder(private val itemView: View) : ViewBinding {

    override fun getRoot() = itemView
}
