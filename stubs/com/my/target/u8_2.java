// Stand-in for the myTarget SDK: com.my.target.u8_2 (internal; only the members the app names).
package com.my.target;

public class u8_2 {
    public interface a_2 {
        void a();
    }
}
