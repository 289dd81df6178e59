/*
 * Starts a server only while garvara.base_url is unset, so a URL given beforehand, for example
 * with -D, wins and no server starts; synchronized keeps two threads from both starting one.
 */
package com.garvara.tv;

import backend.BackendServer;

/** Starts the backend stand-in once for the test JVM and points the app's base URL setting at it. */
final class TestBackend {
    private TestBackend() {
    }

    static synchronized void start() throws java.io.IOException {
        if (System.getProperty("garvara.base_url") == null) {
            int port = BackendServer.start(0);
            System.setProperty("garvara.base_url", "http://127.0.0.1:" + port + "/api/");
        }
    }
}
