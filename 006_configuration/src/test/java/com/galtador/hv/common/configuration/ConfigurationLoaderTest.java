/*
 * Copies the sysconf test resource tree into a fresh temporary directory for each test and builds
 * loaders on it. Listeners receive a Boolean: TRUE is already queued when addListener returns, and
 * a reload after a file change delivers FALSE. The tests check the queries against that sample
 * data, a reload after a file is added, and the refusal of invalid, inconsistent, late or
 * interrupted loads. After a failed construction no "DirectoryWatcher : <dir>" thread may survive.
 * AfterEach shuts down whatever loader a test stored in loader_.
 */
package com.galtador.hv.common.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data.tools.helper.DataHelper;
import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.area.configuration.AreaType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.data_v1.service.configuration.AlarmManagementServiceType;
import com.galtador.hv.data_v1.service.configuration.HistorizationServiceType;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The system configuration loaded from a directory (test resource sysconf copied to a temporary directory), its
 * queries, its reload on change and its refusals.
 */
class ConfigurationLoaderTest {

    /**
     * Built once in BeforeAll and shared by every loader and mapping loader in the class.
     */
    private static DataHelper dataHelper_;

    @TempDir
    Path dir_;

    /**
     * Left null when a constructor throws, so AfterEach then has nothing to shut down.
     */
    private ConfigurationLoader loader_;

    @BeforeAll
    static void createHelper() {
        dataHelper_ = new DataHelper();
    }

    @AfterEach
    void shutdown() {
        if (loader_ != null) {
            loader_.shutdown();
        }
    }

    /**
     * Files.walk yields each directory before its contents, so folders exist before files are
     * copied into them; the root itself relativizes to an empty path, resolves to dir_, and
     * createDirectories on an existing folder does nothing.
     */
    private String copyConfiguration() throws IOException, URISyntaxException {
        Path source = Paths.get(getClass().getClassLoader().getResource("sysconf").toURI());
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : files.collect(Collectors.toList())) {
                Path target = dir_.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        return dir_.toString();
    }

    private static Set<String> ids(final Collection<? extends AbstractConfiguredEntityType> entities) {
        return entities.stream().map(AbstractConfiguredEntityType::getId).collect(Collectors.toSet());
    }

