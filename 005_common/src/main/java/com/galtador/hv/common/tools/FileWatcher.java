package com.galtador.hv.common.tools;

import com.galtador.hv.common.HypervisorException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This thread allows to watch a file.<br>
 * It is notified at each initialization and every time the file is modified.<br>
 * A reload can also be forced on demand.
 */
public final class FileWatcher extends Thread {

   /** Logging instance. */
   private static final Logger LOGGER = LoggerFactory.getLogger(FileWatcher.class);

   /** Period between two checks. */
   private static final long DEFAULT_PERIOD = 10 * 1000L;

   /**
    * The interface to be implemented to be notified on file changes.<br>
    */
   public static interface IListener {

      /**
       * Callback which is notified on each file change.<br>
       * @param file
       * the file watched if it has changed.
       * @param isInitialization
       * <code>true</code> if it is the initialization of the Watcher
       */
      void onChange(File file, boolean isInitialization);
   }

   /**
    * File to watch.
    */
   private final File file_;

   /**
    * Last know timestamp of the file.
    */
   private long lastModified_;

   /**
    * The listener.
    */
   private final IListener listener_;

   /**
    * Constructor of the thread watching a file.<br>
    * The file is checked every {@code DEFAULT_PERIOD} milliseconds.<br>
    * The listener is notified on each modification detected on the
    * file. <br>
    * @param filePath The file to watch, searched first in the classpath.
    * @param listener The listener which will be notified.
    * @throws HypervisorException if the given file path is not a valid one.
    */
   public FileWatcher(String filePath, IListener listener) throws HypervisorException {
      // The file path names the thread. The context class loader is searched before the file
      // system.
      super("FileWatcher-" + filePath);
      // Daemon, so the watcher never keeps the JVM from exiting.
      this.setDaemon(true);

      // search in the classpath first
      URL resource = Thread.currentThread().getContextClassLoader().getResource(filePath);

      try {
         // A classpath hit is turned into a File through its URI. A resource inside a jar has no
         // file URI, and File(URI) rejects it with IllegalArgumentException.
         file_ = resource == null ? new File(filePath) : new File(resource.toURI());
         listener_ = listener;

         // verify that the path is correct, an exception could be thrown
         InputStream in = null;
         // The stream is opened only to prove the file exists and is readable, then closed at
         // once. A missing file fails construction.
         try {
            in = new FileInputStream(file_);
         } catch (FileNotFoundException e) {
            LOGGER.warn("Unable to load file with location [{}], check your deployment", filePath);
            throw new HypervisorException(filePath + " has not been found");
         } finally {
            if (in != null) {
               try {
                  in.close();
               } catch (IOException e) {
                  LOGGER.trace("unable to close the stream", e.getMessage());
               }
            }
         }
      } catch (URISyntaxException ue) {
         throw new HypervisorException(filePath + " found but can't be transformed as URI");
      } catch (IllegalArgumentException iae) {
         throw new HypervisorException(filePath + " found but can't be transformed as a file");
      }

      // check the file on starting
      try {
         // Runs on the constructing thread before start(). Because lastModified_ is still 0, an
         // existing file is reported with isInitialization true. Listener failures here are
         // logged, not thrown.
         checkFile(true);
      } catch (Exception e) {
         LOGGER.error("file watcher self protection", e);
      }
   }

   /**
    * Detect if the file has been modified.<br>
    * @param isInitialization
    * <code>true</code> if we are at Thread
    * initialization
    */
   private void checkFile(boolean isInitialization) {
      // Check that the last modified date is more recent
      if (file_.exists()) {
         final long modificationTime = file_.lastModified();
         // Only a strictly newer date counts, so a file replaced by one with an older date is not
         // reported.
         if (modificationTime > lastModified_) {
            lastModified_ = modificationTime;
            if (listener_ != null) {
               listener_.onChange(file_, isInitialization);
            }
         }
      } else {
         LOGGER.error("The file [{}] does not exist", file_.getName());
      }
   }

   /**
    * Force the watcher to reload the file on demand.<br>
    */
   public void forceReload() {
      // Runs on the caller's thread and leaves lastModified_ unchanged, so the periodic check is
      // not affected.
      listener_.onChange(file_, false);
   }

   /**
    * Watch the file.<br>
    */
   @Override
   public void run() {
      while (!Thread.currentThread().isInterrupted()) {
         try {
            // Sleeps before each check, since the constructor already did the initial one;
            // DEFAULT_PERIOD is 10 s.
            Thread.sleep(DEFAULT_PERIOD);
         } catch (InterruptedException e) {
            // The flag is restored, one last check still runs, and then the loop exits.
            Thread.currentThread().interrupt();
         }
         try {
            // A SecurityException ends watching for good. Any other failure, listener ones
            // included, is logged and retried next period.
            checkFile(false);
         } catch (SecurityException se) {
            LOGGER.warn("Unable to check the file existence of [{}], file watching is not available", file_.getName());
            return;
         } catch (Exception e) {
            LOGGER.warn("Unable to correctly load the file [{}] : {}", file_.getName(), e.getMessage());
         }
      }
   }
}
