/*
 * Checks the time series configuration loader against copies of the tss test resources. The
 * resource tree is copied once into a static directory, from which the system configuration shared
 * by all tests is built. It is copied again for each test into a fresh directory that is put on
 * the context class path before the test builds its loader. A test may rewrite
 * tss_configuration.xml there to trigger a reload. After each test the loader is stopped and the
 * previous class loader is restored.
 */
package com.galtador.hv.service.tss.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.common.HypervisorError;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.DataHelper;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The time series configuration read from a directory (test resource tss copied to a temporary directory and put on
 * the context class path, where the loader looks for its files), resolved against the system configuration.
 */
class ConfigurationLoaderTest {

    /**
     * Class path directory that copy duplicates; its contents land at the root of the target, not
     * under a tss folder.
     */
    private static final String RESOURCES = "tss";

    /**
     * Static, so JUnit creates it before loadSystemConfiguration runs and keeps it for the whole
     * class.
     */
    @TempDir
    static Path systemDir_;

    /**
     * Built once for the class and shut down in stopSystemConfiguration; every loader of every
     * test resolves its entities against it.
     */
    private static com.galtador.hv.common.configuration.ConfigurationLoader systemConfiguration_;

    /**
     * Fresh for each test, so a configuration rewritten by one test never reaches the next.
     */
    @TempDir
    Path dir_;

    /**
     * Context class loader in place before useDirectory replaced it, put back by restore.
     */
    private ClassLoader previousLoader_;

    /**
     * Loader of the running test; a test that stops it itself sets it to null, so restore does not
     * stop it a second time.
     */
    private ConfigurationLoader loader_;

    @BeforeAll
    static void loadSystemConfiguration() throws Exception {
        // The system configuration reads the copy, with its system subdirectory as the second
        // argument.
        copy(systemDir_);
        systemConfiguration_ = new com.galtador.hv.common.configuration.ConfigurationLoader(systemDir_.toString(),
                systemDir_.resolve("system").toString(), new DataHelper(), null);
    }

    @AfterAll
    static void stopSystemConfiguration() {
        systemConfiguration_.shutdown();
    }

