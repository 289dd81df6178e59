/*
 * Converts UUID and Uri fields to and from text for Room, passing null through in both directions.
 */
package com.garvara.tv.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.UUID;

/**
 * Room stores download ids and folder URIs as their text.
 */
public class Converters {

    @TypeConverter
    public static String fromUuid(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    @TypeConverter
    public static UUID toUuid(String uuid) {
        // A stored string that isn't a UUID makes UUID.fromString throw IllegalArgumentException.
        return uuid == null ? null : UUID.fromString(uuid);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }
}
