/*
 * Lists two authentication providers, EMVCO and CARDINAL.
 */
package threeds;

public enum AuthProvider {

    EMVCO,

    CARDINAL
}
