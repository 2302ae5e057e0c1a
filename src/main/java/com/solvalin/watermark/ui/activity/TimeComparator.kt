/*
 * Sorts media by time in descending order, putting items with a null time last.
 */
package com.solvalin.watermark.ui.activity

import com.solvalin.watermark.bean.MediaInfoBean

class TimeComparator : Comparator<MediaInfoBean> {
    override fun compare(o1: MediaInfoBean?, o2: MediaInfoBean?): Int {
        return compareValues(o2?.time, o1?.time)
    }
}
