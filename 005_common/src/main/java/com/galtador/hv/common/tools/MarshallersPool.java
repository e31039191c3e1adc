package com.galtador.hv.common.tools;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.bind.util.ValidationEventCollector;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.validation.Schema;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Provides a Jaxb pool of Marshallers and Unmarshallers for fast execution.<br>
 */
public final class MarshallersPool {

   /** JAXB context delimiter. */
   public static final char JAXB_CONTEXT_PATH_DELIMITER = ':';

   /** Logging instance. */
   private static final Logger LOGGER = LoggerFactory.getLogger(MarshallersPool.class);

   /** Default pool size. */
   private static final int DEFAULT_POOL_SIZE = 10;

   /**
    * A pool of Unmarshaller Jaxb (please note that these objects are not thread safe, so that even immutable one can only be
    * accessed by one thread at a time).
    */
   private final BlockingQueue<Unmarshaller> unMarshallerPool_;

   /**
    * A pool of Marshaller Jaxb (please note that these objects are not thread safe, so that even immutable one can only be
    * accessed by one thread at a time).
    */
   private final BlockingQueue<Marshaller> marshallerPool_;

   /**
    * Aggregated schema of the given xsd definitions.
    */
   private final Schema schema_;

   /**
    * JAXB context for the {@code contextPath}.
    */
   private final JAXBContext jaxbContext_;

   /**
    * Constructor.<br>
    * Create the schema and the JAXB Context for the given {@code contextPath}.
    * @param contextPath
    * the context for which a JAXB Helper Object is built.
    * @param xsdDescriptions
    * The xsd definition names
    * @throws HypervisorException
    * if Jaxb Context cannot be created
    */
   public MarshallersPool(String contextPath, List<String> xsdDescriptions) throws HypervisorException {
      // The list is copied into an array for the varargs constructor; a null list throws
      // NullPointerException.
      this(contextPath, DEFAULT_POOL_SIZE, xsdDescriptions.toArray(new String[xsdDescriptions.size()]));
   }

   /**
    * Constructor.<br>
    * Create the schema and the JAXB Context for the given {@code contextPath}.
    * @param contextPath the context for which a JAXB Helper Object is built.
    * @param xsdDescriptions The xsd definition names
    * @throws HypervisorException if Jaxb Context cannot be created.
    */
   public MarshallersPool(String contextPath, String... xsdDescriptions) throws HypervisorException {
      // Uses DEFAULT_POOL_SIZE, that is 10 marshallers and 10 unmarshallers.
      this(contextPath, DEFAULT_POOL_SIZE, xsdDescriptions);
   }

   /**
    * Constructor.<br>
    * Create the schema and the JAXB Context for the given {@code contextPath}.
    * @param contextPath the context for which a JAXB Helper Object is built.
    * @param poolSize the size of the pool for the marshaller.
    * @param xsdDescriptions The xsd definition names
    * @throws HypervisorException if Jaxb Context cannot be created.
    */
   public MarshallersPool(String contextPath, int poolSize, String... xsdDescriptions) throws HypervisorException {

      final List<URL> xsds = XMLTool.getXSDList(xsdDescriptions);

      // Without any xsd the pool is refused before the schema or the context are built.
      if (xsds == null || xsds.isEmpty()) {
         throw new HypervisorException("Unable to create pool with no xsd definition");
      }

      LOGGER.debug("Initializing marshaller pool with context [{}], xsds {} and poolsize [{}]", contextPath, xsds, poolSize);

      // The schema must exist before the fill loop, because every unmarshaller created there is
      // given it.
      schema_ = XMLTool.createAggregatedSchema(xsds);
      // Fair queues hand free instances to waiting threads in arrival order. A poolSize below 1
      // makes ArrayBlockingQueue throw IllegalArgumentException.
      unMarshallerPool_ = new ArrayBlockingQueue<Unmarshaller>(poolSize, true);
      marshallerPool_ = new ArrayBlockingQueue<Marshaller>(poolSize, true);

      try {
         // The context must exist before the loop, since both factory methods read jaxbContext_.
         jaxbContext_ = JAXBContext.newInstance(contextPath);

         // The pools start full, so up to poolSize concurrent calls of each kind never wait.
         for (int i = 0; i < poolSize; i++) {
            unMarshallerPool_.add(createUnmarshaller());
            marshallerPool_.add(createMarshaller());
         }
      } catch (final JAXBException e) {
         throw new HypervisorException("Unable to create the JAXBcontext for contextPath [" + contextPath + "]", e);
      }
   }

