package ads2;

/**
 * The player screen as its lists' adapters hold it (to cast back to the player when a row is
 * picked).
 */
public interface ItemSelectionListener {
}
