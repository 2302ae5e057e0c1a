/*
 * Shows a loading dialog that cannot be cancelled by back or outside touch; the image spins with a
 * linear interpolator from construction, and setMessage replaces the text.
 */
package dialog

import android.content.Context
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.solvalin.watermark.R
import com.solvalin.watermark.databinding.DialogLoadBinding
import base.BaseDialog
import base.BaseDialog.DialogPosition

class LoadingDialog(context: Context) : BaseDialog<DialogLoadBinding>(context,DialogPosition.ALPHA){
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val animation = AnimationUtils.loadAnimation(this.context, R.anim.loading_animation)
        animation.interpolator = LinearInterpolator()
        viewBinding.loadingDialogImg.startAnimation(animation)
    }

    fun setMessage(message: String?) {
        viewBinding.viewMsg.text = message
    }
}
