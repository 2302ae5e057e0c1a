/*
 * Wraps MMKV key-value storage behind one object. The put overloads write typed values, and the
 * getters fall back to the caller's default when no instance is set. mmkv can be swapped with
 * setMmkv, but getArray and setArray always open MMKV.defaultMMKV(), so they ignore that swap.
 * Lists are stored as a "<name>size" counter plus one Gson JSON string per index.
 */
package com.solvalin.watermark.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtils {
    private var mmkv: MMKV? = MMKV.defaultMMKV()
    /**
     * Branch order decides the encoding, so a boxed Int is stored as Int and never as Long. A null
     * value or an unsupported type returns false, and a null mmkv returns null.
     */
    fun put(key: String, value: Any? = null): Boolean? =
        when (value) {
            is String -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            else -> false
        }

    fun <T : Parcelable?> put(key: String, parcelable: T?): Boolean {
        // The !! throws if mmkv is null, so these overloads assume an instance is set.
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
     * Example: name "hist" reads "histsize" and then "hist0", "hist1", and so on. Entries that are
     * missing or fail to parse are skipped, so the result can be shorter than the stored size.
     */
    inline fun <reified T> getArray(name: String): ArrayList<T> {
        // A public inline function cannot reach the private mmkv field, so this opens the default
        // instance directly.
        val mMMKV = MMKV.defaultMMKV()
        val sizeNum = mMMKV.getInt(name + "size", 0)
        val list = ArrayList<T>()
        for (i in 0 until sizeNum) {
            if (mMMKV.getString(name + i, null) != null) {
                try {
                    val obj = Gson().fromJson(
                        mMMKV.getString(name + i, null),
                        T::class.java
                    )
                    list.add(obj)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }


    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv?.decodeBool(key, defaultValue) ?: defaultValue
    }

    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv?.decodeDouble(key, defaultValue) ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float = 0.0f): Float {
        return mmkv?.decodeFloat(key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv?.decodeInt(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return mmkv?.decodeLong(key, defaultValue) ?: defaultValue
    }

    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        // Goes through the public getMmkv() because this inline reified function cannot touch the
        // private field.
        return getMmkv()?.decodeParcelable(key, T::class.java)
    }

    /**
     * Returns defaultValue when the key is absent, or null when mmkv is null.
     */
    fun getString(key: String, defaultValue: String = ""): String? {
        return mmkv?.decodeString(key, defaultValue)
    }

    fun getStringSet(key: String): Set<String?>? {
        // Returns an empty set, not null, for an absent key while mmkv is set.
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    // Stores the list as "<name>size" plus one JSON entry per index, keeping at most 20 items
    fun <T> setArray(list: ArrayList<T>?, name: String): Boolean {
        val mMMKV = MMKV.defaultMMKV()
        // An empty or null list clears the counter, then removes each entry up to the old count.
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
            // Removes from the front, so the last 20 items are kept. The caller's list is changed
            // in place. For example, 25 items lose their first 5.
            while (list.size > 20) {
                list.removeAt(0)
            }
            // Entries beyond the new size from an earlier, longer list stay stored, but getArray
            // never reads past the counter.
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
