// Stand-in for Firebase encoders' ProtobufEncoder: writes a value as protobuf bytes; the stand-in knows no message types and writes nothing.
package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;

public class ProtobufEncoder {
    public void encode(Object value, OutputStream out) throws IOException {
    }
}
