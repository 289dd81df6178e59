/*
 * Lists the selectable speeds in ascending order: the chooser takes the array from
 * getAllPlaybackSpeedEnums, finds the current row with getPlaybackSpeedPositionBySpeedValue and
 * labels each row with getText, which needs a Context only for the normal speed.
 */
package app.speed;

import android.content.Context;

import com.garvara.tv.R;

/**
 * The speeds the player's speed chooser lists, in order, each with its label.
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f, "0.25x"),
    SPEED_0_5(0.5f, "0.5x"),
    SPEED_0_75(0.75f, "0.75x"),
    /**
     * A null label marks the one entry whose text comes from string resources.
     */
    NORMAL(1.0f, null),
    SPEED_1_25(1.25f, "1.25x"),
    SPEED_1_5(1.5f, "1.5x"),
    SPEED_2(2.0f, "2x");

    private final float speedValue;
    private final String label;

    PlaybackSpeed(float speedValue, String label) {
        this.speedValue = speedValue;
        this.label = label;
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The index of the listed speed equal to speed, or the normal speed's index. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        for (PlaybackSpeed playbackSpeed : values()) {
            // The comparison is exact: 1.5f gives position 5, while an unlisted 1.4f falls back to
            // NORMAL's position 3.
            if (playbackSpeed.speedValue == speed) {
                return playbackSpeed.ordinal();
            }
        }
        return NORMAL.ordinal();
    }

    public float getSpeedValue() {
        return speedValue;
    }

    /** The normal speed reads as the app's "normal" text, the others as their multiplier. */
    public String getText(Context context) {
        return label == null ? context.getString(R.string.speed_normal) : label;
    }
}
