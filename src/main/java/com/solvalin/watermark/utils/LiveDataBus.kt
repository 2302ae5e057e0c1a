package com.solvalin.watermark.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One live value per key. Posting is the live data's postValue/setValue; observerSticky says
 * whether a value posted before the observer came is delivered to it.
 */
object LiveDataBus {
    private val bus = HashMap<String, BusMutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @JvmName("withType")
    @Synchronized
    fun <T> with(key: String): BusMutableLiveData<T> {
        return bus.getOrPut(key) { BusMutableLiveData() } as BusMutableLiveData<T>
    }

    fun with(key: String): BusMutableLiveData<Any?> {
        return with<Any?>(key)
    }

    class BusMutableLiveData<T> : MutableLiveData<T>() {
        /** Counts the values set, so an observer can tell old values from new ones. */
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        fun observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<T>) {
            val startVersion = if (sticky) -1 else version
            observe(owner, object : Observer<T> {
                override fun onChanged(value: T) {
                    if (version > startVersion) {
                        observer.onChanged(value)
                    }
                }
            })
        }
    }
}
