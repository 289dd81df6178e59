// Stand-in for the Appodeal-bundled protobuf runtime's Descriptors: describes the messages of a .proto file.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.List;

public final class Descriptors {
    private Descriptors() {
    }

    public static final class Descriptor {
    }

    public static final class FileDescriptor {
        public List<Descriptor> getMessageTypes() {
            // Always empty here, unlike the protobuf runtime's descriptor.proto.
            return Collections.emptyList();
        }
    }
}
