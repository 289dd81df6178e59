// Stand-in for the Criteo SDK: com.criteo.publisher.n0.g_2 (internal; only the members the app names).
package com.criteo.publisher.n0;

public class g_2 {
}
