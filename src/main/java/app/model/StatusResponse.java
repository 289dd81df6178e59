/*
 * Gson fills the private fields by reflection, and there are no setters, so callers only read the
 * result. A missing status key leaves getStatus null, so callers must check it before calling
 * getCode.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the licence status answer: a status with its code, and the value the app keeps
 * when the code matches.
 */
public class StatusResponse {

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("value")
    @Expose
    private String value;

    public Status getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }

    public static class Status {

        /**
         * code reads 0 when the status object has no code key.
         */
        @SerializedName("code")
        @Expose
        private int code;

        public int getCode() {
            return code;
        }
    }
}