   /**
    * Create a new initialized Marshaller.
    * @return a new marshaller instance.
    * @throws JAXBException in case of creation error
    * @throws PropertyException in case of creation error
    */
   private Marshaller createMarshaller() throws JAXBException, PropertyException {
      Marshaller marshaller = jaxbContext_.createMarshaller();
      // disable <? version = "1.0" ... > header
      marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
      return marshaller;
   }

   /**
    * Create a new initialized Unmarshaller.
    * @return a new initialized Unmarshaller
    * @throws JAXBException if unable to create it
    */
   private Unmarshaller createUnmarshaller() throws JAXBException {
      // Schema validation is on by default; calls with validate false switch it off for their own
      // use only.
      Unmarshaller unmarshaller = jaxbContext_.createUnmarshaller();
      // set the global schema
      unmarshaller.setSchema(schema_);
      return unmarshaller;
   }

   /**
    * Unmarshal a xml document given by {@code source}.<br>
    * @param <T> the type to unmarshall.
    * @param source the source which contains the XML String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final Source source) throws HypervisorConversionException {
      return unmarshal(source, true);
   }

   /**
    * Unmarshal a xml document given by {@code source}.<br>
    * @param <T> the type of the element to unmarshall
    * @param validate if <code>false</code>, validation is not performed
    * @param source the source which contains the XML String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   @SuppressWarnings("unchecked")
   public <T> T unmarshal(final Source source, boolean validate) throws HypervisorConversionException {
      try {
         // Blocks until an unmarshaller is free. This thread alone uses it until
         // restoreUnmarshaller hands it back.
         final Unmarshaller unmarshaller = unMarshallerPool_.take();
         boolean inError = false;

         try {
            // set the requested event handler
            final ValidationEventCollector validator = new ValidationEventCollector();
            try {
               // A fresh collector per call, so events from an earlier use of the same
               // unmarshaller never leak into this result.
               unmarshaller.setEventHandler(validator);

               if (!validate) {
                  // Disabled for this call only; restoreUnmarshaller puts the shared schema back.
                  unmarshaller.setSchema(null);
               }

               // process the unmarshalling
               T toReturn = (T) unmarshaller.unmarshal(source);

               // perform additional validation
               if (validator.hasEvents()) {
                  // Any collected event fails the call, even when unmarshal itself returned a
                  // result.
                  throw new JAXBException("Unable to strictly validate the xml source");
               }

               // use directly the return value
               return toReturn;
            } catch (final Exception e) {
               // Every failure, including the JAXBException thrown above, marks this unmarshaller
               // for replacement.
               inError = true;
               throw manageException(source, validator, e);
            }
         } finally {
            // Runs on success and failure alike, so the pool keeps its size: a good instance goes
            // back and a failed one is replaced by a new one.
            restoreUnmarshaller(validate, unmarshaller, inError);
         }
      } catch (InterruptedException e) {
         // Only take() can be interrupted here. The flag is restored and the caller gets a
         // conversion error.
         Thread.currentThread().interrupt();
         throw new HypervisorConversionException("Unable to get an available unmarshaller");
      }
   }

   /**
    * Unmarshal a xml document given by {@code source}.<br>
    * @param <T> the type of the element to unmarshall
    * @param clazz the class to use to unmarshall
    * @param source the source which contains the XML String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final Source source, final Class<T> clazz) throws HypervisorConversionException {
      return unmarshal(source, clazz, true);
   }

   /**
    * Unmarshal a xml document given by {@code source}.<br>
    * @param <T> the type of the element to unmarshall
    * @param validate if <code>false</code>, validation is not performed
    * @param clazz the class of the event message
    * @param source the source which contains the XML String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final Source source, final Class<T> clazz, boolean validate) throws HypervisorConversionException {
      try {
         // Follows the same pooling and validation rules as unmarshal(Source, boolean). Passing
         // the declared type lets a document whose root is not a JAXB root element be read, and
         // the JAXBElement wrapper is dropped from the result.
         final Unmarshaller unmarshaller = unMarshallerPool_.take();
         boolean inError = false;
         try {
            // sets the requested event handler in the unmarshaller
            final ValidationEventCollector validator = new ValidationEventCollector();
            try {
               unmarshaller.setEventHandler(validator);

               if (!validate) {
                  unmarshaller.setSchema(null);
               }
               // processes the unmarshalling
               final JAXBElement<T> jaxbElement = unmarshaller.unmarshal(source, clazz);

               // perform additional validation
               if (validator.hasEvents()) {
                  throw new JAXBException("Unable to strictly validate the xml source");
               }

               // directly use the returned object instead of the JAXB element
               return jaxbElement.getValue();
            } catch (final Exception e) {
               inError = true;
               throw manageException(source, validator, e);
            }
         } finally {
            restoreUnmarshaller(validate, unmarshaller, inError);
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new HypervisorConversionException("Unable to get an available unmarshaller");
      }
   }

   /**
    * Unmarshal a xml document given by {@code xmlLocation}.<br>
    * @param <T> the type of the element to unmarshall
    * @param clazz the class to use to unmarshall
    * @param xmlLocation the source location with xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final String xmlLocation, final Class<T> clazz) throws HypervisorConversionException {
      return unmarshal(xmlLocation, clazz, true);
   }

   /**
    * Unmarshal a xml document given by {@code xmlLocation}.<br>
    * @param <T> the type of the element to unmarshall
    * @param validate if <code>false</code>, validation is not performed
    * @param clazz the class to use to unmarshall
    * @param xmlLocation the source location with xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final String xmlLocation, final Class<T> clazz, boolean validate) throws HypervisorConversionException {

      try {
         // Loading errors and unmarshalling errors are both caught here, so either kind is
         // reported with the "Unable to load file" prefix.
         return unmarshal(XMLTool.loadXMLFile(xmlLocation), clazz, validate);
      } catch (HypervisorConversionException e) {
         throw new HypervisorConversionException("Unable to load file " + xmlLocation + " : " + e.getMessage(), e);
      }
   }

   /**
    * Unmarshal a xml document given by {@code xmlLocation}.<br>
    * @param <T> the type of the event message.
    * @param xmlLocation the source location containing the xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final String xmlLocation) throws HypervisorConversionException {
      return unmarshal(xmlLocation, true);
   }

   /**
    * Unmarshals a xml document given by {@code xmlLocation}.<br>
    * @param <T> the type of the event message.
    * @param validate if <code>false</code>, validation is not performed
    * @param xmlLocation the source location containing the xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final String xmlLocation, boolean validate) throws HypervisorConversionException {
      try {
         // Same wrapping: errors from loading and from unmarshalling both get the location prefix.
         return unmarshal(XMLTool.loadXMLFile(xmlLocation), validate);
      } catch (HypervisorConversionException e) {
         throw new HypervisorConversionException("Unable to load file " + xmlLocation + " : " + e.getMessage(), e);
      }
   }

   /**
    * Unmarshal a xml document given by {@code url}.<br>
    * @param <T> the type of the event message.
    * @param url the source location containing the xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final URL url) throws HypervisorConversionException {
      return unmarshal(url, true);
   }

   /**
    * Unmarshal a xml document given by {@code url}.<br>
    * @param <T> the type of the event message.
    * @param validate if <code>false</code>, validation is not performed
    * @param url the source location containing the xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final URL url, boolean validate) throws HypervisorConversionException {

      try {
         return unmarshal(XMLTool.loadXMLFile(url), validate);
      } catch (HypervisorConversionException e) {
         throw new HypervisorConversionException("unable to load file " + url + " : " + e.getMessage(), e);
      }
   }

   /**
    * Unmarshal a xml document given by {@code url}.<br>
    * @param <T> the type of the event message.
    * @param url the source location containing the xml String to be transferred to EventMessage object.
    * @param clazz the class to use to unmarshall.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final URL url, final Class<T> clazz) throws HypervisorConversionException {
      return unmarshal(url, clazz, true);
   }

   /**
    * Unmarshal a xml document given by {@code url}.<br>
    * @param <T> the type of the event message.
    * @param validate if <code>false</code>, validation is not performed
    * @param clazz the class to use to unmarshall.
    * @param url the source location containing the xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final URL url, final Class<T> clazz, boolean validate) throws HypervisorConversionException {
      try {
         return unmarshal(XMLTool.loadXMLFile(url), clazz, validate);
      } catch (HypervisorConversionException e) {
         throw new HypervisorConversionException("Unable to load file " + url + " : " + e.getMessage(), e);
      }
   }

   /**
    * Unmarshal a xml document given by {@code file}.<br>
    * @param <T> the type of the event message.
    * @param file the source location containing the xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final File file) throws HypervisorConversionException {
      return unmarshal(file, true);
   }

   /**
    * Unmarshal a xml document given by {@code file}.<br>
    * @param <T> the type of the event message.
    * @param validate if <code>false</code>, validation is not performed
    * @param file the source location containing the xml String to be transferred to EventMessage object.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final File file, boolean validate) throws HypervisorConversionException {
      try {
         return unmarshal(XMLTool.loadXMLFile(file), validate);
      } catch (HypervisorConversionException e) {
         // Only the file name appears in the message, not its path.
         throw new HypervisorConversionException("Unable to load file " + file.getName() + " : " + e.getMessage(), e);
      }
   }

   /**
    * Unmarshal a xml document given by {@code file}.<br>
    * @param <T> the type of the event message.
    * @param file the source location containing the xml String to be transferred to EventMessage object.
    * @param clazz the class to use to unmarshall.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final File file, final Class<T> clazz) throws HypervisorConversionException {
      return unmarshal(file, clazz, true);
   }

   /**
    * Unmarshal a xml document given by {@code file}.<br>
    * @param <T> the type of the event message.
    * @param validate if <code>false</code>, validation is not performed
    * @param file the source location containing the xml String to be transferred to EventMessage object.
    * @param clazz the class to use to unmarshall.
    * @return the unmarshalling of the String given by {@code source} to EventMessage object.
    * @throws HypervisorConversionException in case of unmarshalling exception.
    */
   public <T> T unmarshal(final File file, final Class<T> clazz, boolean validate) throws HypervisorConversionException {
      try {
         return unmarshal(XMLTool.loadXMLFile(file), clazz, validate);
      } catch (HypervisorConversionException e) {
         throw new HypervisorConversionException("Unable to load file " + file.getName() + " : " + e.getMessage(), e);
      }
   }

