// Stand-in for CameraView's PictureResult (com.otaliastudios.cameraview, served but not runnable here): the
// frame a picture snapshot took, handed back as a bitmap on the main thread.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class PictureResult {
    private final Bitmap frame;

    PictureResult(Bitmap frame) {
        this.frame = frame;
    }

    public void toBitmap(BitmapCallback callback) {
        Bitmap copy = frame.copy(Bitmap.Config.ARGB_8888, false);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(copy));
    }
}
