// Stand-in for the myTarget SDK: com.my.target.o4_2 (internal; only the members the app names).
package com.my.target;

public class o4_2 {
    public void k() {
    }
}