    @BeforeEach
    void useDirectory() throws Exception {
        // Each test starts from an unmodified copy of the resources.
        copy(dir_);
        previousLoader_ = Thread.currentThread().getContextClassLoader();
        // The previous loader stays the parent, so every other resource still resolves, while
        // files at the root of dir_ become visible as root resources.
        Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { dir_.toUri().toURL() }, previousLoader_));
    }

    @AfterEach
    void restore() {
        // Null when the test stopped its loader already, or when no loader was built.
        if (loader_ != null) {
            loader_.stop();
        }
        // Runs even after a failed test, so later tests on this thread do not read this test's
        // directory.
        Thread.currentThread().setContextClassLoader(previousLoader_);
    }

    /**
     * Files.walk yields each directory before its contents, so createDirectories has run before
     * any file is copied into it; the walk root relativizes to an empty path, which resolves to
     * target itself.
     */
    private static void copy(final Path target) throws IOException, URISyntaxException {
        Path source = Paths.get(ConfigurationLoaderTest.class.getClassLoader().getResource(RESOURCES).toURI());
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : files.collect(Collectors.toList())) {
                // Going through toString lets the source path and the target path belong to
                // different file system providers.
                Path copy = target.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    // Files.copy without options fails on an existing file, which cannot happen in
                    // a freshly created temporary directory.
                    Files.copy(file, copy);
                }
            }
        }
    }

    /**
     * Overwrites the file the running loader watches in dir_.
     */
    private void writeConfiguration(final String content) throws IOException {
        Path file = dir_.resolve("tss_configuration.xml");
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
        // the watcher only sees a strictly newer modification date
        file.toFile().setLastModified(System.currentTimeMillis() + 2000);
    }

    /**
     * Builds a minimal document with one byType description: a single status "online" and the
     * given entity type.
     */
    private static String byType(final String type) {
        return "<timeSeriesDescriptions xmlns=\"http://www.galtador.com/hv/services/tss/configuration\">"
                + "<byType><statuses><status>online</status></statuses><type>" + type + "</type></byType></timeSeriesDescriptions>";
    }

    @Test
    void loadsTheConfigurationPartsAndTellsTheListenerOfChanges() throws Exception {
        // Released by the listener the first time the loader reports a change.
        CountDownLatch changed = new CountDownLatch(1);
        loader_ = new ConfigurationLoader(systemConfiguration_, changed::countDown);

        // Part 1 of 1 holds every entity of every series.
        TSSConfiguration configuration = loader_.getConfigurationPart(1, 1);
        assertEquals(500, configuration.getDrainPeriod());
        assertNotNull(configuration.getDataBase());
        List<TimeSerieConfiguration> series = configuration.getTimeSerieConf();
        assertEquals(2, series.size());
        // the unknown entity is dropped, the repeated status kept once
        assertEquals(Collections.singleton("hall"), series.get(0).getEntities());
        assertEquals(Arrays.asList("online", "uptime"), series.get(0).getStatuses().stream().map(s -> s.getValue() + "").collect(Collectors.toList()));
        assertEquals("s", series.get(0).getStatuses().stream().skip(1).findFirst().get().getUnit());
        assertEquals(new HashSet<>(Arrays.asList("hall", "tunnel", "platform", "depot", "yard")), series.get(1).getEntities());

        // Switches to one series over historization service entities, which the system
        // configuration resolves to histo-1.
        writeConfiguration(byType("com.galtador.hv.data_v1.service.configuration.HistorizationServiceType"));
        // The reload is picked up by the file watcher on its own thread, so the test waits up to
        // 25 seconds for the listener.
        assertTrue(changed.await(25, TimeUnit.SECONDS), "no change notification");
        assertEquals(Collections.singleton("histo-1"), loader_.getConfigurationPart(1, 1).getTimeSerieConf().get(0).getEntities());
    }

    @Test
    void splitsEntitiesIntoPartsAndDropsEmptySeries() throws Exception {
        loader_ = new ConfigurationLoader(systemConfiguration_, null);
        // byType ids are sorted, parts have the rounded size, the last one takes the rest
        assertEquals(new HashSet<>(Arrays.asList("depot", "hall", "platform")), loader_.getConfigurationPart(1, 2).getTimeSerieConf().get(1).getEntities());
        // Worked split of the five sorted ids depot, hall, platform, tunnel, yard into 2 parts: 5
        // / 2 = 2.5 rounds to 3, so part 1 takes depot, hall and platform and part 2 the remaining
        // tunnel and yard. The index differs because part 2 has lost the byEntities series.
        assertEquals(new HashSet<>(Arrays.asList("tunnel", "yard")), loader_.getConfigurationPart(2, 2).getTimeSerieConf().get(0).getEntities());
        // part 2 of the byEntities series only holds the unknown id: the series is dropped
        assertEquals(1, loader_.getConfigurationPart(2, 2).getTimeSerieConf().size());

        // A type the system configuration knows no entities of leaves the single series empty;
        // empty series are dropped, so the list is empty.
        writeConfiguration(byType("no.such.Type"));
        assertTrue(loader_.getConfigurationPart(1, 1).getTimeSerieConf().isEmpty());
    }

    @Test
    void refusesInvalidDocumentsAndAMissingFile() throws Exception {
        loader_ = new ConfigurationLoader(systemConfiguration_, null);
        // A byType description without a statuses element; reading the part is expected to fail
        // with HypervisorError.
        writeConfiguration("<timeSeriesDescriptions xmlns=\"http://www.galtador.com/hv/services/tss/configuration\"><byType><type>x</type></byType></timeSeriesDescriptions>");
        assertThrows(HypervisorError.class, () -> loader_.getConfigurationPart(1, 1));
        // Stopped here and cleared because the next step needs no loader running.
        loader_.stop();
        loader_ = null;

        // With the configuration file gone, the constructor itself is expected to fail.
        Files.delete(dir_.resolve("tss_configuration.xml"));
        assertThrows(HypervisorError.class, () -> new ConfigurationLoader(systemConfiguration_, null));
    }
}
