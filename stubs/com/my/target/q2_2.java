// Stand-in for the myTarget SDK: com.my.target.q2_2 (internal; only the members the app names).
package com.my.target;

public abstract class q2_2 {
}
