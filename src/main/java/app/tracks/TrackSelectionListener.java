/*
 * Applies the chooser's states when OK is pressed: starting from the parameters captured when the
 * dialog was built, it rewrites each listed renderer's disabled flag and override, then hands the
 * builder to the selector in one call.
 */
package app.tracks;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * The track chooser's OK: each listed renderer's choice (off, automatic or one track) becomes the
 * track selector's parameters.
 */
public final class TrackSelectionListener implements DialogInterface.OnClickListener {
    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog dialog;
    public final DefaultTrackSelector trackSelector;

    public TrackSelectionListener(DefaultTrackSelector.Parameters parameters,
                                  MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                                  TrackSelectionDialog dialog, DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // buildUpon starts from the captured parameters, so options for unlisted renderers keep
        // the values they had when this listener was made.
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
        for (int i = 0; i < dialog.rendererStates.size(); i++) {
            int rendererIndex = dialog.rendererStates.keyAt(i);
            TrackSelectionDialog.RendererState state = dialog.rendererStates.valueAt(i);
            builder.setRendererDisabled(rendererIndex, state.disabled);
            // Clearing first means a renderer set to Auto keeps no earlier override; only the
            // first override of a state is used, and the dialog never stores more than one.
            builder.clearSelectionOverrides(rendererIndex);
            if (!state.overrides.isEmpty()) {
                builder.setSelectionOverride(rendererIndex, mappedTrackInfo.getTrackGroups(rendererIndex),
                        state.overrides.get(0));
            }
        }
        trackSelector.setParameters(builder);
    }
}
