/*
 * Checks the encrypted buffer store. Each stored document lands in a dated folder tree under the
 * root, encrypted with the cipher given first, and is read back through the second cipher. The
 * first test stores four documents and re-dates each file from its own content so their age order
 * is known. It then checks that getFiles keeps at most N files younger than the keep time, oldest
 * first, and deletes the others along with any folders left empty. The second test round-trips a
 * binary block.
 */
package com.galtador.hv.common.storage;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The historian buffer: encrypted store, then getFiles keeping the newest files (oldest first) and
 * deleting the rest.
 */
class ChronologicalFileManagerTest {

   /**
    * Blowfish in ECB mode with PKCS5 padding, keyed with a fixed 16-byte ASCII key; both modes
    * share the key, so what the encrypting cipher writes the decrypting one can read.
    */
   private static Cipher cipher(int mode) throws Exception {
      Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
      cipher.init(mode, new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.US_ASCII), "Blowfish"));
      return cipher;
   }

   private static List<File> stored(Path root) throws Exception {
      // Files.walk keeps directory handles open until its stream is closed, hence the
      // try-with-resources; the walk covers the whole tree, so every stored .obj file is found at
      // any depth.
      try (Stream<Path> files = Files.walk(root)) {
         return files.filter(p -> p.toString().endsWith(".obj")).map(Path::toFile).collect(Collectors.toList());
      }
   }

   @Test
   void storeEncryptedThenKeepTheNewestFiles(@TempDir Path tmp) throws Exception {
      ChronologicalFileManager manager = new ChronologicalFileManager(cipher(Cipher.ENCRYPT_MODE), cipher(Cipher.DECRYPT_MODE));
      String root = tmp.resolve("buffer").toString();
      for (int i = 0; i < 4; i++) {
         manager.store(root, "document-" + i);
      }
      // <root>/<yyyy>/<M>/<d>/<H>/<m>/<uuid>.obj, the content is not plain serialization
      List<File> files = stored(tmp);
      assertEquals(4, files.size());
      // From tmp the path is buffer/yyyy/M/d/H/m/uuid.obj, seven names; dropping the file name
      // leaves the six folder levels.
      assertEquals(6, tmp.relativize(files.get(0).toPath()).getNameCount() - 1);
      // ISO-8859-1 maps every byte to one char, so any ciphertext decodes without error; the plain
      // document text would show up here if the bytes were not encrypted.
      assertFalse(new String(Files.readAllBytes(files.get(0).toPath()), StandardCharsets.ISO_8859_1).contains("document-"));

      // date the files by their content: document-k is k seconds newer than document-0
      long base = System.currentTimeMillis() - 60_000;
      for (File file : files) {
         String doc = manager.getData(file);
         // The last character of "document-k" minus '0' is k, so document-3 gets base + 3000 ms;
         // base is a minute back, so every date is past but well inside the one-hour keep time.
         assertTrue(file.setLastModified(base + 1000L * (doc.charAt(doc.length() - 1) - '0')));
      }

      // At most 2 files, keep time 3,600,000 ms (one hour): of the four files dated base to base +
      // 3000, the two newest, document-2 and document-3, are returned oldest first.
      List<File> kept = manager.getFiles(root, 2, 3_600_000);
      List<String> docs = new ArrayList<>();
      for (File file : kept) {
         docs.add(manager.getData(file));
      }
      assertEquals(List.of("document-2", "document-3"), docs);
      assertEquals(2, stored(tmp).size(), "the older files are deleted");

      // files older than the keep time are deleted too, and their empty folders with them
      kept.get(0).setLastModified(base - 3_600_000);
      // The limit of 10 is above the file count, so only the age rule can drop document-2 here.
      assertEquals(List.of(kept.get(1)), manager.getFiles(root, 10, 3_600_000));
      manager.delete(kept.get(1));
      assertTrue(manager.getFiles(root, 10, 3_600_000).isEmpty());
      // An empty array rather than null shows the root still exists while every dated subfolder is
      // gone.
      assertArrayEquals(new String[0], new File(root).list());
   }

   @Test
   void encryptedBinaryFileIsReadBackWhole(@TempDir Path tmp) throws Exception {
      ChronologicalFileManager manager = new ChronologicalFileManager(cipher(Cipher.ENCRYPT_MODE), cipher(Cipher.DECRYPT_MODE));
      // (byte) i wraps past 127, so all 256 byte values occur; 2000 is a multiple of the 8-byte
      // Blowfish block, so PKCS5 adds a whole padding block that reading must strip to give back
      // exactly 2000 bytes.
      byte[] bytes = new byte[2000];
      for (int i = 0; i < bytes.length; i++) {
         bytes[i] = (byte) i;
      }
      File file = manager.storeBinary(tmp.resolve("buffer").toString(), bytes);
      assertArrayEquals(bytes, manager.getBinaryData(file));
   }
}
