/*
 * Builds the chooser entirely in code: onCreateDialog stacks a header and a radio group for each
 * entry of rendererStates inside a scroll view, and each group's listener writes the user's pick
 * straight back into its RendererState. Nothing reaches the player here; onClickListener reads the
 * states when OK is pressed. rendererStates and rendererTypes must be filled in step before the
 * dialog is shown, since position i of one pairs with position i of the other.
 */
package app.tracks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player's track chooser: one list per renderer the caller put in rendererStates (video,
 * audio, text), each with "Auto", "Off" and the renderer's tracks. The choice is kept in the
 * renderer states; the OK button hands them to onClickListener, which applies them.
 */
public class TrackSelectionDialog extends DialogFragment {

    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Keyed by renderer index, which TrackSelectionListener reads back with keyAt.
     */
    public final SparseArray<RendererState> rendererStates = new SparseArray<>();
    /**
     * Matched to rendererStates by position, not by key: the i-th type labels the i-th state.
     */
    public final List<Integer> rendererTypes = new ArrayList<>();

    /** What is chosen for one renderer. */
    public static final class RendererState {
        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        /**
         * Set when Off is picked; the same pick empties overrides.
         */
        public boolean disabled;
        /**
         * Empty means automatic selection; the dialog stores at most one override.
         */
        public List<DefaultTrackSelector.SelectionOverride> overrides = Collections.emptyList();
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;
    }

    /** A renderer is listed when it has tracks and plays video, audio or text. */
    public static boolean isRendererSupported(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        // A renderer without track groups would offer only Auto and Off, so it is not listed.
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int type = mappedTrackInfo.getRendererType(rendererIndex);
        return type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < rendererStates.size(); i++) {
            addRenderer(content, rendererStates.valueAt(i), rendererTypes.get(i));
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(content);
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleId)
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void addRenderer(LinearLayout content, RendererState state, int rendererType) {
        TextView header = new TextView(requireContext());
        header.setText(rendererType == C.TRACK_TYPE_VIDEO ? "Video"
                : rendererType == C.TRACK_TYPE_AUDIO ? "Audio" : "Text");
        content.addView(header);
        RadioGroup group = new RadioGroup(requireContext());
        RadioButton auto = new RadioButton(requireContext());
        auto.setText("Auto");
        group.addView(auto);
        RadioButton off = new RadioButton(requireContext());
        off.setText("Off");
        group.addView(off);
        // The ids are read only after addView, because RadioGroup gives a generated id to an added
        // child that has none; before that, both ids would be NO_ID. Off starts checked for a
        // disabled renderer and Auto otherwise, until a matching override below replaces it.
        int checkedId = state.disabled ? off.getId() : auto.getId();
        TrackGroupArray trackGroups = state.mappedTrackInfo.getTrackGroups(state.rendererIndex);
        List<DefaultTrackSelector.SelectionOverride> choices = new ArrayList<>();
        List<RadioButton> buttons = new ArrayList<>();
        // Every track of every group gets its own button; the third track of group 0, for example,
        // becomes override (0, 2).
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                RadioButton button = new RadioButton(requireContext());
                button.setText(describe(trackGroup.getFormat(trackIndex)));
                group.addView(button);
                DefaultTrackSelector.SelectionOverride choice =
                        new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
                // choices and buttons grow together, so index i in one matches index i in the
                // other inside the listener.
                choices.add(choice);
                buttons.add(button);
                // Overrides compare by value, so one rebuilt here matches one stored earlier; an
                // override spanning several tracks matches no single button and leaves Auto
                // checked.
                if (!state.disabled && state.overrides.contains(choice)) {
                    checkedId = button.getId();
                }
            }
        }
        // Checking before the listener is attached keeps this initial state from being written
        // back into the renderer state.
        group.check(checkedId);
        group.setOnCheckedChangeListener((radioGroup, id) -> {
            // Every pick first resets to automatic with no override, then sets Off or the single
            // override for the tapped track; picking Auto leaves disabled false and overrides
            // empty.
            state.disabled = id == off.getId();
            state.overrides = Collections.emptyList();
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).getId() == id) {
                    state.overrides = Collections.singletonList(choices.get(i));
                }
            }
        });
        content.addView(group);
    }

    /**
     * Sized tracks show their size, e.g. 1280x720; tracks with a language show their label or else
     * the language code; the rest show the label or else the MIME type, which prints as the text
     * null when that too is missing.
     */
    private static String describe(Format format) {
        if (format.height != Format.NO_VALUE) {
            return format.width + "x" + format.height;
        }
        if (format.language != null) {
            return format.label != null ? format.label : format.language;
        }
        return format.label != null ? format.label : String.valueOf(format.sampleMimeType);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base call runs first so the fragment completes its dismissal before the optional
        // listener reacts.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
