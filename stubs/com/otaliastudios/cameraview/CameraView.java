// Stand-in for CameraView (com.otaliastudios.cameraview): served, but it captures through the camera device
// and an OpenGL preview, which don't run here. A virtual camera view: once opened (camera permission, and audio
// in video mode) its preview is the image that the system property "camera.source.image" names, centre-cropped
// to the view and narrowed by the zoom (else a plain frame), with the grid drawn over it. A picture snapshot is
// that frame at the view's size; a video snapshot copies the clip that "camera.source.video" names to the file.
// A lifecycle owner opens it on resume, closes it on pause and destroys it on destroy, as the real view does.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout implements LifecycleEventObserver {
    /** System property naming the image the virtual camera sees. */
    public static final String SOURCE_IMAGE = "camera.source.image";
    /** System property naming the clip a video snapshot records. */
    public static final String SOURCE_VIDEO = "camera.source.video";
    private static final float MAX_ZOOM = 10f;
    private static final int PLAIN_FRAME = Color.rgb(96, 110, 120);

    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint gridPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Lifecycle lifecycle;
    private boolean opened;
    private File videoFile;
    private Mode mode = Mode.PICTURE;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private Grid grid = Grid.OFF;
    private float zoom;
    private Filter filter = Filters.NONE.newInstance();
    private boolean playSounds = true;
    private String sourcePath;
    private Bitmap source;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gridPaint.setColor(Color.argb(160, 255, 255, 255));
        gridPaint.setStrokeWidth(2f);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            open();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    }

    public void open() {
        // A missing permission makes this return and leave the view closed, unlike CameraView,
        // which by default asks its activity for the permissions first.
        if (opened || !granted(Manifest.permission.CAMERA)
                || (mode == Mode.VIDEO && !granted(Manifest.permission.RECORD_AUDIO))) {
            return;
        }
        opened = true;
        invalidate();
    }

    public void close() {
        if (videoFile != null) {
            stopVideo();
        }
        opened = false;
        invalidate();
    }

    public void destroy() {
        close();
        listeners.clear();
    }

    public boolean isOpened() {
        return opened;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        if (videoFile == null) {
            this.mode = mode;
        }
    }

    public Facing getFacing() {
        return facing;
    }

    /**
     * The value is only stored and the frame stays the same source image, unlike CameraView, which
     * switches to the other camera.
     */
    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Grid getGrid() {
        return grid;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
        invalidate();
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(0f, Math.min(1f, zoom));
        invalidate();
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * The filter is only stored and never drawn, unlike CameraView, which applies it to the
     * preview and to snapshots.
     */
    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public boolean getPlaySounds() {
        return playSounds;
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    public void takePictureSnapshot() {
        if (!opened) {
            return;
        }
        sound(MediaActionSound.SHUTTER_CLICK);
        PictureResult result = new PictureResult(frame());
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onPictureTaken(result);
            }
        });
    }

    public void takeVideoSnapshot(File file) {
        if (!opened || videoFile != null) {
            return;
        }
        videoFile = file;
        // The whole clip is copied at once, so the file does not depend on how long recording
        // runs, and it stays untouched when the property is unset or the copy fails, unlike
        // CameraView, which records the preview until stopVideo.
        String clip = System.getProperty(SOURCE_VIDEO);
        if (clip != null) {
            try {
                Files.copy(new File(clip).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                Log.w("CameraView", "source clip not written: " + e);
            }
        }
        sound(MediaActionSound.START_VIDEO_RECORDING);
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onVideoRecordingStart();
            }
        });
    }

    public void stopVideo() {
        if (videoFile == null) {
            return;
        }
        VideoResult result = new VideoResult(videoFile);
        videoFile = null;
        sound(MediaActionSound.STOP_VIDEO_RECORDING);
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onVideoRecordingEnd();
            }
            for (CameraListener listener : listeners) {
                listener.onVideoTaken(result);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!opened) {
            canvas.drawColor(Color.BLACK);
            return;
        }
        drawFrame(canvas, getWidth(), getHeight());
        int cells = grid.cells();
        for (int i = 1; i < cells; i++) {
            float x = getWidth() * i / (float) cells;
            float y = getHeight() * i / (float) cells;
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
    }

    private Bitmap frame() {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(frame), width, height);
        return frame;
    }

    private void drawFrame(Canvas canvas, int width, int height) {
        Bitmap image = source();
        if (image == null) {
            canvas.drawColor(PLAIN_FRAME);
            return;
        }
        float scale = Math.max(width / (float) image.getWidth(), height / (float) image.getHeight())
                * (1f + zoom * (MAX_ZOOM - 1f));
        float cropWidth = width / scale;
        float cropHeight = height / scale;
        float left = (image.getWidth() - cropWidth) / 2;
        float top = (image.getHeight() - cropHeight) / 2;
        Rect crop = new Rect(Math.round(left), Math.round(top), Math.round(left + cropWidth), Math.round(top + cropHeight));
        canvas.drawBitmap(image, crop, new Rect(0, 0, width, height), framePaint);
    }

    private Bitmap source() {
        String path = System.getProperty(SOURCE_IMAGE);
        if (path == null) {
            return null;
        }
        if (!path.equals(sourcePath)) {
            sourcePath = path;
            try (FileInputStream in = new FileInputStream(path)) {
                source = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                source = null;
            }
        }
        return source;
    }

    private boolean granted(String permission) {
        return getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void sound(int action) {
        if (playSounds) {
            new MediaActionSound().play(action);
        }
    }
}
