// Stand-in for the myTarget SDK: com.my.target.s6_2 (internal; only the members the app names).
package com.my.target;

public class s6_2 {
    public interface a_2 {
        void a();
    }
}
