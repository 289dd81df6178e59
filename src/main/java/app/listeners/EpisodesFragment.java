/*
 * Fragment that shows a media item's episodes grouped by season. onCreateView inflates the layout,
 * reads the media parcelable under "serieDetail", drops season groups named "Specials" and fills a
 * spinner with the rest. Each spinner selection writes the group id into the view model's
 * queryItems, builds a new CommentsFragment adapter from media fields, preferences, repository and
 * genre, re-observes a switchMap over queryItems and attaches that adapter to the list.
 * viewModelFactory must be assigned before onCreateView, and the preference and repository fields
 * before a selection fires, because both read them with no null check.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import app.databinding.SpinnerBinding;
import app.injection.HolderType;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.PagedListMapper;
import repository.MediaRepository;
import app.media.MediaGroup;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import java.util.Iterator;

public class EpisodesFragment extends Fragment implements HolderType<RecyclerView.ViewHolder> {
   /**
    * Replaced on every spinner selection; onDestroyView detaches it from the list but keeps the
    * reference.
    */
   public CommentsFragment adapter;
   public SpinnerBinding binding;
   /**
    * Stays null when the media has no genres, and that null is then passed to the adapter.
    */
   public String genre;
   public MediaDetailViewModel viewModel;
   public ViewModelProvider.Factory viewModelFactory;
   public MediaRepository localSource;
   public TokenPrefs networkSource;
   public UserPrefs cacheSource;
   public ConfigPrefs historySource;
   public SharedPreferences preferences;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // binding is non-null from here until onDestroyView sets it back to null.
      this.binding = (SpinnerBinding)DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false);
      this.viewModel = new ViewModelProvider(getViewModelStore(), this.viewModelFactory).get(MediaDetailViewModel.class);
      this.binding.itemsList.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
      this.binding.itemsList.setItemViewCacheSize(4);
      // requireArguments throws if the fragment has no arguments; a missing "serieDetail" key
      // yields null and the next line then throws.
      final Media media = (Media)this.requireArguments().getParcelable("serieDetail");
      Iterator genreIterator = media.getGenres().iterator();

      // The last genre of the serie wins.
      while(genreIterator.hasNext()) {
         Genre item = (Genre)genreIterator.next();
         this.genre = item.getName();
      }

      // With null or empty seasons the spinner gets no items and no listener, so the list never
      // receives an adapter.
      if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
         Iterator groupIterator = media.getSeasons().iterator();

         while(groupIterator.hasNext()) {
            MediaGroup group = (MediaGroup)groupIterator.next();
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the seasons; the match is exact and case-sensitive.
            if (group.getName().equals("Specials")) {
               groupIterator.remove();
            }
         }

         this.binding.genreSpinner.setItem(media.getSeasons());
         this.binding.genreSpinner.setSelection(0);
         this.binding.genreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Holds the current switchMap result across selections so its observers can be removed
            // before a new one is observed, leaving one live observer.
            LiveData episodes;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               MediaGroup group = (MediaGroup)parent.getItemAtPosition(position);
               String groupId = String.valueOf(group.getId());
               String groupName = group.getName();
               String groupNumber = group.getNumber();
               // Because switchMap reads queryItems' current value once it gains an observer, the
               // new observation below starts from this group id.
               EpisodesFragment.this.viewModel.queryItems.setValue(groupId);
               EpisodesFragment fragment = EpisodesFragment.this;
               String mediaId = media.getId();
               EpisodesFragment self = EpisodesFragment.this;
               SharedPreferences prefs = self.preferences;
               UserPrefs userPrefs = self.cacheSource;
               ConfigPrefs configPrefs = self.historySource;
               MediaRepository mediaRepository = self.localSource;
               String title = media.getTitle();
               int premium = media.getPremium();
               self = EpisodesFragment.this;
               TokenPrefs tokenPrefs = self.networkSource;
               FragmentActivity activity = self.requireActivity();
               String posterPath = media.getPosterPath();
               Media serie = media;
               String genreName = EpisodesFragment.this.genre;
               String backdropPath = media.getBackdropPath();
               // Each selection builds a new adapter and replaces the previous observer.
               fragment.adapter = new CommentsFragment(mediaId, groupNumber, groupId, groupName, prefs, configPrefs, userPrefs, mediaRepository, title, premium, tokenPrefs, activity, posterPath, serie, genreName, backdropPath, 2);
               MediaDetailViewModel model = EpisodesFragment.this.viewModel;
               if (episodes != null) {
                  // Observers are tied to the view lifecycle, so they also stop when the view is
                  // destroyed, even without this removal.
                  episodes.removeObservers(EpisodesFragment.this.getViewLifecycleOwner());
               }
               episodes = Transformations.switchMap(model.queryItems, new PagedListMapper(model, 0));
               episodes.observe(EpisodesFragment.this.getViewLifecycleOwner(), new SwitchObserver(EpisodesFragment.this, 0));
               fragment = EpisodesFragment.this;
               // The adapter is set after its data observer is registered, replacing whatever
               // adapter the previous selection attached.
               fragment.binding.itemsList.setAdapter(fragment.adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
         });
      }

      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the adapter and the container's children before dropping the binding releases the
      // views they hold; nothing may touch binding until the next onCreateView.
      this.binding.itemsList.setAdapter(null);
      this.binding.containerLayout.removeAllViews();
      this.binding = null;
   }
}
