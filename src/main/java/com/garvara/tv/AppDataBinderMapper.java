/*
 * Maps layout ids to binding classes for data binding. A static table, filled once at class load,
 * records each layout's name, expected root tag and binding class. getLayoutId turns a root tag
 * back into an id, and getDataBinder checks the root's tag before it builds the binding by
 * reflection. Unknown ids yield null or 0, so other mappers can take over. A mismatched tag, or a
 * class that cannot be built, ends in an exception.
 */
package com.garvara.tv;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding mapper, what the data-binding processor would have generated: for each
 * layout that has a binding class, its id, its root's tag "layout/NAME_0" and the binding class in
 * app.databinding built for it (src/main/res/layout gives the roots those tags). A binding is built
 * through its (DataBindingComponent, View) constructor, or (DataBindingComponent, View[]) for a
 * merge layout; it is looked up by name, so a binding class that is not (yet) in the build fails
 * only the layout it binds.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout id to its bare name, which is used to rebuild the expected tag and in error
     * messages.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    /**
     * Maps a layout id to its fully qualified binding class name. A missing entry is how both
     * getDataBinder methods recognise a layout this mapper does not handle.
     */
    private static final SparseArray<String> BINDING_CLASSES = new SparseArray<>();
    /**
     * Reverse index from root tag to layout id for getLayoutId. It is filled only in the static
     * block and only read afterwards.
     */
    private static final Map<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

    /**
     * Keeps the three tables in step. Adding one id twice overwrites that id's entries, and a name
     * reused under another id makes its tag point at the later id.
     */
    private static void add(int layoutId, String layoutName, String bindingClass) {
        LAYOUT_NAMES.put(layoutId, layoutName);
        // Every class name gets the app.databinding prefix; for example, "SplashBinding" becomes
        // "app.databinding.SplashBinding".
        BINDING_CLASSES.put(layoutId, "app.databinding." + bindingClass);
        // For example, activity_main yields the tag "layout/activity_main_0".
        LAYOUT_BY_TAG.put("layout/" + layoutName + "_0", layoutId);
    }

    static {
        // Runs once, when the class is first loaded and before any binder call. Each R.layout
        // constant must be a distinct id for the tables to stay one-to-one.
        add(R.layout.activity_main, "activity_main", "MainActivityBinding");
        add(R.layout.activity_setting, "activity_setting", "SettingsBinding");
        add(R.layout.activity_splash, "activity_splash", "SplashBinding");
        add(R.layout.bottom_sheet, "bottom_sheet", "BottomSheetBinding");
        add(R.layout.browse_fragment, "browse_fragment", "BrowserBinding");
        add(R.layout.browser, "browser", "BrowserBindingImpl");
        add(R.layout.browser_address_bar, "browser_address_bar", "BrowserAddressBarBinding");
        add(R.layout.browser_context_menu_dialog, "browser_context_menu_dialog", "PopupMenuBindingImpl");
        add(R.layout.browser_progress_bar, "browser_progress_bar", "DownloadProgressBinding");
        add(R.layout.continue_watching_item, "continue_watching_item", "ContinueWatchingItemBinding");
        add(R.layout.dialog_comment, "dialog_comment", "DialogCommentBinding");
        add(R.layout.dialog_edit_bookmark, "dialog_edit_bookmark", "AddUrlFormBinding");
        add(R.layout.dialog_error, "dialog_error", "CommentExpansionBinding");
        add(R.layout.downloads_fragment, "downloads_fragment", "DownloadsFragmentBinding");
        add(R.layout.episode_item3, "episode_item3", "EpisodeItemBinding3");
        add(R.layout.episode_item4, "episode_item4", "EpisodeItemBinding4");
        add(R.layout.episode_item5, "episode_item5", "EpisodeItemBinding5");
        add(R.layout.episode_item6, "episode_item6", "EpisodeItemBinding6");
        add(R.layout.episode_list, "episode_list", "EpisodeListBinding");
        add(R.layout.fragment_favourite_movies, "fragment_favourite_movies", "DownloadsListBinding");
        add(R.layout.fragment_home, "fragment_home", "HomeBinding2");
        add(R.layout.fragment_search, "fragment_search", "SearchBaseBinding");
        add(R.layout.fragment_streaming, "fragment_streaming", "MoviesListBinding");
        add(R.layout.fragment_upcoming, "fragment_upcoming", "MainBindingImpl");
        add(R.layout.fragment_web_view, "fragment_web_view", "FragmentWebViewBinding");
        add(R.layout.home, "home", "HomeBinding");
        add(R.layout.include_drawer_header, "include_drawer_header", "DrawerHeaderBinding");
        add(R.layout.item_comment, "item_comment", "CommentItemBinding");
        add(R.layout.item_destaque, "item_destaque", "MovieDetailBinding7");
        add(R.layout.item_download, "item_download", "DownloadItemBinding");
        add(R.layout.item_fav, "item_fav", "MovieCardBinding");
        add(R.layout.item_filmographie, "item_filmographie", "MovieThumbBindingImpl");
        add(R.layout.item_movie, "item_movie", "MovieCardBinding4");
        add(R.layout.item_movie_card, "item_movie_card", "ItemMovieCardBinding");
        add(R.layout.item_movie_detail, "item_movie_detail", "FullMovieDetailBinding");
        add(R.layout.item_movie_row, "item_movie_row", "ItemMovieRowBinding");
        add(R.layout.item_network, "item_network", "GridItemBinding");
        add(R.layout.item_pinned, "item_pinned", "MovieItemBinding9");
        add(R.layout.item_popular_casters, "item_popular_casters", "CastItemBaseBindingImpl");
        add(R.layout.item_show_streaming, "item_show_streaming", "ItemEpisodeBinding");
        add(R.layout.item_show_streaming_home, "item_show_streaming_home", "ItemShowStreamingHomeBindingImpl");
        add(R.layout.item_stream_detail, "item_stream_detail", "MovieDetailBinding4");
        add(R.layout.item_streaming_twolines, "item_streaming_twolines", "MovieInfoBinding");
        add(R.layout.item_top10, "item_top10", "MovieCardBinding5");
        add(R.layout.item_upcoming, "item_upcoming", "MovieItemBinding7");
        add(R.layout.layout_episodes_fragment, "layout_episodes_fragment", "SpinnerBindingImpl");
        add(R.layout.layout_genres, "layout_genres", "LibraryBinding");
        add(R.layout.layout_networks, "layout_networks", "RecyclerViewBindingImpl");
        add(R.layout.list_item_cast, "list_item_cast", "CastItemBinding2");
        add(R.layout.list_screen, "list_screen", "ListScreenBinding");
        add(R.layout.main_toolbar, "main_toolbar", "ActivityLogoToolbarBinding");
        add(R.layout.media_player, "media_player", "MediaPlayerBinding");
        add(R.layout.menu_item, "menu_item", "MenuItemBinding");
        add(R.layout.mini_player, "mini_player", "MiniPlayerBinding");
        add(R.layout.movie_card, "movie_card", "MovieCardBindingImpl");
        add(R.layout.movie_card2, "movie_card2", "MovieCardBinding2");
        add(R.layout.movie_card3, "movie_card3", "MovieCardBinding3");
        add(R.layout.movie_card6, "movie_card6", "MovieCardBinding6");
        add(R.layout.movie_card8, "movie_card8", "MovieCardBinding8");
        add(R.layout.movie_detail, "movie_detail", "MovieDetailBinding");
        add(R.layout.movie_detail3, "movie_detail3", "MovieDetailBinding3");
        add(R.layout.movie_detail5, "movie_detail5", "MovieDetailBinding5");
        add(R.layout.movie_detail6, "movie_detail6", "MovieDetailBinding6");
        add(R.layout.movie_episode, "movie_episode", "MovieEpisodeBinding");
        add(R.layout.movie_item2, "movie_item2", "MovieItemBinding2");
        add(R.layout.movie_item4, "movie_item4", "MovieItemBinding4");
        add(R.layout.movie_item5, "movie_item5", "MovieItemBinding5");
        add(R.layout.next_episode, "next_episode", "NextEpisodeBinding");
        add(R.layout.pay_pal_checkout, "pay_pal_checkout", "PayPalCheckoutBinding");
        add(R.layout.payment_form, "payment_form", "PaymentFormBinding");
        add(R.layout.payment_status, "payment_status", "PaymentStatusBinding");
        add(R.layout.payment_success, "payment_success", "PaymentSuccessBinding");
        add(R.layout.plan_item, "plan_item", "PlanItemBinding");
        add(R.layout.profile, "profile", "ProfileBinding");
        add(R.layout.profile_fragment, "profile_fragment", "ProfileFragmentBinding");
        add(R.layout.profile_item, "profile_item", "ProfileItemBinding");
        add(R.layout.registration_sucess, "registration_sucess", "SplashLoginBinding");
        add(R.layout.row_item_category, "row_item_category", "MovieItemBinding8");
        add(R.layout.row_player_episodes, "row_player_episodes", "EpisodeBindingImpl");
        add(R.layout.row_player_livetv, "row_player_livetv", "EpisodeItemBinding2");
        add(R.layout.row_player_movies_list, "row_player_movies_list", "ItemMovieImageBinding");
        add(R.layout.row_substitle, "row_substitle", "LanguageItemBinding");
        // fragment_search and search_base share SearchBaseBinding, so that class's constructors
        // receive roots of either layout.
        add(R.layout.search_base, "search_base", "SearchBaseBinding");
        add(R.layout.tabbed_movie, "tabbed_movie", "TabbedMovieBinding");
        add(R.layout.toolbar, "toolbar", "ToolbarBinding3");
        add(R.layout.toolbar_container, "toolbar_container", "ToolbarContainerBinding");
        add(R.layout.tv_item, "tv_item", "TvItemBindingImpl");
        add(R.layout.ui_controller_view, "ui_controller_view", "LatestEpisodesHolder");
        add(R.layout.upcoming, "upcoming", "UpcomingBinding");
        add(R.layout.upcoming_titles_overview, "upcoming_titles_overview", "LoadingToolbarBindingImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unlisted id returns null before the tag is read, so an untagged view fails only for
        // layouts listed here.
        if (BINDING_CLASSES.get(layoutId) == null) {
            return null;
        }
        // The tag is checked first so that a view inflated from a different layout is rejected
        // instead of being bound by the wrong class.
        checkTag(view.getTag(), layoutId);
        // getConstructor matches declared parameter types exactly, so the binding must declare a
        // View parameter, not a View subclass.
        return create(layoutId, View.class, component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty root array yields null rather than an exception.
        if (views == null || views.length == 0 || BINDING_CLASSES.get(layoutId) == null) {
            return null;
        }
        // Only the first root's tag is checked; the other roots are passed on unchecked.
        checkTag(views[0].getTag(), layoutId);
        // View[].class selects a different constructor, so a class used for a merge layout needs
        // that signature as well.
        return create(layoutId, View[].class, component, views);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag stops here instead of reaching the map. For example, "layout/home_0" gives
        // R.layout.home, while "layout/home_1" gives 0.
        Integer id = tag == null ? null : LAYOUT_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the bindings name no BR variables
        return null;
    }

    /**
     * There are two failures: a missing tag throws a RuntimeException, and a wrong tag throws an
     * IllegalArgumentException that names the layout and the tag received.
     */
    private static void checkTag(Object tag, int layoutId) {
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the expected text works for a tag of any type. For example, a root
        // tagged "layout/activity_main_0" is rejected for activity_setting.
        if (!("layout/" + LAYOUT_NAMES.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
    }

    /**
     * root is an Object so one path serves both View and View[] roots; rootType must be the
     * matching class for getConstructor.
     */
    private static ViewDataBinding create(int layoutId, Class<?> rootType, DataBindingComponent component, Object root) {
        String name = BINDING_CLASSES.get(layoutId);
        try {
            // Class.forName loads and initialises the binding class on first use. getConstructor
            // sees only public constructors, so a non-public one shows up as
            // NoSuchMethodException.
            return (ViewDataBinding) Class.forName(name)
                    .getConstructor(DataBindingComponent.class, rootType)
                    .newInstance(component, root);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the binding's constructor arrives wrapped. A
            // RuntimeException is rethrown as it is, and a checked exception or an Error is
            // wrapped in a new RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException | ClassCastException e) {
            // This covers a missing class or constructor, an abstract or inaccessible class, and a
            // class that is not a ViewDataBinding, which fails the cast.
            throw new IllegalStateException("No usable binding class " + name + " for layout " + LAYOUT_NAMES.get(layoutId), e);
        }
    }
}
