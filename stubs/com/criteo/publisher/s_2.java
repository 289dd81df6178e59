// Stand-in for the Criteo SDK: com.criteo.publisher.s_2 (internal; only the members the app names).
package com.criteo.publisher;

public class s_2 {
    public interface a_2 {
        Object a();
    }

    public static Object A1() {
        return new Object();
    }

    public static Object n1() {
        return new Object();
    }
}
