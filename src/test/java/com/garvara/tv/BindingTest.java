/*
 * Checks that DataBindingUtil maps three layouts to their generated binding classes and that each
 * binding has a view field set.
 */
package com.garvara.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.HomeBinding2;
import app.databinding.SearchBaseBinding;
import app.databinding.SplashBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil hands the screens' layouts to the app's binding classes, views set. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Inflates with the app theme wrapped around the application context, so themed attributes
     * resolve as in an activity. The null parent and false keep the views detached.
     */
    private static ViewDataBinding inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    @Test
    public void screensBindTheirLayouts() {
        ViewDataBinding splash = inflate(R.layout.activity_splash);
        // The instanceof checks catch a layout bound to a different class. Each non-null field
        // shows that a view with that id exists in the layout.
        assertTrue(splash instanceof SplashBinding);
        assertNotNull(((SplashBinding) splash).gridImage);
        assertNotNull(((SplashBinding) splash).imageView);

        ViewDataBinding search = inflate(R.layout.fragment_search);
        assertTrue(search instanceof SearchBaseBinding);
        assertNotNull(((SearchBaseBinding) search).searchInput);

        ViewDataBinding home = inflate(R.layout.fragment_home);
        assertTrue(home instanceof HomeBinding2);
        assertNotNull(((HomeBinding2) home).animeRecycler);
    }
}
