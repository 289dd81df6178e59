// Stand-in for the myTarget SDK: com.my.target.t2_2 (internal; only the members the app names).
package com.my.target;

public class t2_2 extends q2_2 {
}
