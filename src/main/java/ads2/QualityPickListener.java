/*
 * Plays the quality option tapped in the dialog built by QualityChoiceCallback. The tapped
 * position indexes the options list directly, so that list must be the one whose labels filled the
 * dialog, in the same order. The option's URL, the quality index and the content item at
 * groupIndex go to the episode holder's startPlayback.
 */
package ads2;

import app.media.EpisodeItem;

import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback owner;
    public final EpisodeItem media;
    public final ArrayList options;
    public final int qualityIndex;
    public final int groupIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityChoiceCallback qualityChoiceCallback = this.owner;
        EpisodeItem selectedMedia = this.media;
        ArrayList qualityOptions = this.options;
        int qualityIndex = this.qualityIndex;
        int groupIndex = this.groupIndex;
        // For example, tapping the third label passes options.get(2).url.
        qualityChoiceCallback.owner.startPlayback(selectedMedia, ((QualityOption)qualityOptions.get(which)).url, qualityIndex, selectedMedia.getContentItems().get(groupIndex));
    }

    public QualityPickListener(QualityChoiceCallback qualityChoiceCallback, EpisodeItem selectedMedia, ArrayList qualityOptions, int qualityIndex, int groupIndex) {
        this.owner = qualityChoiceCallback;
        this.media = selectedMedia;
        this.options = qualityOptions;
        this.qualityIndex = qualityIndex;
        this.groupIndex = groupIndex;
    }
}
