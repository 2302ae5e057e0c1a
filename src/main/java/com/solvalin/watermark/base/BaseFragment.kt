/*
 * Base for binding-backed fragments: onCreateView inflates the binding, then calls initView,
 * initData and initListener in that order before returning the root view.
 */
package com.solvalin.watermark.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate

abstract class BaseFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> by FragmentBindingDelegate() {
    protected abstract fun initListener()
    protected abstract fun initView()
    protected abstract fun initData()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Creating the binding first lets the three init calls use it; they all run before the
        // fragment's onViewCreated.
        val view=createViewWithBinding(inflater, container)
        initView()
        initData()
        initListener()
        return view
    }
}
