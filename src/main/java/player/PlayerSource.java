package player;

/**
 * Where an ad player's media comes from, as its PlayerControl reports it.
 */
public interface PlayerSource {
}
