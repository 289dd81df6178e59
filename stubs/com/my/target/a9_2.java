// Stand-in for the myTarget SDK: com.my.target.a9_2 (internal; only the members the app names).
package com.my.target;

public class a9_2 {
    public interface a_2 {
        void a(String value);
    }
}
