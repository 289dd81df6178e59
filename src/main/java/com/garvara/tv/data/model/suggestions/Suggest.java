/*
 * Gson model for the suggestion the server returns after one is submitted: its id, title and
 * message.
 */
package com.garvara.tv.data.model.suggestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stored suggestion, as the server echoes it back.
 */
public class Suggest {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("message")
    @Expose
    public String message;
}
