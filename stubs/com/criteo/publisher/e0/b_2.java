// Stand-in for the Criteo SDK: com.criteo.publisher.e0.b_2 (internal; only the members the app names).
package com.criteo.publisher.e0;

public class b_2 {
}
