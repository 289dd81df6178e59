// Stand-in for the image picker library (not served): its builder opens the system's own picker
// for images of the given types, and the chosen image's Uri comes back to the activity's
// onActivityResult under the request code. The system picker neither crops nor scales, so crop and
// the maximum size are kept but not applied.
package picker;

import android.app.Activity;
import android.content.Intent;

import media.PickSource;

public final class PhotoPicker {

    private PhotoPicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        public final Activity activity;
        public boolean crop;
        public PickSource source = PickSource.GALLERY;
        public int maxWidth;
        public int maxHeight;
        private String[] mimeTypes = new String[0];
        private Intent intent;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder mimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /** Builds the picker request from the settings made so far. */
        public Builder prepare() {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            return this;
        }

        public void start(int requestCode) {
            if (intent == null) {
                prepare();
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
