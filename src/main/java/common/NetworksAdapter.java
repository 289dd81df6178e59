/*
 * Holds one Plugin, fixed at construction, to which a later run hands a transaction's status
 * string and item list.
 */
package common;

import java.util.List;

/**
 * A payment plugin's pending answer: ActionRunnable kind 1 tells the plugin that the transaction
 * went through.
 */
public final class NetworksAdapter {
    public final Plugin plugin;

    public NetworksAdapter(Plugin plugin) {
        this.plugin = plugin;
    }

    /** What receives a transaction's status and its items. */
    public interface Plugin {
        void onResult(String status, List<?> items);
    }
}
