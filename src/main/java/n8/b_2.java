package n8;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import l8.c_2;

/**
 * Shares the eight-entry set from a_2 and exposes a one-entry set of c_2 values. The superclass
 * always receives null.
 */
public abstract class b_2 extends n.b_2 {
    public static final Set<l8.a_2> e;
    public static final Set<c_2> d;

    static {
        // Same unmodifiable instance as a_2.a, not a copy.
        e = a_2.a;

        Set<c_2> mod = new LinkedHashSet<>();
        mod.add(c_2.j);

        d = Collections.unmodifiableSet(mod);
    }

    protected b_2() {
        super(null);
    }
}
