// Stand-in for the Criteo SDK: com.criteo.publisher.u_2 (internal; only the members the app names).
package com.criteo.publisher;

public class u_2 {
}
