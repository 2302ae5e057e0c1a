// Stand-in for CameraView's Facing (com.otaliastudios.cameraview, served but not runnable here).
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
