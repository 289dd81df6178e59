/*
 * Tests whether a SubtitleTrack's language equals the stored text, which makes it usable for
 * filtering subtitle lists. Both kind values apply the same comparison.
 */
package app.player.ads;

import java.util.function.Predicate;

import app.external.SubtitleTrack;

public final class NameMatchPredicate implements Predicate {
    public final int kind;
    public final String value;

    public NameMatchPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        // The comparison is case-sensitive String.equals. A track with a null language throws
        // NullPointerException, and an argument that is not a SubtitleTrack fails the cast.
        switch (this.kind) {
            case 0:
                final String filterText;
                final SubtitleTrack trackName;
                trackName = (SubtitleTrack) obj;
                filterText = this.value;
                return trackName.getLanguage().equals(filterText);
            default:
                final String tempName;
                final SubtitleTrack link;
                link = (SubtitleTrack) obj;
                tempName = this.value;
                return link.getLanguage().equals(tempName);
        }
    }
}
