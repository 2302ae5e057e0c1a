// Stand-in for Android's media provider and media scanner ("media" authority), which Robolectric does not run.
// Rows live in an in-memory SQLite table. An insert places the file under the emulated external storage
// (RELATIVE_PATH + DISPLAY_NAME, or DATA), makes the name unique and creates the empty file; queries list
// the rows whose files still exist, with size, date and dimensions read from the file; the platform's
// MediaScannerConnection reaches "scan_file" here, which adds or refreshes the file's row (a video's duration
// from its MP4 header) and answers its content uri. It keeps no thumbnails: a thumbnails query has no rows, so
// the caller falls back to the picture itself. Registered by the host, not by the app's manifest:
// Robolectric.setupContentProvider(MediaProvider.class, "media") (README).
package mediaprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final int TYPE_IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    private static final int TYPE_VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " title TEXT, mime_type TEXT, relative_path TEXT, media_type INTEGER, _size INTEGER DEFAULT 0,"
                + " date_added INTEGER, date_modified INTEGER DEFAULT 0, duration INTEGER DEFAULT 0,"
                + " width INTEGER DEFAULT 0, height INTEGER DEFAULT 0, is_music INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int type = typeOf(uri);
        File root = Environment.getExternalStorageDirectory();
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File file;
        if (values.containsKey(MediaStore.MediaColumns.DATA)) {
            file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
        } else {
            String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (relative == null) {
                relative = type == TYPE_VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            }
            file = unique(new File(root, relative), name);
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        row.remove(MediaStore.MediaColumns.RELATIVE_PATH);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath(root, file));
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        // The file is new, so a row that still names its path is left from a file deleted since: it is replaced.
        long id = db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return id < 0 ? null : contentUri(type, id);
    }

    /** Opens the file behind one saved item, as the platform's provider does for a content uri. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String[]> rows = rows(uri, null, null);
        if (rows.isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(rows.get(0)[1]), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) {
            return new MatrixCursor(projection);
        }
        for (String[] row : rows(uri, selection, selectionArgs)) {
            refresh(Long.parseLong(row[0]), new File(row[1]), Integer.parseInt(row[2]));
        }
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (String[] row : rows(uri, selection, selectionArgs)) {
            new File(row[1]).delete();
            count += db.delete("files", "_id=?", new String[] {row[0]});
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        if (!"scan_file".equals(method)) {
            return out;
        }
        File file = new File(arg);
        int type = typeOf(file.getName());
        long id;
        try (Cursor cursor = db.query("files", new String[] {"_id", "media_type"}, "_data=?",
                new String[] {file.getAbsolutePath()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(0);
                type = cursor.getInt(1);
            } else if (file.isFile()) {
                ContentValues row = new ContentValues();
                row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                row.put(MediaStore.MediaColumns.MIME_TYPE, type == TYPE_VIDEO ? "video/mp4" : "image/*");
                row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath(Environment.getExternalStorageDirectory(), file));
                row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
                row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                id = db.insert("files", null, row);
            } else {
                return out;
            }
        }
        if (refresh(id, file, type)) {
            out.putParcelable(Intent.EXTRA_STREAM, contentUri(type, id));
        }
        return out;
    }

    /** Reads size, date, dimensions and duration from the file; drops the row of a file that is gone. */
    private boolean refresh(long id, File file, int type) {
        if (!file.isFile()) {
            db.delete("files", "_id=?", new String[] {String.valueOf(id)});
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        if (type == TYPE_IMAGE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException | RuntimeException e) {
                // A file still being written: the host's decoder throws where Android's answers no size.
                options.outWidth = 0;
            }
            values.put(MediaStore.MediaColumns.WIDTH, options.outWidth);
            values.put(MediaStore.MediaColumns.HEIGHT, options.outHeight);
        } else if (type == TYPE_VIDEO) {
            values.put(MediaStore.MediaColumns.DURATION, mp4DurationMs(file));
        }
        db.update("files", values, "_id=?", new String[] {String.valueOf(id)});
        return true;
    }

    /** The movie header's duration (moov/mvhd), in milliseconds; 0 when the file has none. */
    static long mp4DurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long end = in.length();
            long pos = 0;
            while (pos + 8 <= end) {
                in.seek(pos);
                long size = in.readInt() & 0xffffffffL;
                String kind = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - pos;
                }
                if (size < header) {
                    return 0;
                }
                if (kind.equals("moov")) {
                    end = pos + size;
                    pos += header;
                    continue;
                }
                if (kind.equals("mvhd")) {
                    int version = in.readByte();
                    in.skipBytes(3 + (version == 1 ? 16 : 8));
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                }
                pos += size;
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    private List<String[]> rows(Uri uri, String selection, String[] selectionArgs) {
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = db.query("files", new String[] {"_id", "_data", "media_type"}, where(uri, selection),
                selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(new String[] {cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        return rows;
    }

    /** The uri's collection and id, and the caller's selection. */
    private static String where(Uri uri, String selection) {
        List<String> parts = new ArrayList<>();
        int type = typeOf(uri);
        if (type != 0) {
            parts.add("media_type=" + type);
        }
        if (idOf(uri) >= 0) {
            parts.add("_id=" + idOf(uri));
        }
        if (selection != null && !selection.isEmpty()) {
            parts.add("(" + selection + ")");
        }
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    private static long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private static int typeOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.contains("images")) {
            return TYPE_IMAGE;
        }
        return segments.contains("video") ? TYPE_VIDEO : 0;
    }

    private static int typeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.matches(".*\\.(mp4|3gp|mkv|mov|avi|webm)$") ? TYPE_VIDEO : TYPE_IMAGE;
    }

    private static Uri contentUri(int type, long id) {
        Uri collection = type == TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(collection, id);
    }

    /** The name in dir, or "name (1).ext", "name (2).ext"... when a file already has it. */
    private static File unique(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + " (" + i + ")" + ext);
        }
        return file;
    }

    private static String relativePath(File root, File file) {
        String parent = file.getParentFile().getAbsolutePath();
        String rootPath = root.getAbsolutePath();
        return parent.startsWith(rootPath) ? parent.substring(Math.min(parent.length(), rootPath.length() + 1)) + "/" : null;
    }
}
