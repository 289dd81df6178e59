/*
 * Builds a tabbed browse screen: it inflates the layout, sets up the toolbar, window and logo
 * through ViewUtils, and then fills a GenrePagerAdapter with child fragments. Two pages are added
 * every time, and the others only when flags from the loaded config equal 1. The adapter goes to
 * the ViewPager2, and a TabLayoutMediator links the tabs to the pages. The settings field must be
 * set before onCreateView runs. onDestroyView detaches the adapter and drops the binding, so
 * binding is null between view destruction and the next onCreateView.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvara.tv.R;
import com.garvara.tv.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import ads.TabTitleStrategy;
import app.databinding.BaseBrowserBinding;
import app.injection.HolderType;
import filemanager.ClickHandler;
import utils.ViewUtils;
import storage.ConfigPrefs;
import streaming.StreamingFragment;

public class BrowseFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {


    public static final int DEFAULT_PAGE = 0;
    /**
     * Valid only while the fragment has a view: assigned in onCreateView and set to null in
     * onDestroyView.
     */
    public BaseBrowserBinding binding;

    /**
     * Nothing in this class assigns this field, yet onCreateView reads it with no null check, so
     * it must be set from outside before the view is created.
     */
    public ConfigPrefs settings;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);


        // requireActivity throws if the fragment is not attached, and the cast needs the host to
        // be an AppCompatActivity.
        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarBinding.toolbar, null);

        ViewUtils.setupWindow(getActivity());


        ViewUtils.loadLogo(getActivity(), binding.toolbarBinding.logoImage);



        ViewPager2 viewPager = binding.viewPager;


        // Configure Adapter
        GenrePagerAdapter genrePagerAdapter = new GenrePagerAdapter(getChildFragmentManager(), getLifecycle());

        // Content Fragments
        GenresFragment2 genresFragment2 = new GenresFragment2();
        // These two pages are added unconditionally, and each optional page below is added only
        // when its check passes.
        genrePagerAdapter.fragments.add(genresFragment2);


        GenresFragment3 genresFragment3 = new GenresFragment3();
        genrePagerAdapter.fragments.add(genresFragment3);


        // A flag counts as on only when it equals exactly 1, and any other value skips that page.
        // loadConfig() is called again for each check.
        if (settings.loadConfig().getGenresEnabled() == 1) {
            GenresFragment genresFragment = new GenresFragment();
            genrePagerAdapter.fragments.add(genresFragment);
        }
        if (settings.loadConfig().getNetworksEnabled() == 1) {
            // Any layout value other than "Layout1" picks GenresTabFragment. equals is called on
            // the value itself, so it must be non-null whenever networks are enabled.
            if (settings.loadConfig().getNetworksLayout().equals("Layout1")) {
                NetworksFragment networks = new NetworksFragment();
                genrePagerAdapter.fragments.add(networks);
            } else {
                GenresTabFragment genresTabFragment = new GenresTabFragment();
                genrePagerAdapter.fragments.add(genresTabFragment);
            }
        }

        if (settings.loadConfig().getStreamingEnabled() == 1) {
            StreamingFragment streamingFragment = new StreamingFragment();
            genrePagerAdapter.fragments.add(streamingFragment);
        }


        viewPager.setAdapter(genrePagerAdapter);
        // ViewPager2 keeps this many pages alive on each side of the current one. There are at
        // most five pages (two fixed, three optional), so from page 0 pages 1 to 4 stay created
        // and every page is retained from any position.
        viewPager.setOffscreenPageLimit(4);
        genrePagerAdapter.notifyDataSetChanged();
        // attach() must come after setAdapter, because TabLayoutMediator throws if the ViewPager2
        // has no adapter yet.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabTitleStrategy(this, 5)).attach();

        binding.logoImage.setOnClickListener(new ClickHandler(this, 2));
        // Set on Tabs Listener
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));


        // Without this, the framework would not route menu callbacks to onOptionsItemSelected and
        // onPrepareOptionsMenu below.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // The adapter is detached before the binding reference is dropped; after the next line any
        // use of binding fails until onCreateView runs again.
        binding.viewPager.setAdapter(null);
        binding = null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent startMain;
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // With NEW_TASK and CLEAR_TOP, an existing BaseActivity in the task is brought to
                // the front and the activities above it are closed. Returning true consumes the
                // event, and any other item falls through to super.
                startMain = new Intent(getActivity(), BaseActivity.class);
                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                return true;


        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing on every prepare removes any items the host inflated, so this fragment's
        // toolbar shows no menu.
        menu.clear();
    }


}
