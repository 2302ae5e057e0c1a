package com.solvalin.watermark.utils

import com.solvalin.watermark.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun putAndGetEachTypeThroughMmkv() {
        assertEquals(true, SpUtils.put("s", "text"))
        SpUtils.put("i", 7)
        SpUtils.put("l", 8L)
        SpUtils.put("f", 1.5f)
        SpUtils.put("d", 2.25)
        SpUtils.put("b", false)
        SpUtils.put("bytes", byteArrayOf(1, 2, 3))
        assertEquals("text", SpUtils.getString("s"))
        assertEquals(7, SpUtils.getInt("i"))
        assertEquals(8L, SpUtils.getLong("l"))
        assertEquals(1.5f, SpUtils.getFloat("f"), 0f)
        assertEquals(2.25, SpUtils.getDouble("d"), 0.0)
        assertFalse(SpUtils.getBoolean("b", true))
        assertArrayEquals(byteArrayOf(1, 2, 3), SpUtils.getByteArray("bytes"))
        // Absent keys give the defaults; an unlisted type is refused and nothing is written.
        assertEquals("dflt", SpUtils.getString("missing", "dflt"))
        assertEquals(false, SpUtils.put("list", listOf(1)))
        assertFalse(SpUtils.getMmkv()!!.contains("list"))
        SpUtils.removeKey("i")
        assertEquals(0, SpUtils.getInt("i"))
    }

    @Test
    fun parcelableComesBackWithItsFields() {
        val user = UserInfoBean(true, true, memberId = "m1", openId = "o1", nickName = "nick", headImgUrl = "url", token = 1700000000000L)
        assertTrue(SpUtils.put("spKeyLoginBean", user))
        val back = SpUtils.getParcelable<UserInfoBean>("spKeyLoginBean")!!
        assertEquals(listOf(true, true, "m1", "o1", "nick", "url", 1700000000000L),
            listOf(back.isVIP, back.isWxLogin, back.memberId, back.openId, back.nickname, back.headimgurl, back.v_t))
        // A null value is refused and leaves the stored one.
        assertFalse(SpUtils.put("spKeyLoginBean", null as UserInfoBean?))
        assertEquals("m1", SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", UserInfoBean::class.java)?.memberId)
        assertNull(SpUtils.getParcelable<UserInfoBean>("absent"))
    }

    @Test
    fun setArrayKeepsTheLastTwentyAndEmptyClears() {
        val list = ArrayList((1..25).map { "item$it" })
        assertTrue(SpUtils.setArray(list, "history"))
        assertEquals((6..25).map { "item$it" }, SpUtils.getArray<String>("history"))

        SpUtils.setArray(ArrayList<String>(), "history")
        assertEquals(emptyList<String>(), SpUtils.getArray<String>("history"))
    }
}
