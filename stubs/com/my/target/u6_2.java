// Stand-in for the myTarget SDK: com.my.target.u6_2 (internal; only the members the app names).
package com.my.target;

public class u6_2 {
    public void a() {
    }
}
