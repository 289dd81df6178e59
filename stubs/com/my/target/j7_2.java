// Stand-in for the myTarget SDK: com.my.target.j7_2 (internal; only the members the app names).
package com.my.target;

public class j7_2 {
    public void a() {
    }
}
