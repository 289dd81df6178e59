// Stand-in for the myTarget SDK: com.my.target.InstreamResearch (public class; only the members the app names).
package com.my.target;

public class InstreamResearch {
    public static void a(InstreamResearch target, t1_2 section, String error) {
    }
}
