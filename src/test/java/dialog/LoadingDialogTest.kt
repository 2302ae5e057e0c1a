package dialog

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {
    @Test
    fun setMessageWhileShowingChangesTheText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.setMessage("加载中")
        dialog.show()
        dialog.setMessage("保存中")
        assertTrue(dialog.isShowing)
        assertEquals("保存中", dialog.viewBinding.viewMsg.text.toString())
        // Neither back nor an outside touch closes it.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
