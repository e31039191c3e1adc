package com.galtador.example.connector;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A copy of the sample configuration of {@code example/connector} with free loopback ports instead
 * of 18081-18084 (and of the UDP ports 18091-18092), the historian buffer and the monitoring files in
 * the copy and a one-second statistics period.
 */
final class SampleConfiguration {

   final Path root_;

   /**
    * @param more further replacements of the copy: text, then its replacement
    */
   SampleConfiguration(Path target, String... more) throws IOException {
      root_ = target;
      Path source = Paths.get("connector");
      String[][] fixed = {
            { "18081", port() }, { "18082", port() }, { "18083", port() }, { "18084", port() },
            { "18091", port() }, { "18092", port() },
            { "example/connector/monitoring/", target.resolve("monitoring").toString() + File.separator },
            { "target/consumer-historization-storage", target.resolve("buffer").toString() },
            { "<publicationPeriod>60000", "<publicationPeriod>1000" }, { "<jvmCheckPeriod>10000", "<jvmCheckPeriod>500" } };
      List<String[]> replacements = new ArrayList<>(Arrays.asList(fixed));
      for (int i = 0; i + 1 < more.length; i += 2) {
         replacements.add(new String[] { more[i], more[i + 1] });
      }
      List<Path> files;
      try (Stream<Path> walk = Files.walk(source)) {
         files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path file : files) {
         String content = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
         for (String[] replacement : replacements) {
            content = content.replace(replacement[0], replacement[1]);
         }
         Path copy = target.resolve(source.relativize(file).toString());
         Files.createDirectories(copy.getParent());
         Files.write(copy, content.getBytes(StandardCharsets.UTF_8));
      }
   }

   Path path(String relative) {
      return root_.resolve(relative);
   }

   private static String port() throws IOException {
      try (ServerSocket socket = new ServerSocket(0)) {
         return Integer.toString(socket.getLocalPort());
      }
   }
}
