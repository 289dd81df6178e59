/*
 * Predicate that matches a SubtitleTrack whose id equals targetId. An item of any other type
 * throws ClassCastException, and a track with a null id throws.
 */
package app.player.ads;

import app.external.SubtitleTrack;

public final class IdMatchPredicate implements java.util.function.Predicate {
    public final String targetId;

    public IdMatchPredicate(String targetId) { this.targetId = targetId; }

    @Override
    public final boolean test(Object item) {
        String id = targetId;
        return ((SubtitleTrack) item).getId().equals(id);
    }
}
