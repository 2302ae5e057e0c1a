/*
 * Loads images into image views with Glide, one request per method: as is, centre-cropped with
 * corners rounded by a dp radius (DensityUtil turns it into pixels), cut to a circle, or as a
 * bitmap whose ratio sets the view's height. Every request goes through Glide.with(context), so it
 * follows that context's lifecycle.
 */
package com.solvalin.watermark.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtil {
    fun loadImage(context: Context, path: String?, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }

    /** Centre-cropped with corners rounded by radius dp. */
    fun loadImage(context: Context, path: String?, radius: Float, imageView: ImageView) {
        Glide.with(context).load(path)
            .transform(CenterCrop(), RoundedCorners(DensityUtil.dip2px(context, radius)))
            .into(imageView)
    }

    fun loadCircleBitmap(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).circleCrop().into(imageView)
    }

    /**
     * Keeps the image's proportions: the view keeps its width and takes the height that the
     * image's width-to-height ratio gives.
     */
    fun loadPercentImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = imageView.width
                if (width > 0 && resource.width > 0) {
                    val params = imageView.layoutParams
                    // Integer maths: a 1080 px wide view showing a 1920×1080 image gets a height
                    // of 1080 * 1080 / 1920 = 607 px. The checks above skip resizing before the
                    // view has been measured and avoid dividing by zero.
                    params.height = width * resource.height / resource.width
                    imageView.layoutParams = params
                }
                imageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Glide calls this when the request is cleared, for example when the context's
                // lifecycle ends. Showing the placeholder stops the view from holding the bitmap
                // Glide may now reuse.
                imageView.setImageDrawable(placeholder)
            }
        })
    }
}
