/*
 * Encrypts and decrypts text with one AES key, built once in the private constructor from the
 * SHA-256 digest of ClubServicesConstants.SERVER_KEY. encrypt puts a fresh random IV in front of
 * the cipher text and Base64-encodes both. decrypt splits the decoded bytes at IV_LENGTH and
 * reverses the steps, so the two sides agree only when both use this layout and key.
 */
package clubs.zerotwo.com.miclubapp.managers;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import clubs.zerotwo.com.miclubapp.ClubServicesConstants;

/**
 * Encrypts and decrypts the data that travels encrypted between the app and the server: AES
 * (CBC, PKCS5 padding) with a key derived from ClubServicesConstants.SERVER_KEY, as Base64 text
 * of the IV followed by the cipher text.
 */
public class SCManager {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static SCManager instance;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    private SCManager() {
        try {
            // SHA-256 always yields 32 bytes, so the key is AES-256 whatever the length of
            // SERVER_KEY.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(ClubServicesConstants.SERVER_KEY.getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized SCManager getInstance() {
        if (instance == null) instance = new SCManager();
        return instance;
    }

    public String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV on every call makes equal texts encrypt to different output.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // For a 5-byte text, padding gives one 16-byte block, so out is 16 + 16 = 32 bytes and
            // the Base64 result is 44 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String text) {
        try {
            byte[] in = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Malformed Base64, or input that decodes to fewer than 16 bytes, throws
            // IllegalArgumentException here rather than the wrapped IllegalStateException.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            // A wrong key or damaged cipher text normally fails the padding check, which surfaces
            // as IllegalStateException.
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
