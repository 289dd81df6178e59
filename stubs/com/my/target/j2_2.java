// Stand-in for the myTarget SDK: com.my.target.j2_2 (internal; only the members the app names).
package com.my.target;

public class j2_2 {
}
