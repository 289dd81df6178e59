// Stand-in for the myTarget SDK: com.my.target.z1_2 (internal; only the members the app names).
package com.my.target;

public class z1_2 {
}