   /**
    * Create the exception to be thrown with the error message and log the failing XML source.<br>
    * @param source
    * the failing source
    * @param validator
    * the collected events
    * @param exception
    * the exception catch
    * @return the {@code HypervisorConversionException} to be thrown
    */
   private static HypervisorConversionException manageException(Source source, ValidationEventCollector validator,
         final Exception exception) {

      // construct the error message with collected validation events
      final String errorMsg = createUnmarshallErrorMessage(validator);
      // The displayable source is only rendered when warn logging is enabled. With no collected
      // validation event, the log falls back to the exception message.
      if (LOGGER.isWarnEnabled()) {
         if (errorMsg.isEmpty()) {
            LOGGER.warn(exception.getMessage() + " for xml source : " + DOMUtils.getDisplayableSource(source));
         } else {
            LOGGER.warn(errorMsg + "for xml source : " + DOMUtils.getDisplayableSource(source));
         }
      }
      // The message holds only the collected events, so it is empty when none were collected; the
      // original exception is kept as the cause.
      return new HypervisorConversionException(errorMsg, exception);
   }

   /**
    * Restore the given Unmarshaller in the pool.<br>
    * If it is in error, a new one is created and added.<br>
    * @param validate <code>true</code> if we ran a validation unmarshalling, otherwise the schema must be restored in the
    * Unmarshaller
    * @param unmarshaller
    * the Unmarshaller to be restored
    * @param hasFailed
    * <code>true</code> if the unmarshalling has gone in error
    */
   private void restoreUnmarshaller(boolean validate, Unmarshaller unmarshaller, final boolean hasFailed) {
      if (!hasFailed) {
         if (!validate) {
            // restore the global schema
            unmarshaller.setSchema(schema_);
         }
         // marks the unmarshaller as reusable
         unMarshallerPool_.offer(unmarshaller);

      } else {
         // creates a new unmarshaller in replacement of the fail one
         try {
            // If creation fails, nothing is offered and the pool holds one unmarshaller fewer from
            // then on.
            unMarshallerPool_.offer(createUnmarshaller());
         } catch (Exception ue) {
            LOGGER.error("Unable to restore an Unmarshaller", ue);
         }
      }
   }

