package app.moment.pic

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.pelbemex.service.entity.PostPic
import com.almefen.module.moment.widget.pic.PicImageView
import java.io.Serializable

/**
 * Adapter for the grid of pictures.
 *
 * @see PicImageView
 */
abstract class PicGridAdapter(
    /**
     * The context held by this adapter.
     */
    var context: Context?,
    /**
     * List of [com.pelbemex.service.entity.PostPic] that are used to render grid images.
     */
    var picList: List<PostPic>?,
) : Serializable {


    /**
     * Generates a center-cropped [PicImageView].
     */
    fun generateImageView(context: Context): ImageView {
        // Each call builds a new view from the context argument, not the held context.
        val imageView = PicImageView(context)
        // Fills the cell while keeping the aspect ratio and cropping the overflow, so mixed
        // picture sizes stay uniform.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    /**
     * Callback when a picture is clicked
     */
    open fun onImageItemClicked(
        context: Context?,
        itemView: View?,
        index: Int,
        picList: List<PostPic>?,
    ) = Unit
}
