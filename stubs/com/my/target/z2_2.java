// Stand-in for the myTarget SDK: com.my.target.z2_2 (internal; only the members the app names).
package com.my.target;

public class z2_2 {
}
