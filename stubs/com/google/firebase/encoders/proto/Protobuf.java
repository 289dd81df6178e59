// Stand-in for Firebase encoders' @Protobuf annotation, which marks a field for the protobuf encoder.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
