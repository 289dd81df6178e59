// Stand-in for androidx.recyclerview:recyclerview-selection (not served): MutableSelection, the set of
// picked keys a SelectionTracker copies its selection into; the app only iterates it.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Only iteration is offered here; the library's class also answers contains, size and isEmpty.
 */
public class MutableSelection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public MutableSelection() {
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }
}
