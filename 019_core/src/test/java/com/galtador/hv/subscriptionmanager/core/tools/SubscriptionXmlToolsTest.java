/*
 * Checks parseNBConfigurationInit on the nb-broker.xml test resource. The resource is read by name
 * from the class path or by path from a file. Each setting is expected to be copied into
 * ISubscriptionConfiguration, and optional elements that are left out fall back to defaults.
 * Schema violations, or a missing file, surface as SubscriptionInitException. The file-based cases
 * derive their input by string edits on the same resource text, so they follow any change made to
 * it.
 */
package com.galtador.hv.subscriptionmanager.core.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import javax.xml.bind.UnmarshalException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;

/**
 * The broker XML configuration: read from the classpath or a file, validated against the schema,
 * every setting copied.
 */
class SubscriptionXmlToolsTest {

   @Test
   void classpathConfigurationIsValidatedAndCopied() throws Exception {
      // A bare resource name, looked up on the class path.
      ISubscriptionConfiguration conf = SubscriptionXmlTools.parseNBConfigurationInit("nb-broker.xml");

      assertEquals("NB-XML", conf.getBrokerNodeId());
      assertEquals(SubscriptionNodeType.CONSUMER, conf.getSubscriptionNodeType());
      assertEquals(CleanUpMode.SUBSCRIPTION_REMOVAL, conf.getInvalidationMode());
      assertEquals(3, conf.getExecutorServiceNbThreads());
      // The element is named executorServiceMaxQueueLength while the getter says Queuesize; the
      // message points at the element.
      assertEquals(128, conf.getExecutorServiceMaxQueuesize(), "executorServiceMaxQueueLength is read");
      assertEquals(5000, conf.getIntervalCheckProducerSendSubscribe());
      assertEquals(30000, conf.getDelayWaitProducerForSubscribeResponse());
      assertEquals("ehcache-broker.xml", conf.getEhcacheFilename());
      assertEquals("quartz-broker.properties", conf.getQuartzFilename());
      assertEquals(Set.of("http://localhost:8081/consumer/notification"), conf.getListAuthorizedConsumerAddressURI());
      assertTrue(conf.isUseUuidForSubscriptionId());
      assertFalse(conf.isCreateProducerSubscriptionForSelfNodeData());
   }

   @Test
   void fileConfigurationWithoutOptionalElementsKeepsDefaults(@TempDir Path dir) throws Exception {
      // The \s* also removes the whitespace before each element, and the \1 back-reference makes
      // the closing tag match the opening one, so both optional elements go with their text.
      String xml = read("nb-broker.xml").replaceAll("\\s*<(executorServiceMaxQueueLength|invalidationMode)>[^<]*</\\1>", "");
      File file = dir.resolve("nb.xml").toFile();
      Files.writeString(file.toPath(), xml, StandardCharsets.UTF_8);

      // Same parser, given a file system path this time.
      ISubscriptionConfiguration conf = SubscriptionXmlTools.parseNBConfigurationInit(file.getPath());

      // Defaults expected when the two elements are absent: 32767 and SUBSCRIPTION_FAILURE.
      assertEquals(32767, conf.getExecutorServiceMaxQueuesize());
      assertEquals(CleanUpMode.SUBSCRIPTION_FAILURE, conf.getInvalidationMode());
   }

   @Test
   void documentsTheSchemaRejectsFailTheInit(@TempDir Path dir) throws Exception {
      String valid = read("nb-broker.xml");
      // unknown node type, missing mandatory element, element out of sequence
      String[] invalid = {
            valid.replace("<brokerNodeType>CONSUMER<", "<brokerNodeType>HUB<"),
            valid.replaceAll("\\s*<brokerNodeId>[^<]*</brokerNodeId>", ""),
            valid.replace("<quartzFilename>quartz-broker.properties</quartzFilename>", "")
                  .replace("<useUuidForSubscriptionId>", "<quartzFilename>q</quartzFilename><useUuidForSubscriptionId>") };
      // For the third case, quartzFilename is removed from its place and reinserted just before
      // useUuidForSubscriptionId, which breaks the sequence order.
      for (int i = 0; i < invalid.length; i++) {
         Path file = dir.resolve("bad" + i + ".xml");
         Files.writeString(file, invalid[i], StandardCharsets.UTF_8);
         SubscriptionInitException e = assertThrows(SubscriptionInitException.class,
               () -> SubscriptionXmlTools.parseNBConfigurationInit(file.toString()));
         // An UnmarshalException cause shows that the document was refused while being
         // unmarshalled against the schema; the message names the case index.
         assertInstanceOf(UnmarshalException.class, e.getCause(), "case " + i);
      }
      // A path that does not exist fails the same way; its cause is not checked.
      assertThrows(SubscriptionInitException.class,
            () -> SubscriptionXmlTools.parseNBConfigurationInit(dir.resolve("absent.xml").toString()));
   }

   /**
    * Reads the whole class path resource as UTF-8 text.
    */
   private static String read(String resource) throws Exception {
      return new String(SubscriptionXmlToolsTest.class.getClassLoader().getResourceAsStream(resource).readAllBytes(),
            StandardCharsets.UTF_8);
   }
}
