/*
 * Dagger factory whose index picks what get() builds from its single raw provider: index 0 a
 * GenresViewModel2 over a MediaRepository, any other index a MapViewModelFactory over a Map.
 */
package app.viewmodel;

import java.util.Map;

import repository.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import viewmodelfactory.MapViewModelFactory;

public final class ViewModelFactory2 implements Factory {

    @Override
    public Object get() {
        switch (index) {
            case 0:
                // The raw provider's value is cast to the type this index needs; a provider of
                // another type throws ClassCastException here.
                return new GenresViewModel2(
                        (MediaRepository) provider.get()
                );
            default:
                return new MapViewModelFactory((Map) provider.get());
        }
    }

    public ViewModelFactory2(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    public final int index;

    public final Provider provider;
}
