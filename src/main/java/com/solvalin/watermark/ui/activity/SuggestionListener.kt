/*
 * Sends each batch of input tips straight to MapViewActivity's suggestion list and ignores the
 * result code.
 */
package com.solvalin.watermark.ui.activity

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip

class SuggestionListener(
    private val activity: MapViewActivity
): Inputtips.InputtipsListener {
    override fun onGetInputtips(list: MutableList<Tip>?, i: Int) {
        activity.sugAdapter.submitList(list)
    }
}
