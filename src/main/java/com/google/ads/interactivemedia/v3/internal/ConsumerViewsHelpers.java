/*
 * Three unrelated static helpers: wiring a dialog's close button, building a list consumer over a
 * LiveData, and writing a media's view count into a TextView through a builder the caller owns.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.viewmodel.ListLiveDataConsumer;

/** Outlines of the app: a close button, a result poster and the views count. */
public final class ConsumerViewsHelpers {

    /** closeButton dismisses the dialog; returns the dialog's view with id nextId. */
    public static View wireCloseButton(Dialog dialog, int kind, View closeButton, int nextId) {
        closeButton.setOnClickListener(v -> dialog.dismiss());
        return dialog.findViewById(nextId);
    }

    /** A consumer that hands each result to liveData; kind picks the result's type. */
    public static ListLiveDataConsumer listConsumer(MutableLiveData target, MutableLiveData liveData, int kind) {
        // Fails fast with NullPointerException when target is null; the returned consumer is built
        // only from liveData and kind.
        java.util.Objects.requireNonNull(target);
        return new ListLiveDataConsumer(liveData, kind);
    }

    /** "1234 views". */
    public static void showViewsCount(Media media, StringBuilder builder, String suffix, TextView view) {
        // Appends to whatever the builder already holds and leaves it filled, so pass an empty
        // builder for the plain form: 1234 views and the suffix " views" give "1234 views".
        builder.append(media.getViews());
        builder.append(suffix);
        view.setText(builder.toString());
    }
}
