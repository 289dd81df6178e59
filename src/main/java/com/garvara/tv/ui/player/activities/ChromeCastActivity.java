/*
 * An abstract activity base that adds a single flag, castEnabled, which starts false until a
 * subclass or caller sets it.
 */
package com.garvara.tv.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose player controls offer the Cast button (when castEnabled is set and the device
 * supports Cast).
 */
public abstract class ChromeCastActivity extends AppCompatActivity {
    public boolean castEnabled;
}
