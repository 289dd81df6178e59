// Stand-in for Firebase Cloud Messaging's generated protobuf encoder holder (as the app's code names it).
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder a = new ProtobufEncoder();

    private ProtoEncoderDoNotUse() {
    }
}
