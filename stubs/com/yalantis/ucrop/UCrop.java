// Stand-in for ucrop's UCrop (ucrop is not served). No crop frame is ever given, so the crop is the
// whole picture: start loads the source through the image engine, writes it as JPEG to the destination file URI and
// reports RESULT_OK with the output URI and size to the fragment, as the crop screen would (96 and the error
// when the picture can't be loaded or written).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    private final Uri source;
    private final Uri destination;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** The source, the output and every selected path (the crop screen would list them; the first is cropped). */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> cropPaths) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            fail(fragment, requestCode, e);
            return;
        }
        imageEngine.loadImage(context, source, bounds.outWidth, bounds.outHeight, bitmap -> {
            if (bitmap == null) {
                fail(fragment, requestCode, new IllegalStateException("cannot load " + source));
                return;
            }
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                fail(fragment, requestCode, e);
                return;
            }
            Intent data = new Intent()
                    .putExtra("com.yalantis.ucrop.OutputUri", destination)
                    .putExtra("com.yalantis.ucrop.ImageWidth", bitmap.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", bitmap.getHeight())
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", bitmap.getWidth() / (float) bitmap.getHeight());
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        });
    }

    private static void fail(Fragment fragment, int requestCode, Throwable error) {
        fragment.onActivityResult(requestCode, RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", error));
    }
}
