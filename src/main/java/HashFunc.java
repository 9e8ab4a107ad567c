/*
 * Hashes the string's bytes in the default charset with MD5 once, at construction, and asHex only
 * formats the stored digest.
 */
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 digest of a string, given as 32 lower-case hex characters. */
public class HashFunc {
  private byte[] digest;

  public HashFunc(String s) {
    try {
      digest = MessageDigest.getInstance("MD5").digest(s.getBytes());
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  public String asHex() {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < digest.length; i++) {
      // OR-ing 0x100 always yields three hex digits, so substring(1) keeps two with any leading
      // zero: byte 0x0a becomes "10a", then "0a".
      buffer.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
    }
    return buffer.toString();
  }
}
