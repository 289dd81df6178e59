// Stand-in for the Criteo SDK: com.criteo.publisher.logging.i_2 (internal; only the members the app names).
package com.criteo.publisher.logging;

public class i_2 {
}
