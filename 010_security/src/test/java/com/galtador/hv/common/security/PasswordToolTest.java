/*
 * Runs the command-line password tool with System.out captured and checks what it prints, then
 * calls CryptoUtils and CryptoProperties directly. The run helper swaps the process-wide standard
 * output for an in-memory stream around Main.main and restores it afterwards, so each call returns
 * only the trimmed text of that invocation.
 */
package com.galtador.hv.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * The password tool (Main) and the crypto rules it rests on.
 */
class PasswordToolTest {

   /**
    * System.out is shared by the whole JVM, so anything other threads print while Main.main runs
    * is captured too.
    */
   private static String run(String... args) {
      PrintStream old = System.out;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
      try {
         Main.main(args);
      } finally {
         // Restoring in finally keeps an exception from Main.main from leaving later test output
         // redirected into the buffer.
         System.setOut(old);
      }
      return out.toString(StandardCharsets.UTF_8).trim();
   }

   @Test
   void mainPrintsObfuscatedAndEncryptedThenDecryptsShortForm() {
      // With no flag the tool prints two labelled lines: an OBF:-prefixed form for the pax-web SSL
      // property and an ENC(...) form for every other password.
      String full = run("secret");
      assertTrue(full.contains("org.ops4j.pax.web.ssl.password\", the encrypted password is: OBF:"), full);
      assertTrue(full.contains("For all other passwords, the encrypted password is: ENC(M+nyJTtTpHs=)"), full);

      // -short prints only the ENC(...) value, and the exact comparison shows the same input and
      // key give the same ciphertext on every call; the next line feeds it back with -decrypt.
      String enc = run("-short", "secret");
      assertEquals("ENC(M+nyJTtTpHs=)", enc);
      assertEquals("secret", run("-short", "-decrypt", enc));
      // With no arguments the tool prints its usage, beginning with the option syntax.
      assertTrue(run().startsWith("[-short [-decrypt]] <password>"));
   }

   @Test
   void encryptDecryptRoundTripAndFailures() {
      // The two-argument form takes an explicit key; the ':' and 'ö' check that non-ASCII text
      // survives the round trip.
      String enc = CryptoUtils.encrypt("p@ss:wörd", "another key");
      assertTrue(enc.startsWith("ENC(") && enc.endsWith(")"), enc);
      assertEquals("p@ss:wörd", CryptoUtils.decrypt(enc, "another key"));
      // a wrong key or a corrupted value gives no password back (null, or noise where the padding
      // happens to fit); a value that is not ENC(...) comes back unchanged
      assertNotEquals("p@ss:wörd", CryptoUtils.decrypt(enc, "wrong key"));
      // A well-formed ENC(...) wrapper whose content is not a valid ciphertext gives null rather
      // than an exception.
      assertEquals(null, CryptoUtils.decrypt("ENC(AAAA)", "another key"));
      assertEquals("plain", CryptoUtils.decrypt("plain"));
      assertEquals(null, CryptoUtils.decrypt(null));
   }

   @Test
   void cryptoPropertiesDecryptsEncEntries() {
      // The one-argument encrypt and CryptoProperties use the same default key, so both
      // getProperty and the map's get return the decrypted text, while plain values and missing
      // keys pass through.
      Properties props = new CryptoProperties();
      props.put("enc", CryptoUtils.encrypt("hidden"));
      props.put("plain", "visible");
      assertEquals("hidden", props.getProperty("enc"));
      assertEquals("hidden", props.get("enc"));
      assertEquals("visible", props.getProperty("plain"));
      assertEquals(null, props.getProperty("missing"));
   }
}