   /**
    * When an error occurred during unmarshalling a XML document, this method creates a meaningful error message with all
    * collected messages and their location.<br>
    * @param validator
    * the collected events event
    * @return a string with all messages and their line number if exist
    */
   private static String createUnmarshallErrorMessage(ValidationEventCollector validator) {
      final StringBuilder errorMsg = new StringBuilder();

      // formats a meaningful error returned message

      if (validator.hasEvents()) {

         // Example with one located event: "xml document to unmarshall is not valid: \r\n[msg
         // (l:3,c:12)] \r\n". An event without a locator ends with "] " and no line break.
         errorMsg.append("xml document to unmarshall is not valid: \r\n");

         // adds all collected validation errors in the message
         for (ValidationEvent event : validator.getEvents()) {
            errorMsg.append('[').append(event.getMessage());
            if (event.getLocator() == null) {
               // xml document is unreadable
               errorMsg.append("] ");
            } else {
               // one or several xml errors are found
               final ValidationEventLocator eventLocation = event.getLocator();
               // Line and column are copied from the locator as given; JAXB reports -1 when either
               // is unknown.
               errorMsg.append(" (l:").append(eventLocation.getLineNumber()).append(",c:").append(eventLocation.getColumnNumber())
                     .append(")] \r\n");
            }
         }
      }
      return errorMsg.toString();
   }

