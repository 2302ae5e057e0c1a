// Stand-in for CameraView's Mode (com.otaliastudios.cameraview, served but not runnable here): picture or video.
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE, VIDEO
}
