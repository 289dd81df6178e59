// Stand-in for Firebase Cloud Messaging's analytics event wrapper; no events are produced here.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
