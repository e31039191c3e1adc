package com.galtador.hv.common.security;

/**
 * Main class to encrypt passwords.
 */
public final class Main {

    /**
     * Private constructor to avoid instanciation.
     */
    private Main() {
    }

    /**
     * Main method.
     *
     * @param args arguments
     */
    public static void main(String[] args) {
        if (args.length == 0) {
            System.out.println("[-short [-decrypt]] <password>");
            return;
        }

        boolean shortDump = false;
        boolean decrypt = false;

        // The loop stops before the last argument, which is always the password. Flags may come in
        // any order and unknown ones are ignored, so -decrypt alone has no effect.
        for (int i = 0; i < args.length - 1; i++) {
            if ("-short".equals(args[i])) {
                shortDump = true;
            } else if ("-decrypt".equals(args[i])) {
                decrypt = true;
            }
        }

        if (shortDump) {
            String ret = "";
            if (decrypt) {
                ret = CryptoUtils.decrypt(args[args.length - 1]);
            } else {
                ret = CryptoUtils.encrypt(args[args.length - 1]);
            }

            System.out.println(ret);
        } else {
            System.out.println("\nFor \"org.ops4j.pax.web.ssl.password\", the encrypted password is: " + CryptoUtils.obfuscate(args[args.length - 1]));
            System.out.println("\nFor all other passwords, the encrypted password is: " + CryptoUtils.encrypt(args[args.length - 1], CryptoHelper.getKey()));
        }
    }

}
