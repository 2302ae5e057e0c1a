/*
 * A confirm/cancel message dialog configured through chained setters that return this. Its
 * listeners run before dismiss. Confirm may also store the state of the selectedView checkbox
 * under "spDeleteIsTip".
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.solvalin.watermark.databinding.DialogTipMsgBinding
import com.solvalin.watermark.utils.SpUtils
import base.BaseDialog
import base.BaseDialog.DialogPosition

class TipMsgDialog(context: Context) : BaseDialog<DialogTipMsgBinding>(context, DialogPosition.TOP) {
    private var cancelListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.tvContent.gravity = Gravity.CENTER
        viewBinding.dialogCancel.setOnClickListener { view ->
            onCancelClicked(view)
        }
        viewBinding.selectedView.setOnClickListener { view ->
            onSelectedClicked(view)
        }
        viewBinding.dialogConfirm.setOnClickListener { view ->
            onConfirmClicked(view)
        }
    }

    fun setConfirmText(text: String): TipMsgDialog {
        viewBinding.dialogConfirm.text = text
        return this
    }

    fun setTipMessage(tipMsg: String): TipMsgDialog {
        viewBinding.tvContent.text = tipMsg
        return this
    }

    fun setTitle(title: String): TipMsgDialog {
        viewBinding.tvTitle.text = title
        return this
    }


    /**
     * A null or empty text hides that button. Nothing here makes it visible again, so a later call
     * with text only changes the label. This also overrides any earlier setConfirmText.
     */
    fun setButtons(confirmText: String? = null, cancelText: String? = null): TipMsgDialog {
        if (TextUtils.isEmpty(cancelText)) {
            viewBinding.dialogCancel.visibility = View.GONE
        } else {
            viewBinding.dialogCancel.text = cancelText
        }
        if (TextUtils.isEmpty(confirmText)) {
            viewBinding.dialogConfirm.visibility = View.GONE
        } else {
            viewBinding.dialogConfirm.text = confirmText
        }
        return this
    }

    private fun onCancelClicked(it: View) {
        // The listener receives dialogCancel itself, not the clicked view passed in.
        cancelListener?.onClick(viewBinding.dialogCancel)
        dismiss()
    }

    private fun onSelectedClicked(it: View) {
        viewBinding.selectedView.isSelected = !viewBinding.selectedView.isSelected
    }

    /**
     * The preference is stored inverted and only while selectedView is visible: a checked box
     * saves false, an unchecked one saves true.
     */
    private fun onConfirmClicked(it: View) {
        if (viewBinding.selectedView.visibility == View.VISIBLE) {
            SpUtils.put("spDeleteIsTip", !viewBinding.selectedView.isSelected)
        }
        confirmListener?.onClick(viewBinding.dialogConfirm)
        dismiss()
    }

    /**
     * Each setter replaces any earlier listener; a null confirm listener leaves confirm only
     * dismissing.
     */
    fun setCancelListener(click: View.OnClickListener): TipMsgDialog {
        cancelListener = click
        return this
    }

    fun setConfirmListener(click: View.OnClickListener?): TipMsgDialog {
        confirmListener = click
        return this
    }
}
