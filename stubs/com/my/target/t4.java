// Stand-in for the myTarget SDK: com.my.target.t4 (internal; only the members the app names).
package com.my.target;

public class t4 {
    public interface b_2 {
        void c();
    }

    public void c() {
    }
}