   /**
    * Transfers an Object to xml and return the DOM element equivalent.<br>
    *
    * @param object the object to be transferred to xml.
    * @return the generated element.
    * @throws HypervisorConversionException if the object to marshall is not a JAXB root element or causes an error in the process.
    */
   public Node marshal(final Object object) throws HypervisorConversionException {
      try {
         // Blocks until a marshaller is free. Unlike unmarshallers, a marshaller always goes back
         // to the pool, failed or not.
         final Marshaller marshaller = marshallerPool_.take();
         final ValidationEventCollector validator = new ValidationEventCollector();
         try {
            // sets the handler to collect marshalling errors
            marshaller.setEventHandler(validator);
            final DOMResult result = new DOMResult();
            // Object to xml
            marshaller.marshal(object, result);
            if (LOGGER.isTraceEnabled()) {
               LOGGER.trace("generated message is : " + DOMUtils.getDisplayableDOM(result.getNode()));
            }
            // detach the generated element from its document node
            Element element = (Element) result.getNode().getFirstChild();
            // Null when the marshaller wrote nothing into the document; this is reported as an
            // error rather than returned.
            if (element == null) {
               throw new HypervisorConversionException(
                     "The generated DOM element is null, the given object " + object + " can't be successfully marshalled "
                           + "(should be a JAXB RootElement)");
            }
            result.getNode().removeChild(element);
            return new SerializableElement(element);
         } catch (final JAXBException e) {
            // Only the collected events make up the message, so it is empty when none were
            // collected, and the JAXBException is attached as the cause.
            throw new HypervisorConversionException(createMarshallingErrorMessage(validator), e);
         } finally {
            // Runs for every outcome, including the null element error, so the pool never loses a
            // marshaller.
            marshallerPool_.offer(marshaller);
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new HypervisorConversionException("Unable to get an available unmarshaller");
      }
   }

   /**
    * Transfers an Object to xml and return the String equivalent.<br>
    * @param object the object to be transferred to String xml.
    * @return the transferred String.
    * @throws HypervisorConversionException if the object to marshall causes an error in the process.
    */
   public String marshalToString(final Object object) throws HypervisorConversionException {
      try {
         final Marshaller marshaller = marshallerPool_.take();
         final ValidationEventCollector validator = new ValidationEventCollector();
         try {
            // sets the handler to collect marshalling errors
            marshaller.setEventHandler(validator);

            // A new writer per call, so no output is shared between callers.
            final StringWriter writer = new StringWriter();
            try {
               // Object to xml
               marshaller.marshal(object, new StreamResult(writer));
               if (LOGGER.isTraceEnabled()) {
                  LOGGER.trace("generated message is " + writer.getBuffer().toString());
               }

               final String result = writer.getBuffer().toString();

               // Clear the internal Writer buffer
               writer.getBuffer().delete(0, writer.getBuffer().length());
               return result;
            } finally {
               if (writer != null) {
                  try {
                     // Closing a StringWriter has no effect; the catch exists only for the checked
                     // exception.
                     writer.close();
                  } catch (final IOException ioe) {
                     // Do nothing
                  }
               }
            }
         } catch (final JAXBException e) {
            // build the message from the validation events collected during the marshall operation
            throw new HypervisorConversionException(createMarshallingErrorMessage(validator), e);
         } finally {
            // Always returned to the pool, whether marshalling succeeded or failed.
            marshallerPool_.offer(marshaller);
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new HypervisorConversionException("Unable to get an available unmarshaller");
      }
   }

   /**
    * When an error occurred during marshalling a Java Object, this method creates a meaningful error message with all collected
    * messages.<br>
    * @param validator
    * the collected events
    * @return a string with all messages
    */
   private static String createMarshallingErrorMessage(ValidationEventCollector validator) {
      final StringBuilder errorMsg = new StringBuilder();
      // formats a meaningful error returned message
      if (validator.hasEvents()) {
         // Example with two events: "can't generate message, marshall fails: [a] [b] ". The result
         // is empty when no event was collected.
         errorMsg.append("can't generate message, marshall fails: ");
         // adds all collected errors in the message
         for (ValidationEvent event : validator.getEvents()) {
            errorMsg.append("[").append(event.getMessage()).append("] ");
         }
      }
      final String finalMessage = errorMsg.toString();
      return finalMessage;
   }

   /**
    * Build a properly formated JAXB context path String from the given list of fully qualified package names
    * @param jaxbPackages
    * the JAXB package.
    * @return The concatenated string
    */
   public static String buildContextPath(Collection<String> jaxbPackages) {
      // JAXBContext.newInstance expects package names separated by ':', which is the contextPath
      // form the constructors take.
      return StringTool.join(jaxbPackages, JAXB_CONTEXT_PATH_DELIMITER);
   }
}
