/*
 * Marker interface with no methods; FragmentInjectionCallbacks injects fragments that implement
 * it.
 */
package app.injection;

import androidx.recyclerview.widget.RecyclerView;

public interface HolderType<VH extends RecyclerView.ViewHolder> {
}
