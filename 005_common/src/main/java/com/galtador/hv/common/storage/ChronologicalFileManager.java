package com.galtador.hv.common.storage;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class stores documents (or files) in a directory tree in order to simplify their retrieval.
 * Files are classified in subdirectories named with the date (year, month, day, hour, minute).
 */
public class ChronologicalFileManager {

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ChronologicalFileManager.class);
    
    /**
     * File extension.
     */
    private static final String EXT = ".obj";
    
    /**
     * Optional ciphers: null means files are written or read unencrypted, each direction checked
     * on its own. Each cipher keeps state between calls, so every use locks on the cipher
     * instance.
     */
    private final Cipher encryptCipher_;
    private final Cipher decryptCipher_;
    
    /**
     * Constructor.
     */
    public ChronologicalFileManager() {
        // Without ciphers, files are written and read as plain serialized bytes.
        this(null, null);
    }
   
    public ChronologicalFileManager(final Cipher encryptCipher, final Cipher decryptCipher) {
        this.encryptCipher_ = encryptCipher;
        this.decryptCipher_ = decryptCipher;
    }
    /**
     * Create a file containing the given byte array.
     * @param rootFolder           folder in which the file will be stored
     * @param bytes                the byte array to write in the file
     * @return     the target file
     */
    public File storeBinary(final String rootFolder, final byte[] bytes) {
        // Creates the minute directory and a new file name first. On IOException the file is
        // deleted, but the same path is still returned, so callers cannot assume it exists.
        File targetFile = createFile(rootFolder);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(targetFile);
            if (encryptCipher_ != null) {
                // The lock keeps two threads from feeding the shared cipher at the same time. It
                // is held until close finalizes the cipher, so the next caller starts from a reset
                // cipher.
                synchronized (encryptCipher_) {
                    CipherOutputStream cipherFout = new CipherOutputStream(fout, encryptCipher_);
                    try {
                        cipherFout.write(bytes);
                        cipherFout.flush();
                    } finally {
                        // Closing the cipher stream writes the final block. Without it the tail of
                        // the data would be missing from the file. It also closes fout, so the
                        // outer close runs a second time.
                        cipherFout.close();
                    }
                }
            } else {
                fout.write(bytes);
                fout.flush();
            }
        } catch (IOException e) {
            LOGGER.error("Cannot store document {} {}", targetFile.getAbsolutePath(), e);
            targetFile.delete();
        } finally {
            try {
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e1) {
                LOGGER.trace(e1.getMessage());
            }
        }
        return targetFile;
    }
    
    
    /**
     * Write an object into file.
     * @param rootFolder   folder in which the file will be stored
     * @param data           the object to write in the file
     */
    public void store(final String rootFolder, final Serializable data) {
        // Same layout as storeBinary, but nothing is returned. Failures are only logged and the
        // partly written file is removed.
        File targetFile = createFile(rootFolder);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(targetFile);
            ObjectOutputStream oos;
            if (encryptCipher_ != null) {
                synchronized (encryptCipher_) {
                    CipherOutputStream cipherFout = new CipherOutputStream(fout,
                            encryptCipher_);
                    try {
                        oos = new ObjectOutputStream(cipherFout);
                        try {
                            oos.writeObject(data);
                            oos.flush();
                        } finally {
                            // Close order matters: the object stream flushes into the cipher
                            // stream, and only then does the cipher stream write its final block.
                            oos.close();
                        }
                    } finally {
                        cipherFout.close();
                    }
                }
            } else {
                oos = new ObjectOutputStream(fout);
                try {
                    oos.writeObject(data);
                    oos.flush();
                } finally {
                    oos.close();
                }
            }
        } catch (IOException e) {
            LOGGER.error("Cannot store document {} {}", targetFile.getAbsolutePath(), e);
            targetFile.delete();
        } finally {
            try {
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e1) {
                LOGGER.trace(e1.getMessage());
            }
        }
    }

    /**
     * Create the directory for the current minute and return a new uniquely named file in it.
     * 
     * @param rootFolder
     *            folder in which the file will be stored
     * @return the target file
     */
    private static File createFile(final String rootFolder) {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence +1. Parts are not zero-padded, so 09:07 on the 5th
        // of March gives <year>/3/5/9/7. This is why sortFolders compares names as numbers.
        String path = cal.get(Calendar.YEAR) + "/" + Integer.toString(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/"
                        + cal.get(Calendar.HOUR_OF_DAY) + "/" + cal.get(Calendar.MINUTE);
        String fullPath = rootFolder + "/" + path;
        // Make sure the directory exists
        File fileDir = new File(fullPath);
        // The return value is ignored, because mkdirs returns false when the directory already
        // exists.
        fileDir.mkdirs();
        // A random UUID name keeps files stored within the same minute from colliding.
        return new File(fileDir.getPath() + "/" + UUID.randomUUID().toString() + EXT);
    }

    /**
     * Searches for files located in the given rootFolder, newest first.
     * Returns the files within the thresholds and deletes the others.
     * @param rootFolder      folder located on the root of the directory tree containing documents to be processed.
     * @param maxFiles       the maximum number of documents to be processed.
     * @param maxKeepTime   the maximum time documents are kept.
     * @return  the list of documents to be processed.
     */
    public List<File> getFiles(final String rootFolder, final int maxFiles, final double maxKeepTime) {

        // Walks year, month, day, hour and minute folders from newest to oldest. Files are kept
        // until maxFiles files are collected or an outdated file is met. After that, every later
        // (older) .obj file in the walk is deleted.
        List<File> result = new ArrayList<File>();
        boolean allowMoreFile = maxFiles != 0;
        // Number of slots still free in the result.
        int size = maxFiles;
        for (File year : sortFolders(new File(rootFolder))) {
            for (File month : sortFolders(year)) {
                for (File day : sortFolders(month)) {
                    for (File hour : sortFolders(day)) {
                        for (File minute : sortFolders(hour)) {
                            // Only .obj files take part. Other files are never deleted, and they
                            // keep their directory from being removed.
                            List<File> files = Arrays.asList(minute.listFiles(new FilenameFilter() {
                                @Override
                                public boolean accept(final File dir, final String name) {
                                    return name.endsWith(EXT);
                                }
                            }));
                            // Inside one minute folder, the newest modification time comes first.
                            sort(files);
                            int i = 0;
                            if ((allowMoreFile) && (!files.isEmpty())) {

                                for (; (size >= 0) && (i < files.size()); i++) {
                                    File file = files.get(i);
                                    // The first outdated file ends collection. It and everything
                                    // after it in the walk are deleted without being checked
                                    // individually.
                                    if (isOutdated(file, maxKeepTime)) {
                                        allowMoreFile = false;
                                        break;
                                    }
                                    // Inserting at the front means the returned list ends up
                                    // oldest first.
                                    result.add(0, file);
                                    size--;
                                    if (size == 0) {
                                        // Steps past the file just kept, so deletion starts at the
                                        // next one.
                                        i++;
                                        allowMoreFile = false;
                                        break;
                                    }
                                }
                            }
                            // Once the limit is reached, folders visited later start at i = 0, so
                            // all their .obj files are deleted.
                            if (!allowMoreFile) {
                                LOGGER.warn("Removing files as threshold has been reached");
                                for (int j = i; j < files.size(); j++) {
                                    File file = files.get(j);
                                    file.delete();
                                }
                            }

                            // Directories are removed bottom-up, and only when nothing is left in
                            // them.
                            deleteEmptyDir(minute);
                        }
                        deleteEmptyDir(hour);
                    }
                    deleteEmptyDir(day);
                }
                deleteEmptyDir(month);
            }
            deleteEmptyDir(year);
        }

        return result;
    }

    /**
     * Read the binary data of the given file.
     * @param file file to read the binary content
     * @return binary data of the given file
     * @throws IOException
     */
    public byte[] getBinaryData(final File file) throws IOException {
        final FileInputStream stream = new FileInputStream(file);
        try {
            // The buffer is sized to the file length. copyOf below trims it to the bytes actually
            // read, because decrypted data can be shorter than the file.
            final byte[] data = new byte[(int) file.length()];
            int size = 0;
            if (decryptCipher_ != null) {
                synchronized (decryptCipher_) {
                    CipherInputStream cis = new CipherInputStream(stream, decryptCipher_);
                    try {
                        // Need to read data multiple time to be sure to have all bytes 
                        int remains;
                        while (size < data.length
                                && (remains = cis.read(data, size, data.length - size)) > 0) {
                            size += remains;
                        }
                    } finally {
                        try {
                            // The file stream is closed here and again in the outer finally.
                            // Closing a FileInputStream twice has no effect.
                            stream.close();
                        } finally {
                            cis.close();
                        }
                    }
                }
            } else {
                size = stream.read(data);
            }
            return Arrays.copyOf(data, size);
        } finally {
            stream.close();
        }
    }
    
    
    /**
     * Returns null when the stored class cannot be found; that case is only logged. Other read
     * failures propagate as IOException.
     */
    public <T extends Serializable> T getData(final File file) throws IOException {
        T toReturn = null;
        final FileInputStream stream = new FileInputStream(file);
        try {
            ObjectInputStream ois;
            if (decryptCipher_ != null) {
                synchronized (decryptCipher_) {
                    final CipherInputStream cis = new CipherInputStream(stream,
                            decryptCipher_);
                    try {
                        ois = new ObjectInputStream(cis);
                        try {
                            toReturn = (T) ois.readObject();
                        } catch (ClassNotFoundException e) {
                            LOGGER.error("Error during execution", e);
                        } catch (ClassCastException e) {
                            LOGGER.error("Error during execution", e);
                        } finally {
                            ois.close();
                        }
                    } finally {
                        cis.close();
                    }
                }
            } else {
                ois = new ObjectInputStream(stream);
                try {
                    toReturn = (T) ois.readObject();
                } catch (ClassNotFoundException e) {
                    LOGGER.error("Error during execution", e);
                } catch (ClassCastException e) {
                    LOGGER.error("Error during execution", e);
                } finally {
                    ois.close();
                }
            }
        } finally {
           stream.close();
        }
        return toReturn;
    }

    /**
     * Whether the deletion succeeded is not reported.
     */
    public void delete(final File file) {
        file.delete();
    }

    private static void sort(final List<File> files) {
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(final File o1, final File o2) {
                // Arguments are compared in reverse order, so the newest modification time sorts
                // first.
                Long o2Modified = Long.valueOf(o2.lastModified());
                Long o1Modified = Long.valueOf(o1.lastModified());

                return o2Modified.compareTo(o1Modified);
            }
        });
    }

    private static boolean isOutdated(final File file, final double maxKeepTime) {
        // maxKeepTime is in milliseconds. For example, 60000 treats anything modified more than a
        // minute ago as outdated.
        long delay = System.currentTimeMillis() - file.lastModified();

        return delay > maxKeepTime;
    }

    private static void deleteEmptyDir(final File dir) {
        // Only directories with no entries at all are removed.
        if (dir.list().length == 0) {
            dir.delete();
        }
    }

    /**
     * Get the list of numerically named sub-directories of a directory, sorted by number in descending order.
     * 
     * @param dir    the directory containing the files
     * @return the sorted list of files
     */
    private static File[] sortFolders(final File dir) {

        // Only directories whose names parse as an int are kept. Anything else in the tree is
        // ignored and never deleted.
        File[] result = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(final File file) {
                return file.isDirectory() && isNumber(file.getName());
            }

            private boolean isNumber(final String name) {
                boolean res = true;
                try {
                    Integer.parseInt(name);
                } catch (NumberFormatException ex) {
                    res = false;
                }
                return res;
            }
        });
        // listFiles returns null when dir is missing or unreadable. The empty array makes the
        // caller's loop run zero times, for example when rootFolder does not exist.
        File[] files = result != null ? result : new File[0];
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(final File file1,
                    final File file2) {
                Integer n1 = Integer.valueOf(file1.getName());
                Integer n2 = Integer.valueOf(file2.getName());
                // Numeric, descending comparison, so 10 comes before 9; plain string order would
                // put 9 first.
                return n2.compareTo(n1);
            }
        });

        return files;

    }
}