    private static void write(final Path file, final String content) throws IOException {
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One AreaType entity per id; a null id leaves out the id attribute, so areas("depot", null)
     * gives an entity with id depot followed by one with no id.
     */
    private static String areas(final String... ids) {
        StringBuilder builder = new StringBuilder("<entitiesConfiguration xmlns=\"http://www.galtador.com/hv/data-v1/entity/configuration\""
                + " xmlns:area=\"http://www.galtador.com/hv/data-v1/area/configuration\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
        for (String id : ids) {
            builder.append("<entity xsi:type=\"area:AreaType\"").append(id == null ? "" : " id=\"" + id + "\"").append("/>");
        }
        return builder.append("</entitiesConfiguration>").toString();
    }

    /**
     * Scans a snapshot of live threads for the watcher named after this directory and gives each
     * match up to 10 s to end before failing.
     */
    private static void assertNoWatcherLeft(final String dir) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("DirectoryWatcher : " + dir)) {
                thread.join(10000);
                assertFalse(thread.isAlive(), thread.getName());
            }
        }
    }

    @Test
    void loadsAnswersQueriesAndReloadsOnChange() throws Exception {
        String dir = copyConfiguration();
        // Same directory passed twice to the two-path constructor; the later single-path tests use
        // the other constructor.
        loader_ = new ConfigurationLoader(dir, dir, dataHelper_, null);
        BlockingQueue<Boolean> reloads = new LinkedBlockingQueue<>();
        loader_.addListener(reloads::add);
        // poll without a timeout returns at once, so TRUE must already have been queued by the
        // time addListener returned.
        assertEquals(Boolean.TRUE, reloads.poll());

        assertEquals("ams-1", loader_.getCurrentInstanceName());
        assertTrue(loader_.getSubSystemDescription("histo-1") instanceof HistorizationServiceType);
        // routing through the single integration layer; nothing to route for this instance
        assertEquals("il-1", loader_.findGateway("histo-1"));
        assertEquals("http://localhost:8181/il/operation", loader_.findOperationAddressGatewayForEntity("platform"));
        assertEquals("http://localhost:8181/il/notification", loader_.findNotificationAddressGateway("histo-1"));
        assertNull(loader_.findOperationAddressGateway("ams-1"));
        assertEquals(Collections.singleton("http://localhost:8181/il/notification"),
                loader_.findNotificationAddressGatewaysForEntityType(AreaStatusesType.class));
        // ownership, areas, types and sites
        assertEquals(new HashSet<>(Arrays.asList("hall", "tunnel")), ids(loader_.getOwnedEntities()));
        assertTrue(loader_.getServiceOwner("platform") instanceof HistorizationServiceType);
        assertEquals(new HashSet<>(Arrays.asList("tunnel", "platform")), ids(loader_.getEntitiesInArea("hall")));
        assertEquals(Collections.singleton("hall"), ids(loader_.getEntityAreas("platform")));
        assertEquals(3, loader_.getEntitiesAsMap(AreaType.class).size());
        assertEquals("site-a", loader_.getSiteIdentifier("ams-1"));
        assertEquals("ams-1", loader_.getServiceIdentifier(AlarmManagementServiceType.class));
        assertTrue(loader_.getSupportedConfigurationClasses().contains(AreaType.class));
        // The ownership mapping sends histo-1 to platform; the reversed mapping swaps keys and
        // values, so tunnel leads back to ams-1.
        assertEquals(Collections.singleton("platform"), ids(loader_.getMapping("ownership").get("histo-1")));
        assertEquals(Collections.singleton("ams-1"), ids(loader_.getReversedMapping("ownership").get("tunnel")));

        // A new file in instances is picked up by the directory watcher, with no call to the
        // loader.
        write(dir_.resolve("instances/more-areas.xml"), areas("depot"));
        // Waits up to 20 s for the reload; a reload after a change carries FALSE, unlike the first
        // notification.
        assertEquals(Boolean.FALSE, reloads.poll(20, TimeUnit.SECONDS));
        assertNotNull(loader_.getEntity("depot"));
    }

    @Test
    void invalidDocumentIsRefusedAndThePreviousConfigurationKept() throws Exception {
        String dir = copyConfiguration();
        loader_ = new ConfigurationLoader(dir, dataHelper_, null);
        BlockingQueue<Boolean> reloads = new LinkedBlockingQueue<>();
        loader_.addListener(reloads::add);
        // Drops the initial TRUE so that only reload notifications count.
        reloads.clear();

        // an entity without its required id: schema validation fails, the reload is refused
        write(dir_.resolve("instances/more-areas.xml"), areas("depot", null));
        // A refused reload notifies no listener, so nothing arrives within 4 s.
        assertNull(reloads.poll(4, TimeUnit.SECONDS));
        assertNull(loader_.getEntity("depot"));
        // The entities loaded before the refused file are still served.
        assertNotNull(loader_.getEntity("hall"));
    }

    @Test
    void inconsistentEntitiesAndMappingsAreRefused() throws Exception {
        String dir = copyConfiguration();
        // EntitiesLoader works alone on the instances folder, without a ConfigurationLoader or
        // watcher.
        EntitiesLoader entities = new EntitiesLoader(dir + "/instances");
        assertNotNull(entities.getEntity("site-a"));

        // an unknown value in a mapping
        write(dir_.resolve("mapping/areas.xml"), "<configuration xmlns=\"http://www.galtador.com/hv/data-v1/system/configuration\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><mapping xsi:type=\"IdToIdMapType\">"
                + "<entry xsi:type=\"IdToIdEntryType\" key=\"hall\"><value>nowhere</value></entry></mapping></configuration>");
        // The mapping names an id, nowhere, that no entity declares, so the MappingLoader
        // constructor throws.
        assertThrows(HypervisorException.class, () -> new MappingLoader(dir + "/mapping", entities, dataHelper_, null, "OPERATIONAL"));

        // an id declared twice, then two root families in one file
        write(dir_.resolve("instances/more-areas.xml"), areas("hall"));
        // The new file declares hall again, an id the copied configuration already has.
        assertThrows(HypervisorException.class, () -> new EntitiesLoader(dir + "/instances"));
        write(dir_.resolve("instances/more-areas.xml"), areas("depot").replace("</entitiesConfiguration>",
                "<entity xmlns:svc=\"http://www.galtador.com/hv/data-v1/service/configuration\" xsi:type=\"svc:HistorizationServiceType\" id=\"histo-2\"/>"
                + "</entitiesConfiguration>"));
        // The file now mixes an area with a historization service under one root.
        assertThrows(HypervisorException.class, () -> new EntitiesLoader(dir + "/instances"));
        Files.delete(dir_.resolve("instances/more-areas.xml"));
        // With the extra file deleted the same folder loads again, so each refusal came from that
        // file alone.
        assertNotNull(new EntitiesLoader(dir + "/instances").getEntity("hall"));
    }

    @Test
    void missingSubsystemIdIsRefused() throws Exception {
        String dir = copyConfiguration();
        // Files.write replaces local.properties, leaving only a 10-second startup timeout.
        write(dir_.resolve("local.properties"), "local.startup.timeout=10\n");
        HypervisorException error = assertThrows(HypervisorException.class, () -> new ConfigurationLoader(dir, dataHelper_, null));
        // The constructor gives up after the configured timeout, and its message quotes that
        // value.
        assertTrue(error.getMessage().contains("Unable to load the configuration in less than 10 seconds"), error.getMessage());
        assertNoWatcherLeft(dir);
        // A folder that does not exist is refused at construction.
        assertThrows(HypervisorException.class, () -> new StaticConfigurationLoader(dir_.resolve("nowhere").toString()));
    }

    @Test
    void interruptedStartIsRefusedAndKeepsTheInterrupt() throws Exception {
        String dir = copyConfiguration();
        // The interrupt flag is set before construction starts.
        Thread.currentThread().interrupt();
        try {
            assertThrows(HypervisorException.class, () -> new ConfigurationLoader(dir, dataHelper_, null));
            // The loader must leave the interrupt flag set rather than clear it.
            assertTrue(Thread.currentThread().isInterrupted());
        } finally {
            // Thread.interrupted clears the flag so it cannot leak into later tests on this
            // thread.
            Thread.interrupted();
        }
        assertNoWatcherLeft(dir);
    }
}
