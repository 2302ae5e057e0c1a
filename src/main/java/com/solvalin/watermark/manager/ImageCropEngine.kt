/*
 * Starts a UCrop crop session for images picked through the picture selector library and loads the
 * crop screen's images with Glide. onStartCrop takes its input from the first item of dataSource
 * and writes the result to a timestamped JPEG in the cache folder. It passes every item's path to
 * UCrop and starts the crop screen, so the result returns to the fragment under requestCode.
 */
package com.solvalin.watermark.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File

/**
 * 图片裁切引擎
 */
@Suppress("DEPRECATION")
class ImageCropEngine : CropEngine {

    override fun onStartCrop(
        fragment: Fragment,
        currentMedia: LocalMedia,
        dataSource: ArrayList<LocalMedia>,
        requestCode: Int
    ) {

        // currentMedia is not used here; first() throws NoSuchElementException on an empty list,
        // and a null availablePath ends the call without cropping.
        val currentLocalMedia = dataSource.first()
        val available = currentLocalMedia.availablePath ?: return

        // Content strings are parsed as they are, while plain paths are wrapped with Uri.fromFile.
        val inputUri = if (PictureMimeType.isContent(available))
            Uri.parse(available)
        else
            Uri.fromFile(File(available))

        // The output goes to the app cache folder, named by the current time in milliseconds.
        val destUri = Uri.fromFile(
            File(
                fragment.requireContext().cacheDir,
                System.currentTimeMillis().toString() + ".jpg"
            )
        )

        val cropPaths = ArrayList<String>()
        // The !! throws NullPointerException if any later item lacks an availablePath, since only
        // the first item was checked above.
        for (media in dataSource) {
            // 注意：这里用 availablePath，与 inputUri 的来源保持一致
            cropPaths.add(media.availablePath!!)
        }

        val uCrop = UCrop.of(inputUri, destUri, cropPaths)
        uCrop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(
                context: Context,
                url: Uri,
                requestedWidth: Int,
                requestedHeight: Int,
                callback: UCropImageEngine.OnCallbackListener<Bitmap?>?
            ) {
                // When the context fails this check, no load starts and the callback is never
                // called.
                if (!ActivityCompatHelper.assertValidRequest(context)) return
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .override(requestedWidth, requestedHeight)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            callback?.onCall(resource)
                        }

                        // Cleared and failed loads both report null to UCrop.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            callback?.onCall(null)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            callback?.onCall(null)
                        }
                    })
            }

            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                if (!ActivityCompatHelper.assertValidRequest(context)) return
                // Thumbnails are loaded at a fixed size of 180x180 pixels.
                Glide.with(context).load(url).override(180, 180).into(imageView)
            }
        })
        uCrop.start(fragment.requireContext(), fragment, requestCode)

    }

}
