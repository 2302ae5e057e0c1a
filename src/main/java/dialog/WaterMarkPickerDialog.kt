/*
 * Shows a bottom-anchored dialog that lists watermark templates in a three-column grid, with one
 * tab per group in WaterMarkConfig.waterMarkDataList. Loading a tab, and each call to show(),
 * recomputes every item's lock flag from LockManager using the tab index and the item's index. A
 * tap on a locked item goes to LockManager first. An unlocked tap either opens the details screen
 * for the item already being edited, or selects the item and builds a widget for selectListener.
 * Results from the details screen and removals reach the caller through callback, while plain grid
 * selection reaches only selectListener.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.solvalin.watermark.adapter.WaterMarkExampleAdapter
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.bean.WaterMarkParentBean
import com.solvalin.watermark.databinding.DialogWaterMarksBinding
import com.solvalin.watermark.ui.activity.WaterMarkDetailsActivity
import com.solvalin.watermark.ui.widget.WaterMarkBaseView
import com.solvalin.watermark.ui.widget.WaterMarkData4_1
import com.solvalin.watermark.ui.widget.WaterMarkData4_11
import com.solvalin.watermark.ui.widget.WaterMarkData4_2
import com.solvalin.watermark.ui.widget.WaterMarkData4_4
import com.solvalin.watermark.ui.widget.WaterMarkData4_7
import com.solvalin.watermark.ui.widget.WaterMarkData5
import com.solvalin.watermark.ui.widget.WaterMarkData6
import com.solvalin.watermark.ui.widget.WaterMarkData7
import com.solvalin.watermark.ui.widget.WaterMarkNormal1
import com.solvalin.watermark.ui.widget.WaterMarkNormal10
import com.solvalin.watermark.ui.widget.WaterMarkNormal11
import com.solvalin.watermark.ui.widget.WaterMarkNormal12
import com.solvalin.watermark.ui.widget.WaterMarkNormal13
import com.solvalin.watermark.ui.widget.WaterMarkNormal14
import com.solvalin.watermark.ui.widget.WaterMarkNormal15
import com.solvalin.watermark.ui.widget.WaterMarkNormal16
import com.solvalin.watermark.ui.widget.WaterMarkNormal17
import com.solvalin.watermark.ui.widget.WaterMarkNormal18
import com.solvalin.watermark.ui.widget.WaterMarkNormal2
import com.solvalin.watermark.ui.widget.WaterMarkNormal20
import com.solvalin.watermark.ui.widget.WaterMarkNormal21
import com.solvalin.watermark.ui.widget.WaterMarkNormal22
import com.solvalin.watermark.ui.widget.WaterMarkNormal24
import com.solvalin.watermark.ui.widget.WaterMarkNormal25
import com.solvalin.watermark.ui.widget.WaterMarkNormal26
import com.solvalin.watermark.ui.widget.WaterMarkNormal3
import com.solvalin.watermark.ui.widget.WaterMarkNormal4
import com.solvalin.watermark.ui.widget.WaterMarkNormal5
import com.solvalin.watermark.ui.widget.WaterMarkNormal6
import com.solvalin.watermark.ui.widget.WaterMarkNormal7
import com.solvalin.watermark.ui.widget.WaterMarkNormal8
import com.solvalin.watermark.ui.widget.WaterMarkNormal9
import com.solvalin.watermark.ui.widget.WaterMarkOther10View
import com.solvalin.watermark.ui.widget.WaterMarkOther11View
import com.solvalin.watermark.ui.widget.WaterMarkOther12View
import com.solvalin.watermark.ui.widget.WaterMarkOther13View
import com.solvalin.watermark.ui.widget.WaterMarkOther1View
import com.solvalin.watermark.ui.widget.WaterMarkOther2View
import com.solvalin.watermark.ui.widget.WaterMarkOther3View
import com.solvalin.watermark.ui.widget.WaterMarkOther4View
import com.solvalin.watermark.ui.widget.WaterMarkOther5View
import com.solvalin.watermark.ui.widget.WaterMarkOther6View
import com.solvalin.watermark.ui.widget.WaterMarkOther7View
import com.solvalin.watermark.ui.widget.WaterMarkOther8View
import com.solvalin.watermark.ui.widget.WaterMarkOther9View
import com.solvalin.watermark.ui.widget.WaterMarkView
import com.solvalin.watermark.utils.UMengTools

import base.BaseDialog
import base.WaterMarkConfig

import manager.LockManager

import listener.LockCheckCallback
import listener.OnWaterMarkSelectedListener
import listener.OnWaterMarkViewListener

class WaterMarkPickerDialog : BaseDialog<DialogWaterMarksBinding> {

    /**
     * Receives the bean returned from the details screen, and receives null when the watermark is
     * removed; selecting an item in the grid does not call it.
     */
    val callback: OnWaterMarkSelectedListener?
    private val activity: Activity
    /**
     * Passed with activity to LockManager.handleLocked when a locked item is tapped.
     */
    private val owner: LifecycleOwner
    /**
     * Null until onCreate runs setupRecyclerView. Its mode holds the current tab index, and
     * editPosition holds the grid position of the selected item, or -1 after removal.
     */
    var adapter: WaterMarkExampleAdapter? = null
        private set
    /**
     * Set through setSelectListener; it receives each built widget and a notice after dismissal.
     */
    private var selectListener: OnWaterMarkViewListener? = null
    /**
     * Attached to each bean at tap time and replaced by the address returned from details.
     */
    private var addressInfo: AddressInfoBean? = null
    /**
     * Compared with a tapped bean so that tapping the selected item again is ignored; cleared by
     * removal.
     */
    private var selectedBean: WaterMarkBean? = null

    constructor(
        activity: Activity,
        owner: LifecycleOwner,
        addressInfo: AddressInfoBean?,
        callback: OnWaterMarkSelectedListener?
    ) : super(activity, BaseDialog.DialogPosition.BOTTOM) {
        this.activity = activity
        this.owner = owner
        this.addressInfo = addressInfo
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
        // The tab listener is attached only after all tabs are added, so adding them starts no
        // load; the explicit loadTab(0) fills the grid for the first tab.
        setupTabs()
        setupRecyclerView()
        loadTab(0)
        binding.ivMarkClose.setOnClickListener { onCloseClick(it) }
        binding.ivMarkRemove.setOnClickListener { onRemoveClick(it) }
    }

    override fun show() {
        // On the first show the adapter is still null, so this falls back to tab 0 and
        // refreshLocks does nothing. super.show then runs onCreate, whose loadTab(0) computes the
        // flags. On later shows, this picks up items unlocked while the dialog was hidden.
        val position = adapter?.mode ?: 0
        refreshLocks(position)
        super.show()
    }

    /**
     * 关闭事件
     */
    private fun onCloseClick(view: View) {
        closeDialog()
    }

    /**
     * 设置tabs
     */
    private fun setupTabs() {
        // Tabs are added in list order, so a tab's position is both its index into
        // waterMarkDataList and the mode passed to LockManager.
        val configs: List<WaterMarkParentBean> = WaterMarkConfig.waterMarkDataList
        for (config in configs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(config.name))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                loadTab(tab.position)
            }

            // Reselecting the current tab does nothing, so the grid and its selection stay as they
            // are.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context, 3)
        binding.mRecyclerView.layoutManager = layoutManager
        adapter = WaterMarkExampleAdapter()
        // Every grid tap goes through onItemClick, which decides between unlock, details and
        // selection.
        adapter?.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(
                quickAdapter,
                view,
                position
            )
        }
        binding.mRecyclerView.adapter = adapter
    }

    /**
     * 加载Tab对应的水印
     * @param position
     */
    private fun loadTab(position: Int) {
        // The mode is set before the list is submitted; onItemClick, isDetailsEnabled and
        // selectBean all read it as the current tab.
        adapter?.mode = position
        val configs: List<WaterMarkParentBean> = WaterMarkConfig.waterMarkDataList
        val parentBean: WaterMarkParentBean = configs[position]
        // The lock key is the tab plus the bean's index in the group; for example, the third bean
        // on tab 1 is checked with isLocked(1, 2). The flag is written onto the beans held in the
        // shared config list.
        var i = 0
        //根据对应的manager来获取水印是否被锁定
        for (bean in parentBean.getWaterDatas()) {
            bean.isLock = LockManager.isLocked(position, i++)
        }
        adapter?.submitList(parentBean.getWaterDatas())
    }

    /**
     * item点击选中事件
     *
     * @param quickAdapter
     * @param view
     * @param position
     */
    fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val bean = quickAdapter.getItem(position) as WaterMarkBean

        // If handleLocked returns true, the tap ends here. onUnlocked only refreshes the flags for
        // the tab, so the user must tap again to use the item. If it returns false, the tap goes
        // on as for an unlocked item.
        if (bean.isLock) { //需要解锁
            val mode = adapter!!.mode
            if (LockManager.handleLocked(
                    activity,
                    owner,
                    mode,
                    position,
                    object : LockCheckCallback {
                        override fun onUnlocked() {
                            refreshLocks(mode)
                        }
                    })
            ) {
                return
            }
        }
        // The address is attached before both branches, so the details screen and the built widget
        // both see the latest address.
        bean.addressInfoBean = addressInfo
        //详情
        if (isDetailsEnabled() && (position == adapter!!.editPosition)) {
            openDetails(bean)
            return
        }
        if (selectedBean == bean) {    //点击了已经选中的水印
            return
        }
        // Marks this position as the edited one, so a later tap here, or on its widget, can open
        // details.
        if (adapter != null) {
            adapter!!.editPosition = position
        }
        selectBean(bean, position)
    }

    /**
     * Returns false for tabs 2, 3 and 6 only; for example, mode 4 gives true.
     */
    fun isDetailsEnabled(): Boolean {
        return !(adapter!!.mode == 2 || adapter!!.mode == 3 || adapter!!.mode == 6)
    }

    /**
     * 打开详情
     * @param bean
     */
    private fun openDetails(bean: WaterMarkBean) {
        WaterMarkDetailsActivity.start(
            context, bean, adapter!!.mode, object : OnWaterMarkSelectedListener {
                override fun onWaterMarkSelected(bean: WaterMarkBean?) {
                    updateDefaultBean(bean!!)
                    updateAddressInfo(bean.addressInfoBean)
                    callback?.onWaterMarkSelected(bean)
                }
            })
    }

    /**
     * 水印已被移除时回调
     */
    fun onRemoveClick(view: View) {
        // Reports null to the caller and sets editPosition to -1, so no item counts as edited. The
        // next tap on the old item selects it again instead of opening details.
        selectedBean = null
        callback?.onWaterMarkSelected(selectedBean)
        if (adapter != null) {
            adapter!!.editPosition = -1
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The listener is told only after the base dismissal has run.
        selectListener?.onDismissed()
    }

    /**
     * 刷新水印锁状态
     *
     * @param mode
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshLocks(mode: Int) {
        // Uses the same tab-and-index key as loadTab, but reads the adapter's current items. The
        // whole list is redrawn because any flag may have changed.
        var i = 0
        adapter?.items?.forEach {
            it.isLock = LockManager.isLocked(mode, i++)
        }
        adapter?.notifyDataSetChanged()
    }

    fun setAddressInfo(addressInfo: AddressInfoBean) {
        // Affects only beans tapped after this call; a bean already selected keeps its earlier
        // address.
        this.addressInfo = addressInfo
    }

    /**
     * 选择View
     */
    private fun selectBean(bean: WaterMarkBean, position: Int) {
        selectedBean = bean
        // The event name uses the grid position only; for example, position 4 logs
        // "EVENT_CAMERA_MARK_4" on every tab.
        UMengTools.singleMobClick(context, "EVENT_CAMERA_MARK_$position")
        //选中后回调上层
        var markView: WaterMarkBaseView? = null
        // Tabs 1–3 choose the view by the bean's display name. A name not listed leaves markView
        // null: selection and analytics still happen, but no view reaches selectListener.
        when (adapter?.mode) {
            // Tabs 0, 4, 5 and 6 each use a single widget class whatever the bean's name.
            0 -> {
                markView = WaterMarkView(context)
            }

            1 -> {
                when (bean.name) {
                    "VHC车辆检查", "汽车保养" -> markView = WaterMarkOther11View(context)
                    "环境及保洁", "物业管理" -> markView = WaterMarkOther3View(context)
                    "物业消防巡检", "消防安全巡查" -> markView = WaterMarkOther10View(context)
                    "保护绿水蓝天", "污水处理" -> markView = WaterMarkOther4View(context)
                    "盘点", "采购", "门店检查", "食品留样" -> markView = WaterMarkOther12View(context)
                    "努力工作", "猛干业绩", "猛搞经济" -> markView = WaterMarkOther1View(context)
                    "保安巡检" -> markView = WaterMarkOther9View(context)
                    "家政服务" -> markView = WaterMarkOther6View(context)
                    "工程记录" -> markView = WaterMarkOther2View(context)
                    "消防巡检" -> markView = WaterMarkOther13View(context)
                    "环卫记录" -> markView = WaterMarkOther7View(context)
                    "电梯维修" -> markView = WaterMarkOther8View(context)
                    "门店打卡" -> markView = WaterMarkOther5View(context)
                }
            }

            2 -> {
                when (bean.name) {
                    "我不是小可爱" -> markView = WaterMarkNormal11(context)
                    "化消极为食欲" -> markView = WaterMarkNormal13(context)
                    "打卡" -> markView = WaterMarkNormal21(context)
                    "日历" -> markView = WaterMarkNormal20(context)
                    "不辜负" -> markView = WaterMarkNormal16(context)
                    "打卡2" -> markView = WaterMarkNormal24(context)
                    "城市风光2" -> markView = WaterMarkNormal26(context)
                    "I am here" -> markView = WaterMarkNormal17(context)
                    "人生感悟" -> markView = WaterMarkNormal12(context)
                    "人生格言" -> markView = WaterMarkNormal9(context)
                    "俏皮言语" -> markView = WaterMarkNormal10(context)
                    "休闲时光" -> markView = WaterMarkNormal7(context)
                    "城市印象" -> markView = WaterMarkNormal18(context)
                    "城市风光" -> markView = WaterMarkNormal25(context)
                    "城市风向" -> markView = WaterMarkNormal2(context)
                    "我是仙女" -> markView = WaterMarkNormal14(context)
                    "暖心行动" -> markView = WaterMarkNormal6(context)
                    "期待发生" -> markView = WaterMarkNormal15(context)
                    "水印相机" -> markView = WaterMarkNormal22(context)
                    "珍爱自己" -> markView = WaterMarkNormal8(context)
                    "疫情消毒" -> markView = WaterMarkNormal5(context)
                    "甜蜜日光" -> markView = WaterMarkNormal3(context)
                    "简约风格" -> markView = WaterMarkNormal1(context)
                    "美食印记" -> markView = WaterMarkNormal4(context)
                }
            }

            3 -> {
                when (bean.name) {
                    "好运不请自来", "优秀", "强推", "今日开心", "心之所愿", "幸运会不期而至", "逢考必过" -> markView =
                        WaterMarkData4_7(context)

                    "美食", "已消毒" -> markView = WaterMarkData4_4(context)
                    "下雨天", "加油干", "酒越喝越暖" -> markView = WaterMarkData4_2(context)
                    "我在这里" -> markView = WaterMarkData4_1(context)
                    "考神护体" -> markView = WaterMarkData4_11(context)
                    else -> {}
                }
            }

            4 -> {
                markView = WaterMarkData5(context)
            }

            5 -> {
                markView = WaterMarkData6(context)
            }

            6 -> {
                markView = WaterMarkData7(context)
            }

            else -> {}
        }
        // selectedBean was set to bean at the top of this method, so the widget shows the tapped
        // bean with its attached address.
        markView?.setMarkData(selectedBean!!)
        markView?.addWaterMarkClickListener(object : WaterMarkBaseView.WaterMarkClickListener {
            // The tab and editPosition are read when the widget is clicked, not when it was built.
            // Once another item is selected, or the watermark is removed, clicking this widget
            // does nothing.
            override fun onWaterMarkClick() {
                if (isDetailsEnabled()) {
                    if (position == adapter!!.editPosition) {
                        openDetails(markView!!.waterMarkBean!!)
                    }
                }
            }
        })
        // Called only when both a listener and a widget exist.
        selectListener?.let { markView?.let { it1 -> it.onWaterMarkViewSelected(it1) } }
    }

    fun updateAddressInfo(addressInfoBean: AddressInfoBean?) {
        // Unlike setAddressInfo, this accepts null, which clears the address attached to later
        // taps.
        this.addressInfo = addressInfoBean
    }

    fun updateDefaultBean(bean: WaterMarkBean) {
        // This branches on the tab layout's selected tab, not on adapter.mode, and only tab 0 is
        // handled.
        when (binding.tabLayout.getSelectedTabPosition()) {
            0 -> {
                run {
                    val beans = WaterMarkConfig.waterMarkDataList
                    val parentBean = beans[0]
                    val defaultBeans = parentBean.getWaterDatas()
                    var index = -1
                    // Finds the first default bean with the same name; for example, a returned
                    // bean named like the second entry replaces index 1. With no match, nothing
                    // changes. The replacement is written into the shared config list, so later
                    // loads of tab 0 show the edited bean.
                    for (i in defaultBeans.indices) {
                        if (defaultBeans[i].name == bean.name) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        defaultBeans[index] = bean
                    }
                }
            }
        }
    }

    /**
     * Returns the dialog so calls can be chained. The listener must be set before an item is
     * selected, because selectBean reads it only at selection time.
     */
    fun setSelectListener(onSelectedListener: OnWaterMarkViewListener): WaterMarkPickerDialog {
        selectListener = onSelectedListener
        return this
    }

}
