// Stand-in for the myTarget SDK: com.my.target.g1_2 (internal; only the members the app names).
package com.my.target;

public class g1_2 {
    public void b() {
    }
}
