/*
 * Acts as a content provider that accepts inserts, hands each a new numbered Uri and opens a new
 * temporary JPEG file for every openFile call, so images written through the resolver land where
 * later calls never read them.
 */
package com.alnovo.asanpay;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/** Stand-in for the device's media store: keeps each inserted image in a file of its own. */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Per-instance counter, so ids start at 1.
     */
    private long last;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, ++last);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        try {
            File file = File.createTempFile("media", ".jpg");
            // parseMode turns the resolver's mode string, such as "w", into the matching open
            // flags.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (IOException e) {
            throw new java.io.FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one row changed whatever was asked.
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
