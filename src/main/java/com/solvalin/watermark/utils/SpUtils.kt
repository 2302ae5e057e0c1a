package com.solvalin.watermark.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.Collections

/**
 * Accessors go through mmkv, which setMmkv can replace. If it is null, the getters return their
 * defaults. getArray and setArray always use MMKV.defaultMMKV() instead.
 */
object SpUtils {
    private var mmkv: MMKV? = MMKV.defaultMMKV()
    /**
     * Only the listed types are written. Any other value, including null, returns false without
     * writing. The result is null when mmkv is null.
     */
    fun put(key: String, o: Any? = null): Boolean? =
        when (o) {
            is String -> mmkv?.encode(key, o)
            is Float -> mmkv?.encode(key, o)
            is Boolean -> mmkv?.encode(key, o)
            is Int -> mmkv?.encode(key, o)
            is Long -> mmkv?.encode(key, o)
            is Double -> mmkv?.encode(key, o)
            is ByteArray -> mmkv?.encode(key, o)
            else -> false
        }

    fun <T : Parcelable?> put(key: String, parcelable: T?): Boolean {
        // A null value returns false and leaves the stored key untouched. The !! throws if mmkv is
        // null.
        return if (parcelable == null) false else mmkv?.encode(key, parcelable)!!
    }

    fun put(key: String, set: Set<String?>?): Boolean {
        return if (set == null) false else mmkv?.encode(key, set)!!
    }

    fun getMmkv(): MMKV? {
        return mmkv
    }

    fun setMmkv(mmkv: MMKV?) {
        SpUtils.mmkv = mmkv
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    /**
     * Reads "<name>size", then keys "<name>0", "<name>1", and so on. Missing or unparseable
     * entries are skipped, so the result can be shorter than the stored size. reified supplies
     * T::class.java to Gson.
     */
    inline fun <reified T> getArray(name: String): ArrayList<T> {
        val mMMKV = MMKV.defaultMMKV()
        val sizeNum = mMMKV.getInt(name + "size", 0)
        val list = ArrayList<T>()
        for (i in 0 until sizeNum) {
            if (mMMKV.getString(name + i, null) != null) {
                try {
                    val gson = Gson()
                    val obj = gson.fromJson(
                        mMMKV.getString(name + i, null),
                        T::class.java
                    )
                    list.add(obj as T)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }


    fun getBoolean(key: String, b: Boolean): Boolean {
        return mmkv?.decodeBool(key, b) ?: b
    }

    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getDouble(key: String, d: Double = 0.0): Double {
        return mmkv?.decodeDouble(key, d) ?: d
    }

    fun getFloat(key: String, f: Float = 0.0f): Float {
        return mmkv?.decodeFloat(key, f) ?: f
    }

    fun getInt(key: String, i: Int = 0): Int {
        return mmkv?.decodeInt(key, i) ?: i
    }

    fun getLong(key: String, l: Long = 0): Long {
        return mmkv?.decodeLong(key, l) ?: l
    }

    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return getMmkv()?.decodeParcelable(key, T::class.java)
    }

    /**
     * Returns dKey when the key is absent, or null when mmkv is null.
     */
    fun getString(key: String, dKey: String = ""): String? {
        return mmkv?.decodeString(key, dKey)
    }

    /**
     * An absent key yields an empty set rather than null.
     */
    fun getStringSet(key: String): Set<String?>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    // Stores the list as "<name>size" plus one JSON entry per index, keeping at most 20 items
    fun <T> setArray(list: ArrayList<T>?, name: String): Boolean {
        val mMMKV = MMKV.defaultMMKV()
        return if (list == null || list.size == 0) {
            val count = mMMKV.getInt(name + "size", 0)
            mMMKV.putInt(name + "size", 0)
            for (i in 0 until count) {
                if (mMMKV.getString(name + i, null) != null) {
                    mMMKV.remove(name + i)
                }
            }
            mMMKV.commit()
        } else {
            while (list.size > 20) {
                list.removeAt(0)
            }
            mMMKV.putInt(name + "size", list.size)
            for (i in list.indices) {
                mMMKV.remove(name + i)
                mMMKV.remove(Gson().toJson(list[i]))
                mMMKV.putString(name + i, Gson().toJson(list[i]))
            }
            mMMKV.commit()
        }
    }
}
