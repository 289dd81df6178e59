// Stand-in for the myTarget SDK: com.my.target.e2_2 (internal; only the members the app names).
package com.my.target;

public class e2_2 {
}
