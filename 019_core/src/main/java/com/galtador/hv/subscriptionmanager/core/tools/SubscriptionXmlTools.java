/*
 * Loads the subscription manager configuration from XML into an ISubscriptionConfiguration, and
 * offers a small helper that bumps monitoring counters. Loading runs from parseNBConfigurationInit
 * through parseNBConfiguration to parseNBConfigurationXml. That method builds a schema-validating
 * JAXB unmarshaller and looks the file up on the context classpath before falling back to a
 * file-system path. createSubscriptionConfiguration then copies each parsed field into a new
 * SubscriptionConfiguration, converting the broker node type and invalidation mode enums on the
 * way. Any checked failure along that chain reaches callers of the init method as one
 * SubscriptionInitException.
 */
package com.galtador.hv.subscriptionmanager.core.tools;

import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.ws.subscription_manager_configuration.BrokerNodeType;
import com.galtador.hv.ws.subscription_manager_configuration.InvalidationModeType;
import com.galtador.hv.ws.subscription_manager_configuration.ObjectFactory;
import com.galtador.hv.ws.subscription_manager_configuration.SubscriptionManagerConfigurationType;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashSet;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public final class SubscriptionXmlTools {

   private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionXmlTools.class);

   /**
    * Resolved only on the context classpath by getSchema, so the XSD must be packaged with the
    * code or every configuration load fails.
    */
   private static final String SUBSCRIPTION_MANAGER_CONFIGURATION_XSD = "com/galtador/hv/subscriptionmanager/core/xsd/subscription_manager_configuration.xsd";

   private SubscriptionXmlTools() {
      // hide default constructor
   }

   /**
    * Incrementation of the global assigned to the Nb component.
    *
    * @param mapContainer
    *           The container.
    * @param counterName
    *           The monitoring element name part to map.
    */
   public static void monitorMsg(final ISubscriptionMapContainer mapContainer,
                                    final String counterName) {
      // When no monitoring object is available, the increment is skipped silently.
      final IMonitoring monitoring = mapContainer.getStatContainer().getMonitoring();
      if (monitoring != null) {
         // Every counter is filed under the shared component name from SubscriptionConstants, with
         // counterName telling the counters apart.
         monitoring.increment(SubscriptionConstants.MONITORING_COMPONENT, counterName);
      }
   }

   private static SubscriptionManagerConfigurationType parseNBConfigurationXml(final String configurationNBXmlFilename) throws JAXBException, MalformedURLException, SAXException {
      // creating a validating unmarshaller
      final JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
      final Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      // With a schema set, any document that breaks the XSD makes unmarshal throw instead of
      // returning a partly filled object.
      unmarshaller.setSchema(getSchema(SUBSCRIPTION_MANAGER_CONFIGURATION_XSD));

      // we try first to load the configuration file from the classpath, then from the file system
      URL url = Thread.currentThread().getContextClassLoader().getResource(configurationNBXmlFilename);
      // With no classpath match, the name is taken as a file path, relative to the working
      // directory if not absolute; File does not check that the file exists, so a missing file
      // only fails at unmarshal time, as a JAXBException.
      if (url == null) {
         final File file = new File(configurationNBXmlFilename);

         url = file.toURI().toURL();
      }
      LOGGER.info("url(configurationNBXmlFilename)={}", url.getFile());
      // The unchecked cast assumes the root element maps to SubscriptionManagerConfigurationType;
      // any other root fails with a ClassCastException when the value is returned.
      final JAXBElement<SubscriptionManagerConfigurationType> jaxbElement =
            (JAXBElement<SubscriptionManagerConfigurationType>) unmarshaller.unmarshal(url);

      // Sending back the object value of the parsed element
      return jaxbElement.getValue();
   }

   private static Schema getSchema(final String xsdName) throws SAXException, MalformedURLException {
      final SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

      // we try to load the xsd stored in classpath
      final URL schemasUrl = Thread.currentThread().getContextClassLoader().getResource(xsdName);

      Schema schema = null;
      // Unlike the configuration file, the schema has no file-system fallback.
      if (schemasUrl != null) {
         schema = schemaFactory.newSchema(schemasUrl);

      } else {
         // A missing XSD is reported as MalformedURLException, which parseNBConfigurationInit
         // turns into a SubscriptionInitException.
         throw new MalformedURLException("Cannot find the xsd: [" + xsdName + "].");
      }
      return schema;
   }

   /**
    * Parser for the XML containing the information for the NB.
    *
    * @param configurationNBXmlFilename
    *           The location of the filename of the configuration used for the NB.xml file.
    * @return The subscriptionConfiguration The configuration of the subscription component.
    * @throws JAXBException
    * @throws MalformedURLException
    */
   public static ISubscriptionConfiguration parseNBConfiguration(final String configurationNBXmlFilename)
         throws JAXBException, MalformedURLException, SAXException {
      final SubscriptionManagerConfigurationType subscriptionManagerConfigurationType = parseNBConfigurationXml(configurationNBXmlFilename);

      // Validation and unmarshalling finish before any mapping starts, so a schema error never
      // produces a partial configuration.
      return createSubscriptionConfiguration(subscriptionManagerConfigurationType);

   }

   /**
    * Builds the subscription configuration from the parsed XML configuration.
    *
    * @param subscriptionConfigurationXml
    * @return the subscription configuration
    * @throws JAXBException
    */
   private static ISubscriptionConfiguration
         createSubscriptionConfiguration(final SubscriptionManagerConfigurationType subscriptionConfigurationXml)
               throws JAXBException {
      // A new object is built on each call, so repeated loads share no state.
      final SubscriptionConfiguration subscriptionConfiguration = new SubscriptionConfiguration();

      subscriptionConfiguration.setBrokerNodeId(subscriptionConfigurationXml.getBrokerNodeId());
      // The node type is mandatory: a null or unmapped value throws JAXBException and aborts the
      // whole load.
      subscriptionConfiguration.setSubscriptionNodeType(createNodeType(subscriptionConfigurationXml.getBrokerNodeType()));

      // The invalidation mode is optional and falls back to SUBSCRIPTION_FAILURE in
      // createInvalidationMode.
      subscriptionConfiguration.setInvalidationMode(createInvalidationMode(subscriptionConfigurationXml.getInvalidationMode()));
      subscriptionConfiguration.setCheckAuthorizedConsumerAddressURI(subscriptionConfigurationXml.isCheckAuthorizedConsumerAddressURI());
      subscriptionConfiguration.setShowSummaryAfterSubscribeUnsubscribe(subscriptionConfigurationXml.isShowSummaryAfterSubscribeUnsubscribe());

      subscriptionConfiguration.setUpdateEntityInCacheOnNotify(subscriptionConfigurationXml.isUpdateEntityInCacheOnNotify());

      subscriptionConfiguration.setBusinessDataManagerNodeId(subscriptionConfigurationXml.getBusinessDataManagerNodeId());

      subscriptionConfiguration.setExecutorServiceNbThreads(subscriptionConfigurationXml.getExecutorServiceNbThreads());

      subscriptionConfiguration.setUseUuidForSubscriptionId(subscriptionConfigurationXml.isUseUuidForSubscriptionId());

      subscriptionConfiguration.setForbidProducerNotifyWithUpdateRaw(subscriptionConfigurationXml.isForbidProducerNotifyWithUpdateRaw());

      // settings of schedulers intervals
      subscriptionConfiguration.setIntervalCheckSubscriptionConsumerToClean(subscriptionConfigurationXml.getIntervalCheckSubscriptionConsumerToClean());
      subscriptionConfiguration.setIntervalCheckSubscriptionProducerToRenew(subscriptionConfigurationXml.getIntervalCheckSubscriptionProducerToRenew());
      // The XML getters say IntervalSend while the setters say IntervalCheck; these two lines map
      // between the names.
      subscriptionConfiguration.setIntervalCheckProducerSendSubscribe(subscriptionConfigurationXml.getIntervalSendProducerSubscribe());
      subscriptionConfiguration.setIntervalCheckProducerSendGetStatus(subscriptionConfigurationXml.getIntervalSendProducerGetStatus());

      // settings of delays at the starting of scheduling
      subscriptionConfiguration.setMinimumDelayConsumerBeforeClean(subscriptionConfigurationXml.getMinimumDelayConsumerBeforeClean());
      subscriptionConfiguration.setMinimumDelayProducerBeforeRenew(subscriptionConfigurationXml.getMinimumDelayProducerBeforeRenew());

      // SubscriptionDateTools.decodeConsumerTerminationTimeWS adds this duration to the current
      // time when a consumer sends no termination time.
      subscriptionConfiguration.setSubscriptionConsumerDefaultDuration(subscriptionConfigurationXml.getSubscriptionConsumerDefaultDuration());
      subscriptionConfiguration.setSubscriptionProducerDefaultDuration(subscriptionConfigurationXml.getSubscriptionProducerDefaultDuration());
      // waitedEnoughSubscribeResponse shifts the current date back by this delay. It treats a
      // SENT_WAITING subscription as overdue only when the subscription's last state change lies
      // strictly before that point. So with current time T, a change made at exactly T minus the
      // delay is not yet overdue, and one made any earlier is.
      subscriptionConfiguration
            .setDelayWaitProducerForSubscribeResponse(subscriptionConfigurationXml.getDelayWaitForProducerSubscribeResponse());

      subscriptionConfiguration.setConsumerReferenceUri(subscriptionConfigurationXml.getConsumerReferenceUri());

      subscriptionConfiguration.setProducerReferenceUri(subscriptionConfigurationXml.getProducerReferenceUri());

      // The wrapper element is dereferenced directly, so it must be present. Copying into a
      // LinkedHashSet drops repeated URIs while keeping file order, so a list of a, b, a becomes
      // a, b.
      subscriptionConfiguration.addListAuthorizedConsumerAddressURI(
              new LinkedHashSet<>(subscriptionConfigurationXml.getListAuthorizedUriConsumer().getListAuthorizedUriConsumer()));


      subscriptionConfiguration.setEhcacheFilename(subscriptionConfigurationXml.getEhcacheFilename());
      subscriptionConfiguration.setQuartzFilename(subscriptionConfigurationXml.getQuartzFilename());
      subscriptionConfiguration.setCreateProducerSubscriptionForSelfNodeData(subscriptionConfigurationXml
              .isCreateProducerSubscriptionForSelfNodeData());

      // The five optional Integer settings below call their setter only when present, so an absent
      // element leaves whatever value SubscriptionConfiguration already holds.
      final Integer notifyMaxBatchSize = subscriptionConfigurationXml.getNotifyMaxBatchSize();
      if (notifyMaxBatchSize != null) {
         subscriptionConfiguration.setNotifyMaxBatchSize(notifyMaxBatchSize);
      }

      final Integer executorServiceMaxQueueLength = subscriptionConfigurationXml.getExecutorServiceMaxQueueLength();
      if (executorServiceMaxQueueLength != null) {
         // The XML names this a queue length, while the configuration calls it a queue size.
         subscriptionConfiguration.setExecutorServiceMaxQueueSize(executorServiceMaxQueueLength);
      }

      final Integer bucketCount = subscriptionConfigurationXml.getBucketCount();
      if (bucketCount != null) {
         subscriptionConfiguration.setBucketCount(bucketCount);
      }

      final Integer notifyBatchMaxThread = subscriptionConfigurationXml.getNotifyBatchMaxThread();
      if (notifyBatchMaxThread != null) {
         subscriptionConfiguration.setNotifyBatchMaxThread(notifyBatchMaxThread);
      }

      final Integer notifyBatchThreshold = subscriptionConfigurationXml.getNotifyBatchThreshold();
      if (notifyBatchThreshold != null) {
         subscriptionConfiguration.setNotifyBatchThreshold(notifyBatchThreshold);
      }
      return subscriptionConfiguration;
   }

   /**
    * Maps the three broker node types one to one; null and unknown values both raise
    * JAXBException, so the configuration never ends up without a node type.
    */
   private static SubscriptionNodeType createNodeType(final BrokerNodeType brokerNodeType)
         throws JAXBException {
      SubscriptionNodeType nodeType = null;
      if (brokerNodeType != null) {
         switch (brokerNodeType) {
            case CONSUMER:
               nodeType = SubscriptionNodeType.CONSUMER;
               break;

            case BROKER:
               nodeType = SubscriptionNodeType.BROKER;
               break;

            case PRODUCER:
               nodeType = SubscriptionNodeType.PRODUCER;
               break;

            // Reached only if BrokerNodeType holds a constant not listed above.
            default:
               throw new JAXBException("Unexpected broker node type : " + brokerNodeType);
         }
      } else {
         throw new JAXBException("brokerNodeType is NULL");
      }
      return nodeType;
   }

   /**
    * Converts the configured invalidation mode into a clean up mode.
    *
    * @param invalidationMode
    * @return invalidation Mode
    */
   private static CleanUpMode createInvalidationMode(final InvalidationModeType invalidationMode)  {
      // Holds SUBSCRIPTION_FAILURE until a configured value replaces it.
      CleanUpMode nodeType = CleanUpMode.SUBSCRIPTION_FAILURE; // default value if no parameterization

      if (invalidationMode != null) {
         switch (invalidationMode) {
            case SUBSCRIPTION_FAILURE:
               nodeType = CleanUpMode.SUBSCRIPTION_FAILURE;
               break;
            case SUBSCRIPTION_REMOVAL:
               nodeType = CleanUpMode.SUBSCRIPTION_REMOVAL;
               break;
            case SCHEDULED_TIMER:
               nodeType = CleanUpMode.SCHEDULED_TIMER;
               break;
            default:
               // An unlisted mode keeps SUBSCRIPTION_FAILURE without logging, unlike the null case
               // below.
               break;
         }
      } else {
         LOGGER.info("Default Invalidation Mode is : " + nodeType);
      }
      return nodeType;
   }

   /**
    * Parser of the NB configuration file, to populate the ISubscriptionConfiguration member of each
    * NotificationProcess.
    *
    * @param configurationNBXmlFilename
    *           the broker xml configuration file
    * @return the ISubscriptionConfiguration object wrapping all needed values for every NotificationProcess
    * @throws SubscriptionInitException
    */
   public static ISubscriptionConfiguration parseNBConfigurationInit(String configurationNBXmlFilename) throws SubscriptionInitException {
        // Only the three checked exceptions are wrapped into SubscriptionInitException; runtime
        // exceptions, such as a ClassCastException from the unmarshal cast, pass through
        // unchanged.
        try {
            return parseNBConfiguration(configurationNBXmlFilename);
        } catch (JAXBException e) {
            throw new SubscriptionInitException(e);
        } catch (MalformedURLException e) {
            throw new SubscriptionInitException(e);
        } catch (SAXException e) {
            throw new SubscriptionInitException(e);
        }
    }
}
