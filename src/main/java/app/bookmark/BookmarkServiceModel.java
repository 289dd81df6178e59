/*
 * Android view model that holds a ClientAuthHelper obtained once from ImageLoader with the
 * application and kept in a final field.
 */
package app.bookmark;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.handlers.ClientAuthHelper;
import imaging.ImageLoader;

public class BookmarkServiceModel extends AndroidViewModel {

    public final ClientAuthHelper repository;

    public BookmarkServiceModel(@NonNull Application application) {
        super(application);
        this.repository = ImageLoader.getRepository(application);
    }
}
