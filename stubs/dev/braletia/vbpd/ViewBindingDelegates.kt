// Stand-in for the viewBinding(...) entry points of the dev.braletia.vbpd view-binding delegates (fragments and activities); the fragment property itself is the app's FragmentViewBindingProperty.
package dev.braletia.vbpd

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Binding built by [viewBinder] from the fragment, dropped when its view is destroyed. */
@Suppress("UnusedReceiverParameter")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    fragmentViewBinding(viewBinder)

/** Binding built by [vbFactory] (usually `XBinding::bind`) on the fragment's view. */
@Suppress("UnusedReceiverParameter")
@JvmName("viewBindingFromView")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView,
): ViewBindingProperty<F, T> = fragmentViewBinding { fragment: F -> vbFactory(viewProvider(fragment)) }

@JvmName("fragmentViewBindingFromView")
fun <F : Fragment, T : ViewBinding> fragmentViewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView,
): ViewBindingProperty<F, T> = fragmentViewBinding { fragment: F -> vbFactory(viewProvider(fragment)) }

/** Binding built by [vbFactory] on the activity's content view, kept for the activity's life. */
@Suppress("UnusedReceiverParameter")
@JvmName("activityViewBindingFromView")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (A) -> View = ::findRootView,
): ViewBindingProperty<A, T> = LazyViewBindingProperty { activity: A -> vbFactory(viewProvider(activity)) }

@Suppress("UnusedReceiverParameter")
@JvmName("activityViewBinding")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(viewBinder: (A) -> T): ViewBindingProperty<A, T> =
    LazyViewBindingProperty(viewBinder)

private fun findRootView(activity: ComponentActivity): View {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    return checkNotNull(content?.getChildAt(0)) { "the activity has no content view yet" }
}
