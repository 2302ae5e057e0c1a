// Stand-in for ViewBindingKTX's FragmentBinding and FragmentBindingDelegate (com.dylanc.viewbinding,
// not served): the fragment's binding, inflated from its generic type argument, dropped with its view.
package com.dylanc.viewbinding.base

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null
    private val handler = Handler(Looper.getMainLooper())

    override val binding: VB
        get() = requireNotNull(_binding) { "The property of binding has been destroyed." }

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val created: VB = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        _binding = created
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Dropped once this teardown has run, so the fragment's own onDestroyView and
                // onDestroy can still reach it.
                handler.post { if (_binding === created) _binding = null }
            }
        })
        return created.root
    }
}
