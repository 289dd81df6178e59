// Stand-in for the myTarget SDK: com.my.target.k2_2 (internal; only the members the app names).
package com.my.target;

public class k2_2 {
}
