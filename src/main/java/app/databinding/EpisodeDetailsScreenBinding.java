package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of the screen, looked up by id.
 */
public class EpisodeDetailsScreenBinding extends ViewDataBinding {

    public EpisodeDetailsScreenBinding(View root) {
        super(null, root, 0);
    }

    public static EpisodeDetailsScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpisodeDetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new EpisodeDetailsScreenBinding(inflater.inflate(R.layout.activity_episode_details, parent, attachToParent));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
