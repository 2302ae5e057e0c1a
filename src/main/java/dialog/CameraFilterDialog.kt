/*
 * Shows a bottom sheet with a five-column grid of camera filters from
 * WaterMarkConfig.cameraFilterList() and reports the one the user taps. onCreate builds the
 * adapter and wires the close button. A tap marks the item as selected in the adapter, then passes
 * its position and Filters value to the listener. showWithFilter marks a position before showing,
 * and setFilterListener returns the dialog so calls can be chained.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseDialog
import base.WaterMarkConfig
import com.chad.library.adapter4.BaseQuickAdapter
import com.otaliastudios.cameraview.filter.Filters
import com.solvalin.watermark.adapter.FilterAdapter
import com.solvalin.watermark.bean.CameraFilterBean
import com.solvalin.watermark.databinding.DialogCameraFilterBinding

/**
 * 滤镜选择弹框
 */
class CameraFilterDialog(context: Context) :
    BaseDialog<DialogCameraFilterBinding>(
        context,
        BaseDialog.DialogPosition.BOTTOM
    ) {
    /**
     * Optional; with no listener set, taps still move the selection but nothing is reported.
     */
    private var filterListener: OnFilterSelectedListener? = null
    /**
     * Created in setupRecyclerView during onCreate, so it is null until the dialog is first
     * created.
     */
    private var filterAdapter: FilterAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setGravity(Gravity.BOTTOM)
        setupRecyclerView()
        binding.ivDialogClose.setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    /**
     * 设置recycler
     *
     */
    private fun setupRecyclerView() {
        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 5)
        //开启动画
        filterAdapter = FilterAdapter()
        filterAdapter!!.animationEnable = true
        // 设置加载动画
        filterAdapter?.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // 为RecyclerView设置适配器
        binding.mRecyclerView.adapter = filterAdapter
        //设置数据
        filterAdapter?.submitList(WaterMarkConfig.cameraFilterList())
        //监听选中状态
        filterAdapter?.setOnItemClickListener { quickAdapter, view, position ->
            onFilterItemClick(
                quickAdapter,
                view,
                position
            )
        }
    }


    /**
     * 选择一个特效
     *
     * @param quickAdapter
     * @param v
     * @param position
     */
    private fun onFilterItemClick(quickAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The cast and !! throw if the position has no item or the item is not a CameraFilterBean.
        val bean: CameraFilterBean = quickAdapter.getItem(position)!! as CameraFilterBean
        // A bean without a filterValue throws here, before the selection changes.
        val filters: Filters = bean.filterValue!!
        filterAdapter?.setSelectedPosition(position)
        filterListener?.onFilterSelected(position, filters)
    }

    /**
     * 关闭弹窗
     *
     * @param v
     */
    private fun onCloseClick(v: View) {
        this.closeDialog()
    }

    /**
     * 滤镜事件的回调
     *
     * @param listener
     * @return
     */
    fun setFilterListener(listener: OnFilterSelectedListener): CameraFilterDialog {
        this.filterListener = listener
        // Returning the dialog allows chaining, for example
        // CameraFilterDialog(ctx).setFilterListener(l).showWithFilter(0).
        return this@CameraFilterDialog
    }

    /**
     * 显示指定特效选中的弹框
     *
     * @param index
     */
    fun showWithFilter(index: Int) {
        filterAdapter?.setSelectedPosition(index)
        super.show()
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(position: Int, filters: Filters)
    }

}
