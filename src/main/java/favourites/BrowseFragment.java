/*
 * Hosts the favourites screen: a toolbar with a logo, a pager of favourites pages, and tabs kept
 * in step with the pager. onCreateView builds the page list from settings read through
 * preferences, attaches the adapter, then links the tabs to the pages. onDestroyView detaches the
 * adapter and drops the binding. There are two to four pages: two always, a third when animes are
 * enabled and a fourth when extra favourites are enabled. The options menu is cleared, and the
 * home action returns to BaseActivity.
 */
package favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.GenrePagerAdapter;
import app.callbacks4.MultiCallback;
import app.databinding.BaseBrowserBinding;
import app.injection.HolderType;
import app.ui.listeners.ClickDispatcher;

import com.garvara.tv.R;
import com.garvara.tv.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import storage.ConfigPrefs;

import utils.ViewUtils;

public class BrowseFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {

    public BaseBrowserBinding binding;

    public ConfigPrefs preferences;
    // Read by the tab and logo listeners built with this fragment.
    public static final int DEFAULT = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarBinding.toolbar, null);
        ViewUtils.loadToolbarLogo(this.getActivity(), binding.toolbarBinding.logoImage);
        GenrePagerAdapter adapter = new GenrePagerAdapter(this.getChildFragmentManager(), this.getLifecycle());
        // Pages appear in the order they are added: these two first, then the optional ones below.
        adapter.fragments.add(new FavouriteMoviesFragment2());
        adapter.fragments.add(new FavouriteMoviesFragment3());

        // Only the value 1 adds the page; any other value leaves it out.
        if (preferences.getSettings().getAnimesEnabled().intValue() == 1) {
            adapter.fragments.add(new FavouriteMoviesFragment());
        }

        if (preferences.getSettings().getExtraFavouritesEnabled() == 1) {
            adapter.fragments.add(new FavouritesFragment());
        }

        binding.viewPager.setAdapter(adapter);
        // There are at most four pages, so a limit of four keeps every created page alive when
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();
        binding.logoImage.setOnClickListener(new ClickDispatcher(this, 4));
        final TabLayoutMediator tm = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiCallback(this, 5));
        // attach() needs the pager's adapter already set, which is why it follows setAdapter; the
        // tabs are created from the adapter's pages.
        tm.attach();
        TabLayout tabLayout = binding.tabLayout;
        TabSelectionListener tabListener = new TabSelectionListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);
        binding.titlebrowser.setText("Meus favoritos");
        // Without this the fragment would not receive onOptionsItemSelected or
        // onPrepareOptionsMenu.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // Detaching the adapter before dropping the binding releases the pager's pages along with
        // this view.
        binding.viewPager.setAdapter(null);
        // The binding is not used after this; onCreateView makes a new one.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this.getActivity(), BaseActivity.class);
            // CLEAR_TOP closes the activities above an existing BaseActivity in the task instead
            // of stacking another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item others added, so this screen shows no menu entries.
        menu.clear();
    }
}
