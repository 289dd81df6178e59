// Stand-in for androidx.recyclerview:recyclerview-selection (not served): SelectionTracker, the keeper of
// a list's picked keys; the app only copies the current selection out of it.
package androidx.recyclerview.selection;

/**
 * Only copySelection is declared; the library's tracker also declares select, deselect,
 * getSelection and more.
 */
public abstract class SelectionTracker<K> {
    public abstract void copySelection(MutableSelection<K> dest);
}
