// Stand-in for the myTarget SDK: com.my.target.b_2 (internal; only the members the app names).
package com.my.target;

public class b_2 {
}
