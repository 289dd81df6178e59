/*
 * Finds the views of a cast member's page by id once, at inflation, so the screen can show
 * loading, fill the photo, name, birthday, gender, view count and biography, and feed the
 * filmography list without repeated lookups. inflate builds the layout and hands its root to the
 * constructor. No binding variables are declared, so the ViewDataBinding hooks do nothing and
 * every update goes through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of a cast member's page (activity_cast_details), looked up by id.
 */
public class CastDetailsBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final LinearLayout backButton;
    public final LinearLayout shareButton;
    public final LinearLayout moreButton;
    public final ImageView imageCast;
    public final TextView textCastName;
    public final TextView subtitleText;
    public final TextView textBirthday;
    public final TextView textGender;
    public final TextView textViews;
    public final TextView textBiography;
    public final RecyclerView recyclerFilmography;

    /**
     * A null component and zero local fields mean the base class observes nothing. An id missing
     * from the layout leaves that field null rather than failing here.
     */
    public CastDetailsBinding(View root) {
        super(null, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        backButton = root.findViewById(R.id.back_button);
        shareButton = root.findViewById(R.id.share_button);
        moreButton = root.findViewById(R.id.more_button);
        imageCast = root.findViewById(R.id.image_cast);
        textCastName = root.findViewById(R.id.text_cast_name);
        subtitleText = root.findViewById(R.id.subtitle_text);
        textBirthday = root.findViewById(R.id.text_birthday);
        textGender = root.findViewById(R.id.text_gender);
        textViews = root.findViewById(R.id.text_views);
        textBiography = root.findViewById(R.id.text_biography);
        recyclerFilmography = root.findViewById(R.id.recycler_filmography);
    }

    public static CastDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the inflater returns parent, so the constructor would search
     * from parent rather than from the page's own root.
     */
    public static CastDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CastDetailsBinding(inflater.inflate(R.layout.activity_cast_details, parent, attachToParent));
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

    /**
     * Always false, so the framework never sees pending work for this page.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
