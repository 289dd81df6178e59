// Stand-in for the Criteo SDK: com.criteo.publisher.context.d_2 (internal; only the members the app names).
package com.criteo.publisher.context;

public class d_2 {
}
