package com.galtador.hv.common.tools;

import com.galtador.hv.common.HypervisorException;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

/**
 * The directory scanner.
 */
public final class DirectoryScanner {

    private static final String DEFAULT_WILDCARD = "/*";
    private static final String RECURSIVE_WILDCARD = "/**/*";

    private final ResourcePatternResolver pathResolver_ = new PathMatchingResourcePatternResolver();
    /**
     * null means no filtering. An empty collection keeps only regular files whose name has no dot.
     * Otherwise one lookup is made per extension, given without the leading dot.
     */
    private final Collection<String> allowedFileExtensions_;
    private final String wildcard_;

    /**
     * constructor.
     */
    public DirectoryScanner() {
        this(null);
    }

    /**
     * construct the directory scanner.
     * 
     * @param allowedFileExtensions the allowed collection of file extensions.
     */
    public DirectoryScanner(final Collection<String> allowedFileExtensions) {
       this(allowedFileExtensions, false);
    }
    
    /**
     * construct the directory scanner.
     * 
     * @param allowedFileExtensions the allowed collection of file extensions.
     * @param recursive true to perform recursive walks in the given directory.
     */
    public DirectoryScanner(final Collection<String> allowedFileExtensions, boolean recursive) {
        this.allowedFileExtensions_ = allowedFileExtensions;
        this.wildcard_ = recursive ? RECURSIVE_WILDCARD : DEFAULT_WILDCARD;
    }
    
    /**
     * @param directory the directory to scan.
     * @return The file list.
     * @throws HypervisorException if the given direcctory is invalid.
     */
    public List<File> listFiles(final File directory) throws HypervisorException {
        List<URL> urls = listUrls(getPathAndCheck(directory));
        List<File> files = new ArrayList<File>();
        for (URL url : urls) {
            files.add(convertURLToFile(url));
        }
        return files;
    }
    
    /**
     * @param directory the directory to check and get path of.
     * @return directory path.
     * @throws HypervisorException if the given directory is not valid.
     */
    private String getPathAndCheck(final File directory) throws HypervisorException {
        if (directory == null) {
            throw new HypervisorException("unable to scan a null directory");
        }
        
        
        // "!/" marks an entry inside an archive. The part after it is looked up on the classpath
        // instead, so .../lib.jar!/conf/ becomes classpath:conf/.
        String directoryLocationAsString = directory.toURI().normalize().toString();
        int indexOf = directoryLocationAsString.indexOf("!/");
        if (indexOf > 0) {
            directoryLocationAsString =  "classpath:" + directoryLocationAsString.substring(indexOf + 2);
        }

        Resource dirResource = pathResolver_.getResource(directoryLocationAsString);
        // Callers scan the returned string, which may be the rewritten classpath location rather
        // than the original path.
        if (dirResource == null || !dirResource.exists()) {
            throw new HypervisorException("[" + directory + "] is not a valid directory");
        }

        return directoryLocationAsString;
    }
    
    /**
     * @param url the URL of the directory to scan.
     * @return The file list.
     * @throws HypervisorException if the given URL is not valid
     */
    public List<File> listFiles(final URL url) throws HypervisorException {
        if (url == null) {
            throw new HypervisorException("unable to scan a null directory");
        }
        
        List<File> toReturn = new ArrayList<File>();
        try {
            // Any failure, including one already raised as HypervisorException, is wrapped again
            // with the URL in the message.
            toReturn.addAll((listFiles(convertURLToFile(url))));
        } catch (Exception e) {
            throw new HypervisorException("URL [" + url + "] of the directory to scan is not valid", e);
        }
        
        return toReturn;
    }

    /**
     * @param directory a directory to scan.
     * @return the url list present in directory.
     * @throws HypervisorException if the given directory is not valid. 
     */
    public List<URL> listUrls(final File directory) throws HypervisorException {
        return listUrls(getPathAndCheck(directory));
    }
    
    
    /**
     * @param directoryLocation a directory to scan.
     * @return the url list present in directory.
     * @throws HypervisorException if the given directory is not valid. 
     */
    private List<URL> listUrls(final String directoryLocation) throws HypervisorException {
        
        List<URL> files = new ArrayList<URL>();
        try {
            Resource[] resources;
            if (allowedFileExtensions_ == null) {
                resources = pathResolver_.getResources(directoryLocation + wildcard_);
                files = convertResourcesToURLs(resources);
            } else if (allowedFileExtensions_.isEmpty()) {
                resources = pathResolver_.getResources(directoryLocation + wildcard_);
                if (resources != null) {
                    for (Resource resource : resources) {
                        File file = convertURLToFile(resource.getURL());
                        // A dot anywhere in the name excludes the file, and directories are
                        // excluded too.
                        if (file.isFile() && !file.getName().contains(".")) {
                            files.add(resource.getURL());
                        }
                    }
                }
            } else {
                for (String ext : allowedFileExtensions_) {
                    resources = pathResolver_.getResources(directoryLocation + wildcard_ + "." + ext);
                    files.addAll(convertResourcesToURLs(resources));
                }
            }
        } catch (IOException e) {
            throw new HypervisorException("Unable to read the directory [" + directoryLocation + "] : " + e.getMessage()) ;
        }
       
        return files;
    }
    
    /**
     * @param resources The resources to read
     * @return The list of URL
     * @throws IOException If invalid directory
     */
    private static List<URL> convertResourcesToURLs(final Resource[] resources) throws IOException {
        List<URL> files = new ArrayList<URL>();
        if (resources != null) {
            for (Resource resource : resources) {
                files.add(resource.getURL());
            }
        }
        return files;
    }

    /**
     * @param url the URL of the directory to scan.
     * @return the url list present in directory.
     * @throws HypervisorException if the given URL is not valid. 
     */
    public List<URL> listUrls(final URL url) throws HypervisorException {
        if (url == null) {
            throw new HypervisorException("unable to scan a null directory");
        }
     
        List<URL> toReturn = new ArrayList<URL>();
        try {
            toReturn.addAll((listUrls(convertURLToFile(url))));
        } catch (Exception e) {
            throw new HypervisorException("URL [" + url + "] of the directory to scan is not valid", e);
        }

        return toReturn;
    }

    /**
     * @param url The url to convert to file.
     * @return File corresponding to the URL parameter.
     */
    public static File convertURLToFile(final URL url) {
        File file = null;
        try {
            // File(URI) rejects URIs that are not hierarchical file URIs, and toURI rejects
            // unescaped characters. The fallback uses the raw URL path, which keeps escapes such
            // as %20 literally.
            file = new File(url.toURI());
        } catch (URISyntaxException e) {
            file = new File(url.getPath());
        } catch (IllegalArgumentException e) {
            file = new File(url.getPath());
        }
        return file;
    }
    
}
