/*
 * Stores one user agent string as its own key, so the same text can't be stored twice.
 */
package com.garvara.tv.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A browser user agent the user can pick; custom is true for the ones the user typed in.
 */
@Entity(tableName = "user_agents")
public class UserAgentItem {

    @PrimaryKey
    @NonNull
    public String userAgent;

    /**
     * False unless set, so an item made by the constructor alone counts as built in.
     */
    public boolean custom;

    public UserAgentItem(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }
}
