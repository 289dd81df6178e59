package n8;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import com.nimbusds.jose.JWEAlgorithm;

/**
 * Shares the eight-entry set from a_2 and exposes a one-entry set of c_2 values. The superclass
 * receives these two sets and no key.
 */
public abstract class b_2 extends com.nimbusds.jose.crypto.impl.BaseJWEProvider {
    public static final Set<com.nimbusds.jose.EncryptionMethod> e;
    public static final Set<JWEAlgorithm> d;

    static {
        // Same unmodifiable instance as a_2.a, not a copy.
        e = a_2.a;

        Set<JWEAlgorithm> mod = new LinkedHashSet<>();
        mod.add(JWEAlgorithm.DIR);

        d = Collections.unmodifiableSet(mod);
    }

    protected b_2() {
        super(d, e, null);
    }
}
