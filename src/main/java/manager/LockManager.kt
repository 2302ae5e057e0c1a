package manager

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.ui.activity.LoginActivity
import com.solvalin.watermark.ui.dialog.VipDialog
import com.solvalin.watermark.utils.SpUtils
import listener.LockCheckCallback
import java.util.TimeZone

/**
 * 水印模板锁定管理
 *
 * The rule:
 * - In every tab of the picker the first [FREE_PER_TAB] templates (its first row) are free; every
 *   later one, keyed by (tab, index), is locked.
 * - A locked template opens only for a stored login (`spKeyLoginBean`) whose `isVIP` is true, or
 *   after it was unlocked with points: VipDialog spends [points] on the server (`addReward`),
 *   stores the new balance in `GOLD` and calls [recordUsage], which unlocks that one template for
 *   `spMakeLockDayCount` days (the server's count, at least one) from the day of the unlock.
 *   Nothing else opens it: no key, setting, date or stand-in. A save (`requiredPoints` -1)
 *   unlocks nothing.
 * - [hasEnoughPoints]: the stored balance `GOLD` covers [points].
 * - [isEnabled]: the server's ad switch `spKeyBooleanAd`, which decides whether the splash shows
 *   an ad; it does not touch the locks.
 */
object LockManager {
    private const val FREE_PER_TAB = 3
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** The points one unlock costs. */
    val points: Int = 20

    fun isEnabled(): Boolean {
        return SpUtils.getBoolean("spKeyBooleanAd", false)
    }

    fun isLocked(tab: Int, index: Int): Boolean {
        if (index < FREE_PER_TAB || isVip()) {
            return false
        }
        val unlockDay = SpUtils.getLong(unlockKey(itemId(tab, index)), -1L)
        if (unlockDay < 0) {
            return true
        }
        val days = maxOf(SpUtils.getInt("spMakeLockDayCount", 1), 1)
        return today() - unlockDay >= days
    }

    /**
     * Returns false for an item that is not locked. For a locked one it asks a user with no login
     * to log in (and tells [callback] when the login opens the item), otherwise it opens VipDialog;
     * it then returns true.
     */
    fun handleLocked(activity: Activity, owner: LifecycleOwner, tab: Int, index: Int, callback: LockCheckCallback?): Boolean {
        if (!isLocked(tab, index)) {
            return false
        }
        val userInfo = SpUtils.getParcelable<UserInfoBean>("spKeyLoginBean")
        if (userInfo == null) {
            LoginActivity.start(activity) {
                if (!isLocked(tab, index)) {
                    callback?.onUnlocked()
                }
            }
        } else {
            VipDialog(activity, owner, userInfo, points, itemId(tab, index), callback).show()
        }
        return true
    }

    fun hasEnoughPoints(): Boolean {
        return SpUtils.getInt("GOLD") >= points
    }

    /**
     * 更新使用及存储次数: records that [requiredPoints] were spent on [itemId], which unlocks it.
     */
    fun recordUsage(requiredPoints: Int, itemId: Int) {
        if (requiredPoints < 0) {
            return
        }
        SpUtils.put(unlockKey(itemId), today())
    }

    private fun isVip(): Boolean {
        return SpUtils.getParcelable<UserInfoBean>("spKeyLoginBean")?.isVIP == true
    }

    private fun itemId(tab: Int, index: Int): Int = tab * 1000 + index

    private fun unlockKey(itemId: Int): String = "spUnlockDay_$itemId"

    private fun today(): Long {
        val now = System.currentTimeMillis()
        return (now + TimeZone.getDefault().getOffset(now)) / DAY_MS
    }
}
