/*
 * An abstract base for preference screens. Once the view is created, the list's divider is set to
 * null, so no lines are drawn between preferences. A subclass that overrides onViewCreated must
 * call super to keep this.
 */
package base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

/**
 * A page of the download settings: a preference list drawn without dividers.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDivider(null);
    }
}
