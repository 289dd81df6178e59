// Stand-in for the myTarget SDK: com.my.target.x2_2 (internal; only the members the app names).
package com.my.target;

public class x2_2 extends q2_2 {
}
