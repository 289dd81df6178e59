// Stand-in for the myTarget SDK: com.my.target.q6_2 (internal; only the members the app names).
package com.my.target;

public class q6_2 {
    public interface a_2 {
        void a(boolean value);
    }
}
