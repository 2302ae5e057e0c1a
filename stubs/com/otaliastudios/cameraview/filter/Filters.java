// Stand-in for CameraView's Filters (com.otaliastudios.cameraview, served but not runnable here): the filter
// kinds; newInstance makes a filter that the virtual camera view keeps.
package com.otaliastudios.cameraview.filter;

public enum Filters {
    NONE, AUTO_FIX, BLACK_AND_WHITE, BRIGHTNESS, CONTRAST, CROSS_PROCESS, DOCUMENTARY, DUOTONE, FILL_LIGHT,
    GAMMA, GRAIN, GRAYSCALE, HUE, INVERT_COLORS, LOMOISH, POSTERIZE, SATURATION, SEPIA, SHARPNESS,
    TEMPERATURE, TINT, VIGNETTE;

    public Filter newInstance() {
        final Filters kind = this;
        return () -> kind;
    }
}
