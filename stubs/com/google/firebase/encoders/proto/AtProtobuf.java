// Stand-in for Firebase encoders' AtProtobuf: builds a @Protobuf annotation value at run time.
package com.google.firebase.encoders.proto;

import java.lang.annotation.Annotation;

public final class AtProtobuf {
    public Protobuf build() {
        return new Protobuf() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }
        };
    }
}
