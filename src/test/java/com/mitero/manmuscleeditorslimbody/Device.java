package com.mitero.manmuscleeditorslimbody;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * What a device has and Robolectric leaves out, set up one way for the launcher (StartApp) and the
 * tests: shared storage with its public folders inside it, a media provider that deletes by
 * selection, photos in the MediaStore, and a camera and gallery that answer with a given photo.
 */
public final class Device {

    private Device() {
    }

    /** Shared storage mounted, with the public folders (Pictures, ...) inside it as on a device. */
    public static void mountStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /**
     * The media provider deletes the rows a selection matches and answers how many, 0 included, as
     * a device does; Robolectric's deletes by item URI only and throws where nothing matches.
     */
    public static void answerMediaDeletesBySelection() {
        ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Files.getContentUri("external"));
        ContentProvider answering = new ContentProvider() {
            @Override public int delete(Uri uri, String selection, String[] args) {
                int deleted = 0;
                try (Cursor rows = media.query(uri, new String[]{MediaStore.MediaColumns._ID}, selection, args, null)) {
                    while (rows != null && rows.moveToNext()) {
                        deleted += media.delete(ContentUris.withAppendedId(uri, rows.getLong(0)), null, null);
                    }
                }
                return deleted;
            }
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return media.query(uri, projection, selection, args, order);
            }
            @Override public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
                return media.query(uri, projection, args, signal);
            }
            @Override public String getType(Uri uri) { return media.getType(uri); }
            @Override public Uri insert(Uri uri, ContentValues values) { return media.insert(uri, values); }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return media.update(uri, values, selection, args);
            }
            @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
                return media.openFile(uri, mode);
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        answering.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, answering);
    }

    /** Puts a photo into the MediaStore under Pictures/ with its name and type; returns its content URI. */
    public static Uri addPhoto(String name, byte[] content) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(name));
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(content);
        }
        return uri;
    }

    /**
     * The result a device's camera or gallery gives a request that leaves the app, the user taking
     * or choosing the photo at uri: a capture is written to the request's EXTRA_OUTPUT, a pick
     * answers with the photo's URI. Null for any other request.
     */
    public static Intent answer(Intent request, Uri photo) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            try (InputStream in = resolver.openInputStream(photo);
                 OutputStream out = resolver.openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                in.transferTo(out);
            }
            return new Intent();
        }
        if (Intent.ACTION_PICK.equals(request.getAction()) || Intent.ACTION_GET_CONTENT.equals(request.getAction())) {
            return new Intent().setData(photo);
        }
        return null;
    }
}
