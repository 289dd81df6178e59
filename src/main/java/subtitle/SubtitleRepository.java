package subtitle;

/**
 * The player's subtitle repository, one per app (scoped in the component).
 */
public class SubtitleRepository {
}
