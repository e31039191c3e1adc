package com.galtador.hv.common.security;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for the cryptographic framework.
 */
public final class CryptoUtils {

    /**
     * OBF (Obfuscate) prefix
     */
    public static final String OBFUSCATE = "OBF:"; //$NON-NLS-1$

    /**
     * ENC (Encrypt) prefix
     */
    public static final String ENCRYPT = "ENC("; //$NON-NLS-1$

    /**
     * Default key algorithm
     */
    public static final String DEFAULT_KEY_ALGORITHM = "Blowfish"; //$NON-NLS-1$

    /**
     * Default cipher algorithm
     */
    public static final String DEFAULT_CIPHER_ALGORITHM = "Blowfish/ECB/PKCS5Padding"; //$NON-NLS-1$

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CryptoUtils.class);

    /**
     * Private constructor to avoid instanciation
     */
    private CryptoUtils() {
    }

    /**
     * Obfuscate the value given mixing up its chars and encoding it in base 36
     * 
     * @param input Value to obfuscate
     * @return Obfuscated value
     */
    public static String obfuscate(String input) // NOSONAR
    {
        StringBuilder buf = new StringBuilder();
        byte[] bytes = input.getBytes();
        buf.append(OBFUSCATE);

        for (int i = 0; i < bytes.length; i++) {
            byte curByte = bytes[i];
            byte otByte = bytes[bytes.length - (i + 1)];

            int int1 = 127 + curByte + otByte;
            int int2 = 127 + curByte - otByte;
            int int0 = int1 * 256 + int2;

            String numLength = Integer.toString(int0, 36);

            switch (numLength.length()) {
                case 1:
                    buf.append('0');
                    break;
                case 2:
                    buf.append("00"); //$NON-NLS-1$
                    break;
                case 3:
                    buf.append("000"); //$NON-NLS-1$
                    break;
                default:
                    break;
            }

            buf.append(numLength);
        }

        return buf.toString();
    }

    /**
     * Encrypt with default Key.
     *
     * @param value value
     * @return value encrypted
     */
    public static String encrypt(String value) {
        return encrypt(value, CryptoHelper.getKey());
    }

    /**
     * Encrypt with the Key given
     * 
     * @param value Value to encrypt
     * @param passphrase key
     * @return Encrypted value
     */
    public static String encrypt(String value, String passphrase) {
        String result = value;
        try {
            result = encrypt(value.getBytes("UTF-8"), passphrase); //$NON-NLS-1$
        } catch (Exception e) {
            LOGGER.error("Unable to encrypt the value");
        }

        return result;
    }

    /**
     * Encrypt the value given encoding the result in B64
     * 
     * @param bytes Value to encrypt
     * @param passphrase Key used
     * @return Encrypted value
     */
    public static String encrypt(byte[] bytes, String passphrase) {
        String toReturn = new String(bytes);

        try {
            StringBuilder builder = new StringBuilder(ENCRYPT);
            builder.append(DatatypeConverter.printBase64Binary(process(bytes, passphrase, Cipher.ENCRYPT_MODE)));
            builder.append(')'); 
            toReturn =  builder.toString();
        } catch (RuntimeException e) {
            LOGGER.error("Unable to encrypt the value");
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("Unable to encrypt the value");
        } catch (GeneralSecurityException e) {
            LOGGER.error("Unable to encrypt the value");
        }

        return toReturn;
    }

    /**
     * Decrypt with default Key.
     *
     * @param value value
     * @return Decrypted value
     */
    public static String decrypt(String value) {
        return decrypt(value, CryptoHelper.getKey());
    }

    /**
     * Decrypt with the Key given
     * 
     * @param value Value to decrypt
     * @param passphrase key
     * @return Decrypted value
     */
    public static String decrypt(String value, String passphrase) {
        String toReturn = value;

        try {
            if (value != null && value.startsWith(ENCRYPT) && value.endsWith(")")) { //$NON-NLS-1$
                String decode = value.substring(4, value.length() - 1);
                byte[] bytes = DatatypeConverter.parseBase64Binary(decode); 
                if (bytes.length == 0) {
                    // an empty or unreadable text decodes to nothing, which would decrypt to ""
                    throw new GeneralSecurityException("No encrypted data");
                }
                String decryptedValue = new String(process(bytes, passphrase, Cipher.DECRYPT_MODE), "UTF-8"); //$NON-NLS-1$
                toReturn = decryptedValue;
            }
                
        } catch (RuntimeException e) {
            LOGGER.error("Unable to decrypt the value");
            toReturn = null;
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("Unable to decrypt the value");
            toReturn = null;
        } catch (GeneralSecurityException e) {
            LOGGER.error("Unable to decrypt the value");
            toReturn = null;
        }

        return toReturn;
    }

    /**
     * Generic encrytion/decryption.
     * 
     * @param value value to process
     * @param passphrase key
     * @param cipherMode Cipher mode
     * @return processed byte array
     * @throws GeneralSecurityException GeneralSecurityException
     * @throws UnsupportedEncodingException Unsupported Encoding Exception
     */
    public static byte[] process(byte[] value, String passphrase, int cipherMode) throws GeneralSecurityException, UnsupportedEncodingException {
        return createCipher(DEFAULT_KEY_ALGORITHM, DEFAULT_CIPHER_ALGORITHM, passphrase, cipherMode).doFinal(value);
    }

    /**
     * Create cipher to be used.
     * 
     * @param algorithm key and cipher algorithm
     * @param passphrase key to use
     * @param cipherMode mode
     * @return Cipher
     * @throws GeneralSecurityException General Security Exception
     * @throws UnsupportedEncodingException Unsupported Encoding Exception
     */
    public static Cipher createCipher(String algorithm, String passphrase, int cipherMode) throws GeneralSecurityException, UnsupportedEncodingException {
        return createCipher(algorithm, algorithm, passphrase, cipherMode);
    }

    /**
     * Create cipher to be used.
     * 
     * @param keyAlgorithm key algorithm
     * @param cipherAlgorithm cipher algorithm
     * @param passphrase key to use
     * @param cipherMode mode
     * @return Cipher
     * @throws GeneralSecurityException General Security Exception
     * @throws UnsupportedEncodingException Unsupported Encoding Exception
     */
    public static Cipher createCipher(String keyAlgorithm, String cipherAlgorithm, String passphrase, int cipherMode) throws GeneralSecurityException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance(cipherAlgorithm);
        Key key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes("UTF-8")), 16), keyAlgorithm); //$NON-NLS-1$ //$NON-NLS-2$

        cipher.init(cipherMode, key, SecureRandom.getInstance("SHA1PRNG")); //$NON-NLS-1$
        return cipher;
    }

    /**
     * Main method
     * 
     * @param args Arguments
     */
    public static void main(String[] args) {
        if (args.length == 0) {
            System.out.println("[-short [-decrypt]] <password>");
            return;
        }

        boolean shortDump = false;
        boolean decrypt = false;

        for (int i = 0; i < args.length - 1; i++) {
            if ("-short".equals(args[i])) { //$NON-NLS-1$
                shortDump = true;
            } else if ("-decrypt".equals(args[i])) { //$NON-NLS-1$
                decrypt = true;
            }
        }

        if (shortDump) {
            String ret = ""; //$NON-NLS-1$
            if (decrypt) {
                ret = decrypt(args[args.length - 1]);
            } else {
                ret = encrypt(args[args.length - 1]);
            }
            System.out.println(ret);
        } else {
            System.out.println("\nFor \"org.ops4j.pax.web.ssl.password\", the encrypted password is: " + obfuscate(args[args.length - 1]));
            System.out.println("\nFor all other passwords, the encrypted password is: " + encrypt(args[args.length - 1], CryptoHelper.getKey()));
        }
    }

}
