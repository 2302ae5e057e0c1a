package dialog

import android.app.Activity
import android.view.View
import com.solvalin.watermark.tap
import com.solvalin.watermark.utils.SpUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TipMsgDialogTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MMKV.initialize(activity)
    }

    @Test
    fun confirmWritesTheTipFlagOnlyWhileTheCheckRowShows() {
        var clicked: View? = null
        val dialog = TipMsgDialog(activity).setTipMessage("确认删除当前文件？").setConfirmListener { clicked = it }
        dialog.show()
        val binding = dialog.viewBinding
        binding.selectedView.visibility = View.VISIBLE
        binding.selectedView.tap()
        binding.dialogConfirm.tap()
        ShadowLooper.idleMainLooper()
        // A ticked row means "don't show again": the stored flag is its inverse.
        assertFalse(SpUtils.getBoolean("spDeleteIsTip", true))
        assertSame(binding.dialogConfirm, clicked)
        assertFalse(dialog.isShowing)

        SpUtils.removeKey("spDeleteIsTip")
        val hidden = TipMsgDialog(activity)
        hidden.show()
        assertEquals(View.GONE, hidden.viewBinding.selectedView.visibility)
        hidden.viewBinding.dialogConfirm.tap()
        assertFalse(SpUtils.getMmkv()!!.contains("spDeleteIsTip"))
    }

    @Test
    fun cancelHandsTheCancelButtonAndWritesNothing() {
        var clicked: View? = null
        val dialog = TipMsgDialog(activity).setCancelListener { clicked = it }
        dialog.show()
        dialog.viewBinding.selectedView.visibility = View.VISIBLE
        dialog.viewBinding.dialogCancel.tap()
        assertSame(dialog.viewBinding.dialogCancel, clicked)
        assertFalse(SpUtils.getMmkv()!!.contains("spDeleteIsTip"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun emptyButtonTextHidesThatButton() {
        val dialog = TipMsgDialog(activity).setButtons("知道了")
        assertEquals(View.GONE, dialog.viewBinding.dialogCancel.visibility)
        assertEquals("知道了", dialog.viewBinding.dialogConfirm.text.toString())
        assertTrue(dialog.viewBinding.dialogConfirm.visibility == View.VISIBLE)
    }
}
