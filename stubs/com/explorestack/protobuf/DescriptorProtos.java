// Stand-in for the protobuf runtime bundled with the Appodeal SDK (com.explorestack.protobuf): the descriptor of descriptor.proto; the stand-in carries no message types.
package com.explorestack.protobuf;

public final class DescriptorProtos {
    private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor();

    private DescriptorProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
