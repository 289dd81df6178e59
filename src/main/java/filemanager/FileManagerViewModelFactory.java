/*
 * Lets ViewModelProvider build FileManagerViewModel from the context, config and start path held
 * here, which the default no-argument factory cannot supply.
 */
package filemanager;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;
    public final FileManagerConfig config;
    public final String startPath;


    public FileManagerViewModelFactory(Context context, FileManagerConfig config, String startPath) {
        this.context = context;
        this.config = config;
        this.startPath = startPath;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each call builds a new instance, and any unrelated class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(FileManagerViewModel.class)) {
            return (T) new FileManagerViewModel(context, config, startPath);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
