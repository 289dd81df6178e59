/*
 * Android view model for the bookmark edit dialog; it holds a ClientAuthHelper obtained from
 * ImageLoader with the application.
 */
package app.bookmark;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.handlers.ClientAuthHelper;
import imaging.ImageLoader;

public class BookmarkEditViewModel extends AndroidViewModel {

    public ClientAuthHelper repository;

    public BookmarkEditViewModel(@NonNull Application application) {
        super(application);
        repository = ImageLoader.getRepository(application);
    }
}
