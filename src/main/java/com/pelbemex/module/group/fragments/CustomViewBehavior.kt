package com.pelbemex.module.group.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * A CoordinatorLayout.Behavior for a view that depends on an AppBarLayout.
 */
class CustomViewBehavior : CoordinatorLayout.Behavior<View> {

	/**
	 * Default constructor for instantiating CustomViewBehavior in code.
	 */
	constructor() : super()

	/**
	 * Default constructor for inflating CustomViewBehavior from layout.
	 *
	 * @param context The Context.
	 * @param attrs The AttributeSet.
	 */
	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

	/**
	 * Overrides layoutDependsOn to specify that this Behavior depends on an AppBarLayout view.
	 *
	 * @param parent The parent CoordinatorLayout.
	 * @param child The child View that this Behavior is attached to.
	 * @param dependency The dependent View.
	 * @return True if the dependent view is an AppBarLayout, false otherwise.
	 */
	override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
		// CoordinatorLayout lays out the child after any AppBarLayout sibling and notifies this
		// behavior when that sibling changes. Other siblings are ignored.
		return dependency is AppBarLayout
	}

	/**
	 * Passes the nested pre-scroll on to the default implementation.
	 *
	 * @param coordinatorLayout The parent CoordinatorLayout.
	 * @param child The child View that this Behavior is attached to.
	 * @param target The descendant view that started the nested scroll.
	 * @param dx The horizontal scroll distance in pixels.
	 * @param dy The vertical scroll distance in pixels.
	 * @param consumed An array of two integers that is filled with the amount of consumed nested scroll offsets.
	 * @param type The type of nested scroll.
	 */
	override fun onNestedPreScroll(
		coordinatorLayout: CoordinatorLayout,
		child: View,
		target: View,
		dx: Int,
		dy: Int,
		consumed: IntArray,
		type: Int
	) {
		// This only delegates, so nested pre-scroll behaves exactly as in the base Behavior.
		// Nothing extra is written into consumed here.
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
	}
}
