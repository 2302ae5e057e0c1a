// Stand-in for CameraView's Flash (com.otaliastudios.cameraview, served but not runnable here).
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
