// Stand-in for the myTarget SDK: com.my.target.u2_2 (internal; only the members the app names).
package com.my.target;

public class u2_2 {
}
