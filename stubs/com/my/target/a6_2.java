// Stand-in for the myTarget SDK: com.my.target.a6_2 (internal; only the members the app names).
package com.my.target;

public class a6_2 {
    public interface d_2 {
        void a();
    }

    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }

    public static void g(a6_2 target) {
    }
}
