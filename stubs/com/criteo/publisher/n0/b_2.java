// Stand-in for the Criteo SDK: com.criteo.publisher.n0.b_2 (internal; only the members the app names).
package com.criteo.publisher.n0;

public class b_2 {
    public static class f_2 {
    }
}
