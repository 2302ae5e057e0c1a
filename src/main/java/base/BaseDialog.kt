package base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.solvalin.watermark.R

/**
 * The dialogs' base: the content is the binding named by the generic type, inflated at
 * construction (subclasses reach their views from init), placed and animated by [DialogPosition].
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context, position: DialogPosition) : Dialog(context) {

    /** Each position is a window gravity and its enter/exit animation style; NO keeps the platform's. */
    enum class DialogPosition(val gravity: Int, val animationStyle: Int) {
        ALPHA(Gravity.CENTER, R.style.InOutAlpha),
        TOP(Gravity.TOP, R.style.TopInputTopOutput),
        BOTTOM(Gravity.BOTTOM, R.style.BottomInputBottomOutput),
        LEFT(Gravity.START, R.style.LeftInputLeftOutput),
        NO(Gravity.CENTER, 0)
    }

    val binding: VB = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)

    val viewBinding: VB
        get() = binding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(position.gravity)
        // A wrap-content window is only as wide as its widest fixed child: bottom sheets take the
        // screen's width, the others most of it.
        setWidth(if (position == DialogPosition.BOTTOM) ViewGroup.LayoutParams.MATCH_PARENT
            else context.resources.displayMetrics.widthPixels * 9 / 10)
        if (position.animationStyle != 0) {
            window?.setWindowAnimations(position.animationStyle)
        }
    }

    fun setGravity(gravity: Int) {
        window?.setGravity(gravity)
    }

    fun setWidth(width: Int) {
        val params = window?.attributes ?: return
        params.width = width
        window?.attributes = params
    }

    fun closeDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    fun dismissDialog() {
        closeDialog()
    }
}
