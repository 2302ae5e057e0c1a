// Stand-in for CameraView's BitmapCallback (com.otaliastudios.cameraview, served but not runnable here).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
