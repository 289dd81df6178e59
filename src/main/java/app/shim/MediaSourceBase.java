/*
 * Declares an empty public subclass of CipherAlgorithms with no members of its own.
 */
package app.shim;

import crypto.algorithms.CipherAlgorithms;

public class MediaSourceBase extends CipherAlgorithms {
}
