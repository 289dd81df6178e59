/*
 * Builds view models for ViewModelProvider from a class-to-provider map. An exact class match is
 * tried first, then any registered class that extends the requested one. An unknown class fails
 * with IllegalArgumentException.
 */
package viewmodelfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The factory the screens hand to ViewModelProvider: it builds each view model through the
 * provider the component registered for its class, or for a class it extends.
 */
public class MapViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public MapViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> provider = providers.get(modelClass);
        // The scan takes the first registered class that equals or extends modelClass. When
        // several classes match, the map's iteration order decides which provider is used, and the
        // instance it builds is still a T, so the cast below holds.
        if (provider == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        return (T) provider.get();
    }
}
