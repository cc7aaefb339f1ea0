package text.span2

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(val owner: GlideImageSpan) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    /**
     * The bounds set here are what getSize later uses for width and line height.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        owner.cachedDrawable = resource
        val size = owner.size
        resource.setBounds(0, 0, size.width, size.height)

        val textView = owner.viewRef.get()
        if (textView != null && textView.text != null) {
            // Re-set the text on the UI thread so the span is measured again with the new bounds.
            textView.post { textView.text = textView.text }
        }
    }
}
