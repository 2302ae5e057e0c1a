/*
 * Base for the app's list adapters built on BaseQuickAdapter: it inflates each row from the
 * subclass's VB type argument and wraps it in BaseBindingHolder, leaving subclasses to fill rows
 * in onBindViewHolder.
 */
package com.solvalin.watermark.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseAdapter<T : Any, VB : ViewBinding>
    : BaseQuickAdapter<T, BaseAdapter.BaseBindingHolder>() {
    // 创建ViewHolder的方法
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder {
        // 返回BaseBindingHolder，用于在RecyclerView中显示数据
        return BaseBindingHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

    // 定义一个继承了RecyclerView.ViewHolder的内部类，用于在RecyclerView中显示数据
    class BaseBindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
