// Stand-in for the Criteo SDK: com.criteo.publisher.advancednative.e_2 (internal; only the members the app names).
package com.criteo.publisher.advancednative;

public class e_2 {
}
