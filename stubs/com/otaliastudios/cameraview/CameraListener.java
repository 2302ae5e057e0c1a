// Stand-in for CameraView's CameraListener (com.otaliastudios.cameraview, served but not runnable here): the
// callbacks the app overrides, called on the main thread as the real view calls them.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
