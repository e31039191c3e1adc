package com.galtador.hv.common.tools;

import com.galtador.hv.common.HypervisorException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This thread allows to watch a directory for different file extensions.<br>
 * It is notified at each new file or update of file detected.
 */
public class DirectoryWatcher extends Thread {

   /** Logger. */
   private static final Logger LOGGER = LoggerFactory.getLogger(DirectoryWatcher.class);

   /**
    * A WatchEvent is composed of a File and of an Enum Kind which indicates the Kind of modification on the file.
    */
   public static final class WatchEvent {

      /**
       * The kind of file modification : <br>
       * ENTRY_CREATE : a new file is added to the watched directory <br>
       * ENTRY_MODIFY : an existing file is modified <br>
       * ENTRY_DELETE : an existing file is deleted <br>
       */
      public static enum Kind {
         ENTRY_CREATE, ENTRY_MODIFY, ENTRY_DELETE
      }

      private final Kind kind_;

      private final File file_;

      public WatchEvent(Kind kind, File file) {
         kind_ = kind;
         file_ = file;
      }

      public Kind getKind() {
         return kind_;
      }

      public File getFile() {
         return file_;
      }

      @Override
      public String toString() {
         return "[" + file_ + "] is in state [" + kind_ + "]";
      }
   }

   /**
    * The interface to be implemented to be notified on directory changes.<br>
    */
   public static interface IListener {

      public void notify(Collection<WatchEvent> modifications);
   }

   /** Directory to watch. */
   private final File directory_;

   /** Directory scanner. */
   private final DirectoryScanner scanner_;

   /** The listener which will be notified. */
   private IListener listener_;

   /** Period in milliseconds between two scans of the directory. */
   private final long period_;

   /** Memento of the directory. */
   private final Map<File, Long> memento_ = new ConcurrentHashMap<File, Long>();

   /** Event to be sent. */
   private final Map<File, WatchEvent> toSend_ = new ConcurrentHashMap<File, WatchEvent>();

   /**
    * Constructor.<br>
    * The directory is scanned every {@code checkStatePeriod} milliseconds.<br>
    * Callbacks are not called immediately, a file stability test is done: an event is propagated once the
    * modification date of the file has not changed between two scans.<br>
    * If the callback throws a runtime exception, it is caught.<br>
    * 
    * @param directory
    * The directory where to check the modifications.
    * @param allowedFileExtensions
    * The allowed extensions that must be checked on the directory.
    * @param callback
    * The callback which will be notified
    * @param checkStatePeriod
    * The period in milliseconds to check the working directory.
    */
   public DirectoryWatcher(File directory, Collection<String> allowedFileExtensions, IListener callback, long checkStatePeriod) {
      this(directory, false, allowedFileExtensions, callback, checkStatePeriod);
   }

   /**
    * Constructor.<br>
    * The directory is scanned every {@code checkStatePeriod} milliseconds.<br>
    * Callbacks are not called immediately, a file stability test is done: an event is propagated once the
    * modification date of the file has not changed between two scans.<br>
    * If the callback throws a runtime exception, it is caught.<br>
    * 
    * @param directory
    * The directory where to check the modifications.
    * @param recursive
    * <code>true</code> if you want to scan recursively the given directory, <code>false</code> otherwise
    * @param allowedFileExtensions
    * The allowed extensions that must be checked on the directory.
    * @param callback
    * The callback which will be notified
    * @param checkStatePeriod
    * The period in milliseconds to check the working directory.
    */
   public DirectoryWatcher(File directory, boolean recursive, Collection<String> allowedFileExtensions, IListener callback,
         long checkStatePeriod) {
      directory_ = directory;
      scanner_ = new DirectoryScanner(allowedFileExtensions, recursive);

      listener_ = callback;
      period_ = checkStatePeriod;
      // The directory must not be null: its path is used in the thread name.
      setName("DirectoryWatcher : " + directory.getPath());
      // Daemon, so a running watcher never keeps the JVM from exiting.
      setDaemon(true);
   }

   /**
    * Run method for the thread.
    */
   @Override
   public final void run() {
      try {
         // Each pass scans first and sleeps afterwards, so the first scan happens as soon as the
         // thread starts.
         while (!Thread.currentThread().isInterrupted()) {
            try {
               final List<WatchEvent> result = scan();

               // An empty batch or a cleared listener sends nothing, but the thread keeps scanning
               // either way.
               if (!result.isEmpty() && listener_ != null) {
                  LOGGER.trace("Events {} will be propagated", result);
                  try {
                     // A runtime failure of the listener is logged and the loop goes on; the batch
                     // is not delivered again.
                     listener_.notify(result);
                  } catch (RuntimeException e) {
                     // never break the run
                     LOGGER.error("The directory watcher listener failed.", e);
                  }
               } else {
                  // don't propagate this information
                  LOGGER.trace("No event to propagate");
               }

               // Wait
               Thread.sleep(period_);

            } catch (InterruptedException e) {
               // Restores the interrupt flag and ends the thread, so an interrupt during the sleep
               // stops it before the next scan.
               Thread.currentThread().interrupt();
               return;
            }
         }
      } finally {
         // Releases the listener however the loop ends.
         listener_ = null;
      }
   }

