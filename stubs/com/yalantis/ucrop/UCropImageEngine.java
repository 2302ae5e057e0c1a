// Stand-in for ucrop's image engine interface (k3.d_2; ucrop is not served): how the crop step loads the picture.
package k3;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface d_2 {
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture at url, at most requestedWidth x requestedHeight, and hands it (or null) to callback. */
    void a(Context context, Uri url, int requestedWidth, int requestedHeight, a_2<Bitmap> callback);

    interface a_2<T> {
        void onCall(T data);
    }
}
