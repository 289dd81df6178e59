package n8;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The ordered set a and the size groups in b cover the same eight entries. Add or remove an entry
 * in both places.
 */
public class a_2 {
    public static final Set<l8.a_2> a;
    public static final Map<Integer, Set<l8.a_2>> b;

    static {
        Set<l8.a_2> linkedHashSet = new LinkedHashSet<>(
        );

        // LinkedHashSet keeps this insertion order, so iterating a always yields the entries in
        // this sequence.
        linkedHashSet.add(l8.a_2.e);
        linkedHashSet.add(l8.a_2.f);
        linkedHashSet.add(l8.a_2.g);
        linkedHashSet.add(l8.a_2.j);
        linkedHashSet.add(l8.a_2.k);
        linkedHashSet.add(l8.a_2.l);
        linkedHashSet.add(l8.a_2.h);
        linkedHashSet.add(l8.a_2.i);
        a = Collections.unmodifiableSet(linkedHashSet);

        // Entries grouped by key length in bits
        Map<Integer, Set<l8.a_2>> mappings = new HashMap<>();
        Set<l8.a_2> set128 = new HashSet<>(
        );
        Set<l8.a_2> set192 = new HashSet<>(
        );
        Set<l8.a_2> set256 = new HashSet<>(
        );
        Set<l8.a_2> set384 = new HashSet<>(
        );
        Set<l8.a_2> set512 = new HashSet<>(
        );
        // Counts per group are 1 + 1 + 3 + 1 + 2 = 8, so each entry of a sits in exactly one
        // group. Any size other than these five keys gets null from b.
        set128.add(l8.a_2.j);
        set192.add(l8.a_2.k);
        set256.add(l8.a_2.l);
        set256.add(l8.a_2.e);
        set256.add(l8.a_2.h);
        set384.add(l8.a_2.f);
        set512.add(l8.a_2.g);
        set512.add(l8.a_2.i);
        mappings.put(128, Collections.unmodifiableSet(set128));
        mappings.put(192, Collections.unmodifiableSet(set192));
        mappings.put(256, Collections.unmodifiableSet(set256));
        mappings.put(384, Collections.unmodifiableSet(set384));
        mappings.put(512, Collections.unmodifiableSet(set512));
        b = Collections.unmodifiableMap(mappings);
    }
}
