// Stand-in for Firebase encoders' FieldDescriptor: a field name plus annotations (such as its protobuf marker).
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class FieldDescriptor {
    private final String name;
    private final List<Annotation> properties;

    FieldDescriptor(String name, List<Annotation> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static final class Builder {
        private final String name;
        private final List<Annotation> properties = new ArrayList<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder withProperty(Annotation property) {
            // A list here keeps repeated annotation types; the real builder maps properties by
            // type, so the last one wins.
            properties.add(property);
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, new ArrayList<>(properties));
        }
    }
}
