/*
 * Connects the views of a large inflated screen layout to a binding object in three steps. The
 * static map gives each view id a slot from 1 to 189. The public constructor has mapBindings fill
 * a 190-slot array from the view tree. The private constructor casts each slot to the class its
 * MainScreenBinding parameter expects, with slot 0 as the root CoordinatorLayout, following the
 * superclass parameter order rather than slot order. After construction the binding tags the root
 * with itself and marks itself dirty; with no variables or observed fields, a later rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields of its own: every view reaches the MainScreenBinding constructor as an
 * argument, and this class adds only the id map and the dirty flag.
 */
public class HomeBinding2 extends MainScreenBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        // Filled once when the class loads and shared by all instances; each key is an R.id value
        // and each value a slot in the array mapBindings returns. No value is 0, since slot 0
        // holds the root view. Values must stay unique and below the 190 passed to mapBindings, or
        // two views would share a slot or a slot would not fit the array.
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 3 are read back as DrawerLayout, SwipeRefreshLayout and CoordinatorLayout.
        // The view the layout holds under each id must be of that class, or the cast in the
        // private constructor throws ClassCastException while the binding is built.
        viewIndexMap.put(com.garvara.tv.R.id.drawer_layout, 1);
        viewIndexMap.put(com.garvara.tv.R.id.swipe_container, 2);
        viewIndexMap.put(com.garvara.tv.R.id.constraintLayout, 3);
        // Slots 4 to 9 are cast, in order, to AppBarLayout, Toolbar, ImageView,
        // com.garvara.tv.util.GridItemImageView, ImageView and ImageView.
        viewIndexMap.put(com.garvara.tv.R.id.appbar, 4);
        viewIndexMap.put(com.garvara.tv.R.id.toolbar, 5);
        viewIndexMap.put(com.garvara.tv.R.id.logo_image_top, 6);
        viewIndexMap.put(com.garvara.tv.R.id.userAvatar, 7);
        viewIndexMap.put(com.garvara.tv.R.id.search, 8);
        viewIndexMap.put(com.garvara.tv.R.id.eps, 9);
        // Slots 10 and 15 become LinearLayouts, 11 the TabLayout and 12 to 14 TabItems; slots 16
        // to 19 are all cast to Button.
        viewIndexMap.put(com.garvara.tv.R.id.sub_categories, 10);
        viewIndexMap.put(com.garvara.tv.R.id.TabLayout, 11);
        viewIndexMap.put(com.garvara.tv.R.id.tabitem_all, 12);
        viewIndexMap.put(com.garvara.tv.R.id.tabitem_movies, 13);
        viewIndexMap.put(com.garvara.tv.R.id.tabitem_series, 14);
        viewIndexMap.put(com.garvara.tv.R.id.subCateorias, 15);
        viewIndexMap.put(com.garvara.tv.R.id.allMovies, 16);
        viewIndexMap.put(com.garvara.tv.R.id.allSeries, 17);
        viewIndexMap.put(com.garvara.tv.R.id.allUpcoming, 18);
        viewIndexMap.put(com.garvara.tv.R.id.allCategorias, 19);
        // Slot 20 is a NestedScrollView, 21 a RecyclerView and 22 a CircleIndicator2; slot 23 is a
        // LinearLayout.
        viewIndexMap.put(com.garvara.tv.R.id.scrollView, 20);
        viewIndexMap.put(com.garvara.tv.R.id.rv_featured, 21);
        viewIndexMap.put(com.garvara.tv.R.id.indicator, 22);
        viewIndexMap.put(com.garvara.tv.R.id.todos, 23);
        // Slots 24 to 29 are cast to a LinearLayout, an ImageView, three TextViews and, at 29,
        // another LinearLayout.
        viewIndexMap.put(com.garvara.tv.R.id.customBanner, 24);
        viewIndexMap.put(com.garvara.tv.R.id.imagemCustom, 25);
        viewIndexMap.put(com.garvara.tv.R.id.nameCustom, 26);
        viewIndexMap.put(com.garvara.tv.R.id.textoCustom, 27);
        viewIndexMap.put(com.garvara.tv.R.id.descCustom, 28);
        viewIndexMap.put(com.garvara.tv.R.id.close_banner, 29);
        // Many of the following groups share one shape: a LinearLayout, sometimes an ImageView or
        // TextView, an ImageView or GridItemImageView, then a RecyclerView. Slots 30 to 33 show it
        // as LinearLayout, ImageView, GridItemImageView, RecyclerView.
        viewIndexMap.put(com.garvara.tv.R.id.linear_episodes_channels, 30);
        viewIndexMap.put(com.garvara.tv.R.id.linear_latest_episodes_image, 31);
        viewIndexMap.put(com.garvara.tv.R.id.episodes_all, 32);
        viewIndexMap.put(com.garvara.tv.R.id.rv_episodes_latest, 33);
        // Slots 34 to 37 are LinearLayout, TextView, GridItemImageView, RecyclerView; the group at
        // 38 to 40 has the same shape without the TextView.
        viewIndexMap.put(com.garvara.tv.R.id.linear_trending, 34);
        viewIndexMap.put(com.garvara.tv.R.id.text_trending, 35);
        viewIndexMap.put(com.garvara.tv.R.id.trending_all, 36);
        viewIndexMap.put(com.garvara.tv.R.id.rv_trending, 37);
        viewIndexMap.put(com.garvara.tv.R.id.linear_latest_serie, 38);
        viewIndexMap.put(com.garvara.tv.R.id.latest_series_all, 39);
        viewIndexMap.put(com.garvara.tv.R.id.rv_series_recents, 40);
        viewIndexMap.put(com.garvara.tv.R.id.linear_week, 41);
        viewIndexMap.put(com.garvara.tv.R.id.this_week_all, 42);
        viewIndexMap.put(com.garvara.tv.R.id.rv_newthisweek, 43);
        // Slots 44 to 48 hold a LinearLayout, ImageView, TextView, a second ImageView and a
        // RecyclerView; the same five-slot shape reappears at 86 to 90.
        viewIndexMap.put(com.garvara.tv.R.id.linear_watch, 44);
        viewIndexMap.put(com.garvara.tv.R.id.linear_watch_image, 45);
        viewIndexMap.put(com.garvara.tv.R.id.continue_watching, 46);
        viewIndexMap.put(com.garvara.tv.R.id.clearHistory, 47);
        viewIndexMap.put(com.garvara.tv.R.id.rv_countinue_watching, 48);
        viewIndexMap.put(com.garvara.tv.R.id.linear_networks, 49);
        viewIndexMap.put(com.garvara.tv.R.id.linear_networks_image, 50);
        viewIndexMap.put(com.garvara.tv.R.id.genres, 51);
        viewIndexMap.put(com.garvara.tv.R.id.rv_networks, 52);
        // Groups 53 to 56 and 57 to 60 share the shape LinearLayout, TextView, ImageView,
        // RecyclerView.
        viewIndexMap.put(com.garvara.tv.R.id.linear_mylist, 53);
        viewIndexMap.put(com.garvara.tv.R.id.mylistmovies, 54);
        viewIndexMap.put(com.garvara.tv.R.id.clearMyList, 55);
        viewIndexMap.put(com.garvara.tv.R.id.rv_mylist, 56);
        viewIndexMap.put(com.garvara.tv.R.id.linear_mylist_series, 57);
        viewIndexMap.put(com.garvara.tv.R.id.mylistseries, 58);
        viewIndexMap.put(com.garvara.tv.R.id.clearMyList_Series, 59);
        viewIndexMap.put(com.garvara.tv.R.id.rv_mylist_series, 60);
        // Groups 61 to 63, 64 to 66 and 67 to 69 have three slots each: LinearLayout, then an
        // image view, then RecyclerView. Of the three image views, only slot 62 is a
        // GridItemImageView; 65 and 68 are plain ImageViews.
        viewIndexMap.put(com.garvara.tv.R.id.linear_popular, 61);
        viewIndexMap.put(com.garvara.tv.R.id.most_popular_all, 62);
        viewIndexMap.put(com.garvara.tv.R.id.rv_popular, 63);
        viewIndexMap.put(com.garvara.tv.R.id.linear_tv_movies, 64);
        viewIndexMap.put(com.garvara.tv.R.id.top20_all, 65);
        viewIndexMap.put(com.garvara.tv.R.id.rv_tv_movies, 66);
        viewIndexMap.put(com.garvara.tv.R.id.linear_upcoming, 67);
        viewIndexMap.put(com.garvara.tv.R.id.upcoming_pinned_image, 68);
        viewIndexMap.put(com.garvara.tv.R.id.rv_upcoming, 69);
        // Slots 70 to 72 put a TextView between the LinearLayout and the RecyclerView; the group
        // at 73 to 76 adds a GridItemImageView after its TextView.
        viewIndexMap.put(com.garvara.tv.R.id.linear_pinned, 70);
        viewIndexMap.put(com.garvara.tv.R.id.pinned, 71);
        viewIndexMap.put(com.garvara.tv.R.id.rv_pinned, 72);
        viewIndexMap.put(com.garvara.tv.R.id.linear_series_popular, 73);
        viewIndexMap.put(com.garvara.tv.R.id.text_top10_serie, 74);
        viewIndexMap.put(com.garvara.tv.R.id.popular_series_all, 75);
        viewIndexMap.put(com.garvara.tv.R.id.rv_series_popular, 76);
        viewIndexMap.put(com.garvara.tv.R.id.linear_choosed, 77);
        viewIndexMap.put(com.garvara.tv.R.id.choosed_all, 78);
        // Slot 79 has no rv_ prefix but is still cast to RecyclerView, as are choosed_movie (104),
        // choosed_serie (124) and choosed_infantil (140). The constructor's casts, not the id
        // names, tell which slots hold lists.
        viewIndexMap.put(com.garvara.tv.R.id.choosed, 79);
        viewIndexMap.put(com.garvara.tv.R.id.linear_latest, 80);
        viewIndexMap.put(com.garvara.tv.R.id.new_releases_all, 81);
        viewIndexMap.put(com.garvara.tv.R.id.rv_latest, 82);
        viewIndexMap.put(com.garvara.tv.R.id.linear_recommended, 83);
        viewIndexMap.put(com.garvara.tv.R.id.recommended_all, 84);
        viewIndexMap.put(com.garvara.tv.R.id.rv_recommended, 85);
        viewIndexMap.put(com.garvara.tv.R.id.linear_popular_casters, 86);
        viewIndexMap.put(com.garvara.tv.R.id.linear_popular_casters_image, 87);
        viewIndexMap.put(com.garvara.tv.R.id.popular_casters, 88);
        viewIndexMap.put(com.garvara.tv.R.id.casters_all, 89);
        viewIndexMap.put(com.garvara.tv.R.id.rv_popular_casters, 90);
        // filmes (91), series (109) and infantil (129) are single LinearLayouts. Each is followed
        // by groups of LinearLayout, TextView and RecyclerView, such as 92 to 94.
        viewIndexMap.put(com.garvara.tv.R.id.filmes, 91);
        viewIndexMap.put(com.garvara.tv.R.id.linear_trending_movie_featured, 92);
        viewIndexMap.put(com.garvara.tv.R.id.text_trending_movie_featured, 93);
        viewIndexMap.put(com.garvara.tv.R.id.rv_featured_movie, 94);
        viewIndexMap.put(com.garvara.tv.R.id.linear_trending_movie, 95);
        viewIndexMap.put(com.garvara.tv.R.id.text_trending_movie, 96);
        viewIndexMap.put(com.garvara.tv.R.id.rv_trending_movie, 97);
        viewIndexMap.put(com.garvara.tv.R.id.linear_week_movie, 98);
        viewIndexMap.put(com.garvara.tv.R.id.text_week_movie, 99);
        viewIndexMap.put(com.garvara.tv.R.id.rv_newthisweek_movie, 100);
        // Slots 101 to 108 have no LinearLayout: each pair is a TextView followed by a
        // RecyclerView. The same pairing recurs at 121 to 128 and at 137 to 144.
        viewIndexMap.put(com.garvara.tv.R.id.text_top10_movie, 101);
        viewIndexMap.put(com.garvara.tv.R.id.rv_popular_movie, 102);
        viewIndexMap.put(com.garvara.tv.R.id.text_choosed_movie, 103);
        viewIndexMap.put(com.garvara.tv.R.id.choosed_movie, 104);
        viewIndexMap.put(com.garvara.tv.R.id.text_latest_movie, 105);
        viewIndexMap.put(com.garvara.tv.R.id.rv_latest_movie, 106);
        viewIndexMap.put(com.garvara.tv.R.id.text_recommend_movie, 107);
        viewIndexMap.put(com.garvara.tv.R.id.rv_recommended_movie, 108);
        viewIndexMap.put(com.garvara.tv.R.id.series, 109);
        viewIndexMap.put(com.garvara.tv.R.id.linear_trending_serie_featured, 110);
        viewIndexMap.put(com.garvara.tv.R.id.text_trending_serie_featured, 111);
        viewIndexMap.put(com.garvara.tv.R.id.rv_featured_serie, 112);
        viewIndexMap.put(com.garvara.tv.R.id.linear_trending_serie, 113);
        viewIndexMap.put(com.garvara.tv.R.id.text_trending_serie, 114);
        viewIndexMap.put(com.garvara.tv.R.id.rv_trending_serie, 115);
        viewIndexMap.put(com.garvara.tv.R.id.linear_week_serie, 116);
        viewIndexMap.put(com.garvara.tv.R.id.text_week_serie, 117);
        viewIndexMap.put(com.garvara.tv.R.id.rv_newthisweek_serie, 118);
        // Slots 119 and 120 are only a LinearLayout and a RecyclerView, and slot 130 is a
        // RecyclerView with no LinearLayout or TextView just before it.
        viewIndexMap.put(com.garvara.tv.R.id.linear_recents_series, 119);
        viewIndexMap.put(com.garvara.tv.R.id.rv_recents_series, 120);
        viewIndexMap.put(com.garvara.tv.R.id.text_top10_filme, 121);
        viewIndexMap.put(com.garvara.tv.R.id.rv_series_popular_serie, 122);
        viewIndexMap.put(com.garvara.tv.R.id.text_choosed_serie, 123);
        viewIndexMap.put(com.garvara.tv.R.id.choosed_serie, 124);
        viewIndexMap.put(com.garvara.tv.R.id.text_latest_serie, 125);
        viewIndexMap.put(com.garvara.tv.R.id.rv_latest_serie, 126);
        viewIndexMap.put(com.garvara.tv.R.id.text_recommend_serie, 127);
        viewIndexMap.put(com.garvara.tv.R.id.rv_recommended_serie, 128);
        viewIndexMap.put(com.garvara.tv.R.id.infantil, 129);
        viewIndexMap.put(com.garvara.tv.R.id.rv_featured_infantil, 130);
        viewIndexMap.put(com.garvara.tv.R.id.linear_trending_infantil, 131);
        viewIndexMap.put(com.garvara.tv.R.id.text_trending_infantil, 132);
        viewIndexMap.put(com.garvara.tv.R.id.rv_trending_infantil, 133);
        viewIndexMap.put(com.garvara.tv.R.id.linear_week_infantil, 134);
        viewIndexMap.put(com.garvara.tv.R.id.text_week_infantil, 135);
        viewIndexMap.put(com.garvara.tv.R.id.rv_newthisweek_infantil, 136);
        viewIndexMap.put(com.garvara.tv.R.id.text_top10_infantil, 137);
        viewIndexMap.put(com.garvara.tv.R.id.rv_infantil_popular, 138);
        viewIndexMap.put(com.garvara.tv.R.id.text_choosed_infantil, 139);
        viewIndexMap.put(com.garvara.tv.R.id.choosed_infantil, 140);
        viewIndexMap.put(com.garvara.tv.R.id.text_top10_series_infantil, 141);
        viewIndexMap.put(com.garvara.tv.R.id.rv_infantil_popular_series, 142);
        viewIndexMap.put(com.garvara.tv.R.id.text_latest_infantil, 143);
        viewIndexMap.put(com.garvara.tv.R.id.rv_latest_infantil, 144);
        // Slots 145 to 147 return to LinearLayout, TextView, RecyclerView. The group at 148 to 151
        // holds a GridItemImageView, a TextView and two FrameLayouts.
        viewIndexMap.put(com.garvara.tv.R.id.linear_recommended_infantil, 145);
        viewIndexMap.put(com.garvara.tv.R.id.text_recommend_infantil, 146);
        viewIndexMap.put(com.garvara.tv.R.id.rv_recommended_infantil, 147);
        viewIndexMap.put(com.garvara.tv.R.id.image_ads, 148);
        viewIndexMap.put(com.garvara.tv.R.id.view_ad_text, 149);
        viewIndexMap.put(com.garvara.tv.R.id.maxNativeAds, 150);
        viewIndexMap.put(com.garvara.tv.R.id.fl_adplaceholder, 151);
        // Groups 152 to 155 and 156 to 159 each hold a LinearLayout, two ImageViews and a
        // RecyclerView.
        viewIndexMap.put(com.garvara.tv.R.id.linear_latest_channels, 152);
        viewIndexMap.put(com.garvara.tv.R.id.linear_latest_channels_image, 153);
        viewIndexMap.put(com.garvara.tv.R.id.streaming_all, 154);
        viewIndexMap.put(com.garvara.tv.R.id.rv_latest_streaming, 155);
        viewIndexMap.put(com.garvara.tv.R.id.linear_episodes_animes, 156);
        viewIndexMap.put(com.garvara.tv.R.id.linear_latest_episodes_image__animes, 157);
        viewIndexMap.put(com.garvara.tv.R.id.animes_episodes_all, 158);
        viewIndexMap.put(com.garvara.tv.R.id.rv_episodes_latest_animes, 159);
        // Slots 160 to 168 are cast to classes from com.facebook.ads where needed: 160 to
        // NativeAdLayout, and 161 and 165 to MediaView. Of the rest, 164 is a LinearLayout, 168 a
        // Button and the others are TextViews.
        viewIndexMap.put(com.garvara.tv.R.id.nativeAdLayout, 160);
        viewIndexMap.put(com.garvara.tv.R.id.native_ad_icon, 161);
        viewIndexMap.put(com.garvara.tv.R.id.native_ad_title, 162);
        viewIndexMap.put(com.garvara.tv.R.id.native_ad_sponsored_label, 163);
        viewIndexMap.put(com.garvara.tv.R.id.ad_choices_container, 164);
        viewIndexMap.put(com.garvara.tv.R.id.native_ad_media, 165);
        viewIndexMap.put(com.garvara.tv.R.id.native_ad_social_context, 166);
        viewIndexMap.put(com.garvara.tv.R.id.native_ad_body, 167);
        viewIndexMap.put(com.garvara.tv.R.id.native_ad_call_to_action, 168);
        // Slots 169 to 171 form a LinearLayout, GridItemImageView, RecyclerView group even though
        // the id at 169 begins with rv_.
        viewIndexMap.put(com.garvara.tv.R.id.rv_animes_linear, 169);
        viewIndexMap.put(com.garvara.tv.R.id.animes_all, 170);
        viewIndexMap.put(com.garvara.tv.R.id.rv_animes, 171);
        // Slots 172 and 173 are CardViews, 174 and 175 GridItemImageViews and 176 a LinearLayout.
        viewIndexMap.put(com.garvara.tv.R.id.premium, 172);
        viewIndexMap.put(com.garvara.tv.R.id.fab, 173);
        viewIndexMap.put(com.garvara.tv.R.id.img1, 174);
        viewIndexMap.put(com.garvara.tv.R.id.img2, 175);
        viewIndexMap.put(com.garvara.tv.R.id.textFab, 176);
        // Slot 177 is a FrameLayout, 178 a ProgressBar and 179 a TextView.
        viewIndexMap.put(com.garvara.tv.R.id.bottom_sheet, 177);
        viewIndexMap.put(com.garvara.tv.R.id.progress_bar, 178);
        viewIndexMap.put(com.garvara.tv.R.id.loading_text, 179);
        // Slot 180 is a RelativeLayout and 181 a FrameLayout; slots 182 to 185 are an ImageView,
        // TextView, Button and ImageView.
        viewIndexMap.put(com.garvara.tv.R.id.view_block_mode, 180);
        viewIndexMap.put(com.garvara.tv.R.id.view_mantenance_mode, 181);
        viewIndexMap.put(com.garvara.tv.R.id.movie_image, 182);
        viewIndexMap.put(com.garvara.tv.R.id.mantenance_mode_message, 183);
        viewIndexMap.put(com.garvara.tv.R.id.restartApp, 184);
        viewIndexMap.put(com.garvara.tv.R.id.close_status, 185);
        // Slots 186 to 188 are a FrameLayout, a RecyclerView and an ImageView.
        viewIndexMap.put(com.garvara.tv.R.id.view_plans, 186);
        viewIndexMap.put(com.garvara.tv.R.id.recycler_view_plans, 187);
        viewIndexMap.put(com.garvara.tv.R.id.close_plans, 188);
        // nav_view takes the last and highest slot and is cast to NavigationView.
        viewIndexMap.put(com.garvara.tv.R.id.nav_view, 189);
    }

    /**
     * mapBindings walks the view tree under root and places each view whose id is a key of
     * viewIndexMap at its mapped slot in a new array. The null argument means no included layouts
     * are looked up. A slot whose id is not found in the tree stays null.
     */
    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 190 must equal the largest value in viewIndexMap plus one (189 + 1). Appending a
        // view at slot 190 means raising it to 191 and adding the matching cast. Inserting one in
        // the middle means shifting every later map value and every bindings[n] read that uses it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 190, null, viewIndexMap));
    }

    /**
     * Each bindings[n] is cast to the type of the matching MainScreenBinding parameter and passed
     * in that parameter's order, which is not slot order. A null slot passes through as null
     * without error, while a view of another class throws ClassCastException. The root comes from
     * slot 0, cast to CoordinatorLayout.
     */
    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[11] // TabLayout
            , (android.widget.LinearLayout) bindings[164] // ad_choices_container
            , (android.widget.Button) bindings[19] // allCategorias
            , (android.widget.Button) bindings[16] // allMovies
            , (android.widget.Button) bindings[17] // allSeries
            , (android.widget.Button) bindings[18] // allUpcoming
            , (com.garvara.tv.util.GridItemImageView) bindings[170] // animes_all
            , (android.widget.ImageView) bindings[158] // animes_episodes_all
            , (com.google.android.material.appbar.AppBarLayout) bindings[4] // appbar
            , (android.widget.FrameLayout) bindings[177] // bottom_sheet
            , (android.widget.ImageView) bindings[89] // casters_all
            , (androidx.recyclerview.widget.RecyclerView) bindings[79] // choosed
            , (com.garvara.tv.util.GridItemImageView) bindings[78] // choosed_all
            , (androidx.recyclerview.widget.RecyclerView) bindings[140] // choosed_infantil
            , (androidx.recyclerview.widget.RecyclerView) bindings[104] // choosed_movie
            , (androidx.recyclerview.widget.RecyclerView) bindings[124] // choosed_serie
            , (android.widget.ImageView) bindings[47] // clearHistory
            , (android.widget.ImageView) bindings[55] // clearMyList
            , (android.widget.ImageView) bindings[59] // clearMyList_Series
            , (android.widget.LinearLayout) bindings[29] // close_banner
            , (android.widget.ImageView) bindings[188] // close_plans
            , (android.widget.ImageView) bindings[185] // close_status
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3] // constraintLayout
            , (android.widget.TextView) bindings[46] // continue_watching
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0] // root view
            , (android.widget.LinearLayout) bindings[24] // customBanner
            , (android.widget.TextView) bindings[28] // descCustom
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1] // drawer_layout
            , (com.garvara.tv.util.GridItemImageView) bindings[32] // episodes_all
            , (android.widget.ImageView) bindings[9] // eps
            , (androidx.cardview.widget.CardView) bindings[173] // fab
            , (android.widget.LinearLayout) bindings[91] // filmes
            , (android.widget.FrameLayout) bindings[151] // fl_adplaceholder
            , (android.widget.TextView) bindings[51] // genres
            , (com.garvara.tv.util.GridItemImageView) bindings[148] // image_ads
            , (android.widget.ImageView) bindings[25] // imagemCustom
            , (com.garvara.tv.util.GridItemImageView) bindings[174] // img1
            , (com.garvara.tv.util.GridItemImageView) bindings[175] // img2
            , (me.relex.circleindicator.CircleIndicator2) bindings[22] // indicator
            , (android.widget.LinearLayout) bindings[129] // infantil
            , (com.garvara.tv.util.GridItemImageView) bindings[39] // latest_series_all
            , (android.widget.LinearLayout) bindings[77] // linear_choosed
            , (android.widget.LinearLayout) bindings[156] // linear_episodes_animes
            , (android.widget.LinearLayout) bindings[30] // linear_episodes_channels
            , (android.widget.LinearLayout) bindings[80] // linear_latest
            , (android.widget.LinearLayout) bindings[152] // linear_latest_channels
            , (android.widget.ImageView) bindings[153] // linear_latest_channels_image
            , (android.widget.ImageView) bindings[31] // linear_latest_episodes_image
            , (android.widget.ImageView) bindings[157] // linear_latest_episodes_image__animes
            , (android.widget.LinearLayout) bindings[38] // linear_latest_serie
            , (android.widget.LinearLayout) bindings[53] // linear_mylist
            , (android.widget.LinearLayout) bindings[57] // linear_mylist_series
            , (android.widget.LinearLayout) bindings[49] // linear_networks
            , (android.widget.ImageView) bindings[50] // linear_networks_image
            , (android.widget.LinearLayout) bindings[70] // linear_pinned
            , (android.widget.LinearLayout) bindings[61] // linear_popular
            , (android.widget.LinearLayout) bindings[86] // linear_popular_casters
            , (android.widget.ImageView) bindings[87] // linear_popular_casters_image
            , (android.widget.LinearLayout) bindings[119] // linear_recents_series
            , (android.widget.LinearLayout) bindings[83] // linear_recommended
            , (android.widget.LinearLayout) bindings[145] // linear_recommended_infantil
            , (android.widget.LinearLayout) bindings[73] // linear_series_popular
            , (android.widget.LinearLayout) bindings[34] // linear_trending
            , (android.widget.LinearLayout) bindings[131] // linear_trending_infantil
            , (android.widget.LinearLayout) bindings[95] // linear_trending_movie
            , (android.widget.LinearLayout) bindings[92] // linear_trending_movie_featured
            , (android.widget.LinearLayout) bindings[113] // linear_trending_serie
            , (android.widget.LinearLayout) bindings[110] // linear_trending_serie_featured
            , (android.widget.LinearLayout) bindings[64] // linear_tv_movies
            , (android.widget.LinearLayout) bindings[67] // linear_upcoming
            , (android.widget.LinearLayout) bindings[44] // linear_watch
            , (android.widget.ImageView) bindings[45] // linear_watch_image
            , (android.widget.LinearLayout) bindings[41] // linear_week
            , (android.widget.LinearLayout) bindings[134] // linear_week_infantil
            , (android.widget.LinearLayout) bindings[98] // linear_week_movie
            , (android.widget.LinearLayout) bindings[116] // linear_week_serie
            , (android.widget.TextView) bindings[179] // loading_text
            , (android.widget.ImageView) bindings[6] // logo_image_top
            , (android.widget.TextView) bindings[183] // mantenance_mode_message
            , (android.widget.FrameLayout) bindings[150] // maxNativeAds
            , (com.garvara.tv.util.GridItemImageView) bindings[62] // most_popular_all
            , (android.widget.ImageView) bindings[182] // movie_image
            , (android.widget.TextView) bindings[54] // mylistmovies
            , (android.widget.TextView) bindings[58] // mylistseries
            , (android.widget.TextView) bindings[26] // nameCustom
            , (android.widget.TextView) bindings[167] // native_ad_body
            , (android.widget.Button) bindings[168] // native_ad_call_to_action
            , (com.facebook.ads.MediaView) bindings[161] // native_ad_icon
            , (com.facebook.ads.NativeAdLayout) bindings[160] // nativeAdLayout
            , (com.facebook.ads.MediaView) bindings[165] // native_ad_media
            , (android.widget.TextView) bindings[166] // native_ad_social_context
            , (android.widget.TextView) bindings[163] // native_ad_sponsored_label
            , (android.widget.TextView) bindings[162] // native_ad_title
            , (com.google.android.material.navigation.NavigationView) bindings[189] // nav_view
            , (android.widget.ImageView) bindings[81] // new_releases_all
            , (android.widget.TextView) bindings[71] // pinned
            , (android.widget.TextView) bindings[88] // popular_casters
            , (com.garvara.tv.util.GridItemImageView) bindings[75] // popular_series_all
            , (androidx.cardview.widget.CardView) bindings[172] // premium
            , (android.widget.ProgressBar) bindings[178] // progress_bar
            , (com.garvara.tv.util.GridItemImageView) bindings[84] // recommended_all
            , (androidx.recyclerview.widget.RecyclerView) bindings[187] // recycler_view_plans
            , (android.widget.Button) bindings[184] // restartApp
            , (androidx.recyclerview.widget.RecyclerView) bindings[171] // rv_animes
            , (android.widget.LinearLayout) bindings[169] // rv_animes_linear
            , (androidx.recyclerview.widget.RecyclerView) bindings[48] // rv_countinue_watching
            , (androidx.recyclerview.widget.RecyclerView) bindings[33] // rv_episodes_latest
            , (androidx.recyclerview.widget.RecyclerView) bindings[159] // rv_episodes_latest_animes
            , (androidx.recyclerview.widget.RecyclerView) bindings[21] // rv_featured
            , (androidx.recyclerview.widget.RecyclerView) bindings[130] // rv_featured_infantil
            , (androidx.recyclerview.widget.RecyclerView) bindings[94] // rv_featured_movie
            , (androidx.recyclerview.widget.RecyclerView) bindings[112] // rv_featured_serie
            , (androidx.recyclerview.widget.RecyclerView) bindings[138] // rv_infantil_popular
            , (androidx.recyclerview.widget.RecyclerView) bindings[142] // rv_infantil_popular_series
            , (androidx.recyclerview.widget.RecyclerView) bindings[82] // rv_latest
            , (androidx.recyclerview.widget.RecyclerView) bindings[144] // rv_latest_infantil
            , (androidx.recyclerview.widget.RecyclerView) bindings[106] // rv_latest_movie
            , (androidx.recyclerview.widget.RecyclerView) bindings[126] // rv_latest_serie
            , (androidx.recyclerview.widget.RecyclerView) bindings[155] // rv_latest_streaming
            , (androidx.recyclerview.widget.RecyclerView) bindings[56] // rv_mylist
            , (androidx.recyclerview.widget.RecyclerView) bindings[60] // rv_mylist_series
            , (androidx.recyclerview.widget.RecyclerView) bindings[52] // rv_networks
            , (androidx.recyclerview.widget.RecyclerView) bindings[43] // rv_newthisweek
            , (androidx.recyclerview.widget.RecyclerView) bindings[136] // rv_newthisweek_infantil
            , (androidx.recyclerview.widget.RecyclerView) bindings[100] // rv_newthisweek_movie
            , (androidx.recyclerview.widget.RecyclerView) bindings[118] // rv_newthisweek_serie
            , (androidx.recyclerview.widget.RecyclerView) bindings[72] // rv_pinned
            , (androidx.recyclerview.widget.RecyclerView) bindings[63] // rv_popular
            , (androidx.recyclerview.widget.RecyclerView) bindings[90] // rv_popular_casters
            , (androidx.recyclerview.widget.RecyclerView) bindings[102] // rv_popular_movie
            , (androidx.recyclerview.widget.RecyclerView) bindings[120] // rv_recents_series
            , (androidx.recyclerview.widget.RecyclerView) bindings[85] // rv_recommended
            , (androidx.recyclerview.widget.RecyclerView) bindings[147] // rv_recommended_infantil
            , (androidx.recyclerview.widget.RecyclerView) bindings[108] // rv_recommended_movie
            , (androidx.recyclerview.widget.RecyclerView) bindings[128] // rv_recommended_serie
            , (androidx.recyclerview.widget.RecyclerView) bindings[76] // rv_series_popular
            , (androidx.recyclerview.widget.RecyclerView) bindings[122] // rv_series_popular_serie
            , (androidx.recyclerview.widget.RecyclerView) bindings[40] // rv_series_recents
            , (androidx.recyclerview.widget.RecyclerView) bindings[37] // rv_trending
            , (androidx.recyclerview.widget.RecyclerView) bindings[133] // rv_trending_infantil
            , (androidx.recyclerview.widget.RecyclerView) bindings[97] // rv_trending_movie
            , (androidx.recyclerview.widget.RecyclerView) bindings[115] // rv_trending_serie
            , (androidx.recyclerview.widget.RecyclerView) bindings[66] // rv_tv_movies
            , (androidx.recyclerview.widget.RecyclerView) bindings[69] // rv_upcoming
            , (androidx.core.widget.NestedScrollView) bindings[20] // scrollView
            , (android.widget.ImageView) bindings[8] // search
            , (android.widget.LinearLayout) bindings[109] // series
            , (android.widget.ImageView) bindings[154] // streaming_all
            , (android.widget.LinearLayout) bindings[10] // sub_categories
            , (android.widget.LinearLayout) bindings[15] // subCateorias
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2] // swipe_container
            , (com.google.android.material.tabs.TabItem) bindings[12] // tabitem_all
            , (com.google.android.material.tabs.TabItem) bindings[13] // tabitem_movies
            , (com.google.android.material.tabs.TabItem) bindings[14] // tabitem_series
            , (android.widget.TextView) bindings[139] // text_choosed_infantil
            , (android.widget.TextView) bindings[103] // text_choosed_movie
            , (android.widget.TextView) bindings[123] // text_choosed_serie
            , (android.widget.LinearLayout) bindings[176] // textFab
            , (android.widget.TextView) bindings[143] // text_latest_infantil
            , (android.widget.TextView) bindings[105] // text_latest_movie
            , (android.widget.TextView) bindings[125] // text_latest_serie
            , (android.widget.TextView) bindings[146] // text_recommend_infantil
            , (android.widget.TextView) bindings[107] // text_recommend_movie
            , (android.widget.TextView) bindings[127] // text_recommend_serie
            , (android.widget.TextView) bindings[121] // text_top10_filme
            , (android.widget.TextView) bindings[137] // text_top10_infantil
            , (android.widget.TextView) bindings[101] // text_top10_movie
            , (android.widget.TextView) bindings[74] // text_top10_serie
            , (android.widget.TextView) bindings[141] // text_top10_series_infantil
            , (android.widget.TextView) bindings[35] // text_trending
            , (android.widget.TextView) bindings[132] // text_trending_infantil
            , (android.widget.TextView) bindings[96] // text_trending_movie
            , (android.widget.TextView) bindings[93] // text_trending_movie_featured
            , (android.widget.TextView) bindings[114] // text_trending_serie
            , (android.widget.TextView) bindings[111] // text_trending_serie_featured
            , (android.widget.TextView) bindings[135] // text_week_infantil
            , (android.widget.TextView) bindings[99] // text_week_movie
            , (android.widget.TextView) bindings[117] // text_week_serie
            , (android.widget.TextView) bindings[27] // textoCustom
            , (com.garvara.tv.util.GridItemImageView) bindings[42] // this_week_all
            , (android.widget.LinearLayout) bindings[23] // todos
            , (androidx.appcompat.widget.Toolbar) bindings[5] // toolbar
            , (android.widget.ImageView) bindings[65] // top20_all
            , (com.garvara.tv.util.GridItemImageView) bindings[36] // trending_all
            , (android.widget.ImageView) bindings[68] // upcoming_pinned_image
            , (com.garvara.tv.util.GridItemImageView) bindings[7] // userAvatar
            , (android.widget.TextView) bindings[149] // view_ad_text
            , (android.widget.RelativeLayout) bindings[180] // view_block_mode
            , (android.widget.FrameLayout) bindings[181] // view_mantenance_mode
            , (android.widget.FrameLayout) bindings[186] // view_plans
        );
        // Sets the plain view tag of coordinatorLayout to null; the keyed tag set on the next line
        // is stored separately and is not touched by this call.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so code that holds only
        // the root view can find the binding by reading that key.
        root.setTag(com.garvara.tv.R.id.dataBinding, this);
        // Field initializers run right after super() returns, so mDirtyFlags already holds all
        // ones (-1) here. invalidateAll then changes it to 1 and asks for a rebind.
        invalidateAll();
    }
    /**
     * Reports true whenever any bit of mDirtyFlags is set, so it stays true from construction
     * until executeBindings clears the flag. The read takes the same lock as the writes in
     * executeBindings and invalidateAll, so it sees a value one of them has finished writing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables or observed fields, so there is nothing to evaluate: running the
     * bindings only marks the binding clean and changes no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        // Sets exactly 1 rather than all ones; any nonzero value makes hasPendingBindings return
        // true, so the two values behave the same for the code here.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind is scheduled without this binding's
        // monitor held. The later rebind reaches executeBindings, which resets the flag to 0.
        requestRebind();
    }

    /**
     * Returns false for every field id: the binding observes no fields, so a change report never
     * marks it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts no layout variable: every variableId returns false, which tells the caller the id
     * was not handled, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
