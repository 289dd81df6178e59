// Stand-in for the myTarget SDK: com.my.target.t5_2 (internal; only the members the app names).
package com.my.target;

public class t5_2 {
}
