package com.galtador.hv.common.security;

/**
 * Helper class for the cryptographic framework to retrieve the key.
 */
public final class CryptoHelper {

    /**
     * Private constructor to avoid instanciation
     */
    private CryptoHelper() {
    }

    /**
     * Helper method to get the Key to unencrypt
     * 
     * @return Key to use for encoding/decoding data
     */
    public static String getKey() {
        String passphrase = "CHANGE_ME_PASSPHRASE"; //$NON-NLS-1$
        StringBuilder builder = new StringBuilder(passphrase);

        for (int i = passphrase.length() - 1; i == 0; i--) {
            builder.append(passphrase.charAt(i));
        }

        builder.append(builder);
        return builder.toString();
    }

}
