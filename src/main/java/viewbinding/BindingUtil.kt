package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

object BindingUtil {
    /**
     * The row's binding of the given class over an inflated row view (the class's static bind).
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> getBinding(itemView: View, clazz: Class<VB>): VB {
        return clazz.getMethod("bind", View::class.java).invoke(null, itemView) as VB
    }
}
