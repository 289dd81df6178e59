/*
 * Room access to the user_agents table: insert writes a row and replaces any row it conflicts
 * with, and observeAll hands out the whole table as LiveData that Room refreshes after each
 * change.
 */
package com.garvara.tv.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;

import java.util.List;

/**
 * The user agents the browser can send.
 */
@Dao
public interface UserAgentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserAgentItem userAgent);

    @Query("SELECT * FROM user_agents")
    LiveData<List<UserAgentItem>> observeAll();
}
