package com.galtador.example.connector;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The example program run in its own JVM (Ehcache's CacheManager and the MBeans are one per JVM),
 * with the test class path; its output lines are kept.
 */
final class ConnectorProgram {

   private final Process process_;

   final List<String> lines_ = new CopyOnWriteArrayList<>();

   ConnectorProgram(Path connectorFile, Path localDir, Path systemDir, Path... documents) throws Exception {
      String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
      List<String> command = new ArrayList<>();
      command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
      command.add("-cp");
      command.add(classPath);
      command.add(ConnectorExample.class.getName());
      command.add(connectorFile.toString());
      command.add(localDir.toString());
      command.add(systemDir.toString());
      for (Path document : documents) {
         command.add(document.toString());
      }
      process_ = new ProcessBuilder(command).redirectErrorStream(true).start();
      Thread reader = new Thread(() -> {
         try (BufferedReader in = new BufferedReader(new InputStreamReader(process_.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
               lines_.add(line);
            }
         } catch (IOException e) {
            lines_.add("READ FAILED " + e);
         }
      }, "connector-program-output");
      reader.setDaemon(true);
      reader.start();
      await(line -> line.equals("STARTED"), 120);
   }

   /** Waits for a line of the output, fails with the output's tail if none comes. */
   String await(Predicate<String> expected, int seconds) throws InterruptedException {
      long end = System.currentTimeMillis() + seconds * 1000L;
      while (System.currentTimeMillis() < end) {
         for (String line : lines_) {
            if (expected.test(line)) {
               return line;
            }
         }
         if (!process_.isAlive() && lines_.stream().noneMatch(expected)) {
            break;
         }
         Thread.sleep(100);
      }
      int from = Math.max(0, lines_.size() - 40);
      throw new AssertionError("expected line not printed; program output:\n" + String.join("\n", lines_.subList(from, lines_.size())));
   }

   /** Writes a command line to the program's standard input. */
   void command(String line) throws IOException {
      process_.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
      process_.getOutputStream().flush();
   }

   /** Kills the program at once, as a crash would: its connector unsubscribes nothing. */
   void kill() throws InterruptedException {
      process_.destroyForcibly().waitFor();
   }

   /**
    * Ends the standard input, as a terminal would; the program stops its connector and exits.
    *
    * @return whether the program exited by itself
    */
   boolean stop() throws Exception {
      process_.getOutputStream().close();
      boolean exited = process_.waitFor(30, TimeUnit.SECONDS);
      if (!exited) {
         process_.destroyForcibly().waitFor();
      }
      return exited;
   }
}
