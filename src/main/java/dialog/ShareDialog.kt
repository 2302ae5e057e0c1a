/*
 * Bottom sharing sheet with four targets. Each button calls the matching ShareHelper method with
 * the dialog's context and then closes. Only the two WeChat buttons record an event name with
 * UMengTools first.
 */
package dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.solvalin.watermark.databinding.DialogShareBinding
import com.solvalin.watermark.manager.ShareHelper
import com.solvalin.watermark.utils.UMengTools
import base.BaseDialog
import base.BaseDialog.DialogPosition

class ShareDialog(context: Context) : BaseDialog<DialogShareBinding>(context, DialogPosition.BOTTOM) {
    init {
        // Gravity BOTTOM is set in addition to DialogPosition.BOTTOM passed to BaseDialog.
        setGravity(Gravity.BOTTOM)
        viewBinding.shareQq.setOnClickListener { view ->
            onQqClicked(context, view)
        }
        viewBinding.shareQqZone.setOnClickListener { view ->
            onQzoneClicked(context, view)
        }
        viewBinding.shareWx.setOnClickListener { view ->
            onWxClicked(context, view)
        }
        viewBinding.shareWxFriend.setOnClickListener { view ->
            onWxMomentsClicked(context, view)
        }
    }

    private fun onQqClicked(context: Context, it: View) {
        ShareHelper.shareToQqFriend(context)
        closeDialog()
    }

    private fun onQzoneClicked(context: Context, it: View) {
        ShareHelper.shareToQqZone(context)
        closeDialog()
    }

    private fun onWxClicked(context: Context, it: View) {
        UMengTools.singleMobClick(context, "SHARE_WETACH_FRIEND")
        ShareHelper.shareToWeChat(context)
        closeDialog()
    }

    private fun onWxMomentsClicked(context: Context, it: View) {
        UMengTools.singleMobClick(context, "SHARE_WETACH_CRICLE")
        ShareHelper.shareToWeChatMoments(context)
        closeDialog()
    }
}
