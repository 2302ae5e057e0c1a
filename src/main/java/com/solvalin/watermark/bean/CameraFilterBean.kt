package com.solvalin.watermark.bean

import com.otaliastudios.cameraview.filter.Filters

/**
 * A camera filter in the filter dialog: its title, preview image and the camera's filter.
 */
class CameraFilterBean(
    var filterTitle: String? = null,
    var filterImage: Int? = null,
    var filterValue: Filters? = null
)
