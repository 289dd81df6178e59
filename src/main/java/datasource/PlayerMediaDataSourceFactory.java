/*
 * Adds nothing to its parent: the query and the ApiService go straight to
 * PlayerRelatedDataSourceFactory, which makes each page source.
 */
package datasource;

import app.api.ApiService;

/**
 * The player's casters row (PlayerDataSourceMapper kind 0): the titles of the picked genre, page
 * by page, as PlayerRelatedDataSourceFactory loads them.
 */
public class PlayerMediaDataSourceFactory extends PlayerRelatedDataSourceFactory {

    public PlayerMediaDataSourceFactory(String query, ApiService apiService) {
        super(query, apiService);
    }
}