   /**
    * Check the list of files in the watched directory and return the events of the files which are stable.
    * 
    * @return List<WatchEvent>
    */
   public List<WatchEvent> scan() {

      // An event is released only on the scan after it was recorded, and only if the file date did
      // not move in between. Example: a file first seen at scan 1 is pending ENTRY_CREATE and is
      // returned at scan 2 if its date is unchanged.
      final List<WatchEvent> toReturn = new ArrayList<WatchEvent>();

      try {
         // Get the list of valid files
         final List<File> currentFiles = scanner_.listFiles(directory_);

         // for each file
         for (File file : currentFiles) {
            // Handle response
            WatchEvent event = handleCurrentFile(file);

            if (event != null) {
               toReturn.add(event);
            }
         }

         // detect deletion
         toReturn.addAll(handleFileDeletion(currentFiles));

         // While any file still has a pending event, the events that became ready are parked back
         // in toSend_ and nothing is returned. The listener therefore gets all changes in one
         // batch once every file is stable. Parked events come out again on the next scan because
         // their dates still match.
         if (!toSend_.isEmpty()) {
            LOGGER.debug("New events have been detected, waiting next check");
            for (WatchEvent event : toReturn) {
               toSend_.put(event.getFile(), event);
            }

            // are waiting for the next scan
            toReturn.clear();

         }

      } catch (HypervisorException e) {
         // Only the listing can throw here, so a failure returns no events and leaves the memento
         // and the pending events untouched.
         LOGGER.warn(e.getMessage());
      }
      return toReturn;
   }

   /**
    * -1 marks a file never seen before. Files detected as deleted keep 0 in the memento, so a file
    * that reappears is handled as a date change.
    */
   private WatchEvent handleCurrentFile(File file) {

      WatchEvent eventToPropagate = null;
      // get last modification date
      long previousStatus = memento_.get(file) == null ? -1 : memento_.get(file);
      long currentStatus = file.lastModified();

      // On first sighting the event waits one scan before it can be propagated.
      if (previousStatus == -1) {
         // a new file has been added
         toSend_.put(file, new WatchEvent(WatchEvent.Kind.ENTRY_CREATE, file));
         memento_.put(file, Long.valueOf(currentStatus));

      } else {

         // get the file in the waiting list
         WatchEvent eventToSend = toSend_.remove(file);
         // A changed date restarts the stability wait; any pending event was already taken out
         // above.
         if (previousStatus != currentStatus) {
            // update the modification date
            if (eventToSend == null || eventToSend.getKind() != WatchEvent.Kind.ENTRY_CREATE) {
               toSend_.put(file, new WatchEvent(WatchEvent.Kind.ENTRY_MODIFY, file));
            }
            memento_.put(file, Long.valueOf(currentStatus));

         } else if (eventToSend != null) {
            // the file is stable, propagate it
            eventToPropagate = eventToSend;
         }
      }
      return eventToPropagate;

   }

   /**
    * Handles files known to the memento but absent from the listing. The first time a file is
    * missing, its date becomes 0 with a pending ENTRY_DELETE, and the next scan releases that
    * event.
    */
   private List<WatchEvent> handleFileDeletion(List<File> currentFiles) {

      final List<WatchEvent> toReturn = new ArrayList<WatchEvent>();
      Set<File> deletedFiles = new HashSet<File>(memento_.keySet());
      // detect file deleted
      deletedFiles.removeAll(currentFiles);

      for (File file : deletedFiles) {

         long status = (memento_.get(file) == null ? -1 : memento_.get(file));

         // A date of 0 means the deletion was already recorded on an earlier scan.
         if (status == 0) {
            // the deletion has already been detected
            WatchEvent event = toSend_.remove(file);
            // Null means nothing is pending, for example because the deletion was already
            // propagated; the entry then stays at 0.
            if (event != null) {
               // A pending ENTRY_DELETE is released. A pending ENTRY_CREATE means the file came
               // and went before it was stable, so it is dropped without any event. Any other
               // pending event is replaced by ENTRY_DELETE, which needs one more scan.
               if (event.getKind() == WatchEvent.Kind.ENTRY_DELETE) {
                  toReturn.add(event);
               } else if (event.getKind() == WatchEvent.Kind.ENTRY_CREATE) {
                  // forget the file
                  memento_.remove(file);
               } else {
                  toSend_.put(file, new WatchEvent(WatchEvent.Kind.ENTRY_DELETE, file));
               }
            }

         } else {
            WatchEvent pending = toSend_.get(file);
            if (pending != null && pending.getKind() == WatchEvent.Kind.ENTRY_CREATE) {
               // the file came and went before it was announced, forget it
               toSend_.remove(file);
               memento_.remove(file);
            } else {
               // a missing file reports 0 as modification date, which marks it as deleted
               toSend_.put(file, new WatchEvent(WatchEvent.Kind.ENTRY_DELETE, file));
               memento_.put(file, Long.valueOf(file.lastModified()));
            }
         }
      }
      return toReturn;
   }
}
