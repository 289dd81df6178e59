/*
 * Builds two read-only lookup tables of JOSE content encryption methods when the class loads.
 * Field a holds the eight methods in insertion order, because it is backed by a LinkedHashSet.
 * Field b maps a key size in bits to the methods using that size: each GCM method maps to its own
 * key length, and each CBC-HMAC method maps to its combined key length. Both tables are wrapped as
 * unmodifiable, and a lookup of an unlisted size such as 64 returns null.
 */
package n8;

import com.nimbusds.jose.EncryptionMethod;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class a_2 {
    public static final Set<EncryptionMethod> a;
    public static final Map<Integer, Set<EncryptionMethod>> b;

    static {
        Set<EncryptionMethod> linkedHashSet = new LinkedHashSet<>(
        );

        linkedHashSet.add(EncryptionMethod.A128CBC_HS256);
        linkedHashSet.add(EncryptionMethod.A192CBC_HS384);
        linkedHashSet.add(EncryptionMethod.A256CBC_HS512);
        linkedHashSet.add(EncryptionMethod.A128GCM);
        linkedHashSet.add(EncryptionMethod.A192GCM);
        linkedHashSet.add(EncryptionMethod.A256GCM);
        linkedHashSet.add(EncryptionMethod.A128CBC_HS256_DEPRECATED);
        linkedHashSet.add(EncryptionMethod.A256CBC_HS512_DEPRECATED);
        a = Collections.unmodifiableSet(linkedHashSet);

        // Entries grouped by key length in bits
        Map<Integer, Set<EncryptionMethod>> mappings = new HashMap<>();
        Set<EncryptionMethod> set128 = new HashSet<>(
        );
        Set<EncryptionMethod> set192 = new HashSet<>(
        );
        Set<EncryptionMethod> set256 = new HashSet<>(
        );
        Set<EncryptionMethod> set384 = new HashSet<>(
        );
        Set<EncryptionMethod> set512 = new HashSet<>(
        );
        set128.add(EncryptionMethod.A128GCM);
        set192.add(EncryptionMethod.A192GCM);
        set256.add(EncryptionMethod.A256GCM);
        // A128CBC_HS256 uses a 128-bit AES key plus a 128-bit HMAC key, 256 bits in total, which
        // is why it shares the 256 entry with A256GCM.
        set256.add(EncryptionMethod.A128CBC_HS256);
        set256.add(EncryptionMethod.A128CBC_HS256_DEPRECATED);
        set384.add(EncryptionMethod.A192CBC_HS384);
        // Likewise A256CBC_HS512 combines two 256-bit keys into 512 bits, and A192CBC_HS384 two
        // 192-bit keys into 384.
        set512.add(EncryptionMethod.A256CBC_HS512);
        set512.add(EncryptionMethod.A256CBC_HS512_DEPRECATED);
        mappings.put(128, Collections.unmodifiableSet(set128));
        mappings.put(192, Collections.unmodifiableSet(set192));
        mappings.put(256, Collections.unmodifiableSet(set256));
        mappings.put(384, Collections.unmodifiableSet(set384));
        mappings.put(512, Collections.unmodifiableSet(set512));
        b = Collections.unmodifiableMap(mappings);
    }
}
