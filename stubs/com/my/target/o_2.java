// Stand-in for the myTarget SDK: com.my.target.o_2 (internal; only the members the app names).
package com.my.target;

public class o_2 {
    public interface c_2 {
        void a(q2_2 section, String error);
    }
}
