package com.solvalin.watermark.bean

/**
 * One tab of the watermark picker: its title and its templates, in the order the tab shows them.
 */
class WaterMarkParentBean(val name: String, private val waterDatas: ArrayList<WaterMarkBean>) {
    fun getWaterDatas(): ArrayList<WaterMarkBean> {
        return waterDatas
    }
}
