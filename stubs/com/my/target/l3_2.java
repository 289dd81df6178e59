// Stand-in for the myTarget SDK: com.my.target.l3_2 (internal; only the members the app names).
package com.my.target;

public class l3_2 {
    public interface a_2 {
    }
}
