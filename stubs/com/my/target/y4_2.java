// Stand-in for the myTarget SDK: com.my.target.y4_2 (internal; only the members the app names).
package com.my.target;

public class y4_2 {
    public static class f_2 {
        public void a() {
        }
    }
}
