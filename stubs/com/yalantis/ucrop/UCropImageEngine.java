// Stand-in for ucrop's image engine interface (ucrop is not served): how the crop step loads the picture.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture at url, at most requestedWidth x requestedHeight, and hands it (or null) to callback. */
    void loadImage(Context context, Uri url, int requestedWidth, int requestedHeight, OnCallbackListener<Bitmap> callback);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
