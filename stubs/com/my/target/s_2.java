// Stand-in for the myTarget SDK: com.my.target.s_2 (internal; only the members the app names).
package com.my.target;

public class s_2 {
    public interface b_2 {
        void a(q2_2 section, String error);
    }
}
