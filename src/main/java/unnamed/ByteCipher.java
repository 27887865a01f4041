/*
 * Byte-array transform: one call returns a result, the other writes into a supplied output array.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteCipher {
    byte[] process(byte[] input) throws GeneralSecurityException;

    void update(byte[] input, byte[] output);

}
