/*
 * Finds every request and response class under the base packages, pairs each request with the
 * response whose fully qualified name matches once "Request" or "request" is swapped for
 * "Response" or "response", and records the pairs in the class maps. From those pairs it then
 * builds a BeanEditor over the paired classes and a DOMConverterHelper over their packages.
 * initialize must have run, through the autostart constructor or an explicit call, before the
 * create, getValue and accessor methods return anything useful, because beanEditor_ and helper_
 * are assigned only there. Requests and responses it creates get a random UUID id and the current
 * time when those fields are unset.
 */
package com.galtador.hv.data.tools.helper.operation;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.XMLTool;
import com.galtador.hv.data.tools.bean.BeanEditor;
import com.galtador.hv.data.tools.bean.BeanManipulationException;
import com.galtador.hv.data.tools.bean.IBeanEditor;
import com.galtador.hv.data.tools.finder.FinderFactory;
import com.galtador.hv.data.tools.finder.IFinder;
import com.galtador.hv.data.tools.helper.ModelConstants;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper used to work with request and response (abstract manipulations)
 */
public final class OperationHelper implements IOperationHelper
{
  /**
   * The camel and lower-case forms let initialize match names that use either "Request" or
   * "request", and pick either spelling of the response name.
   */
  private static final String REQUEST_CAMEL_CASE = "Request";
  private static final String REQUEST_LOWER_CASE = "Request".toLowerCase(Locale.US);
  private static final String RESPONSE_CAMEL_CASE = "Response";
  private static final String RESPONSE_LOWER_CASE = "Response".toLowerCase(Locale.US);

  private static final Logger LOGGER = LoggerFactory.getLogger(OperationHelper.class);

  /** Factory used to build request/response using beaneditor */
  private BeanEditor beanEditor_;

  /** Request/response class mapping */
  private final ConcurrentMap<Class<? extends AbstractOperationRequestType>, Class<? extends AbstractOperationResponseType>> mapping_ =
    new ConcurrentHashMap<>();
  /** Request classes by class name */
  private final Map<String, Class<? extends AbstractOperationRequestType>> requests_ = new ConcurrentHashMap<>();
  /** Response classes by class name */
  private final Map<String, Class<? extends AbstractOperationResponseType>> responses_ = new ConcurrentHashMap<>();
    /** QName mapping for class <=> QName mapping */
  private final Map<QName, Class<?>> qNameMapping_ = new HashMap<>();
  /** Packages managed by this helper */
  private final Set<String> managedPackages_ = new HashSet<>();
  /** Helper for DOM management */
  private IDOMConverterHelper helper_;

  /** Constructor using automatic start */
  public OperationHelper()
    throws BeanManipulationException
  {
    this(true);
  }

  /**
   * Default constructor
   *
   * @param autostart auto-starts the helper behavior (using default models)
   */
  public OperationHelper(final boolean autostart)
    throws BeanManipulationException
  {
    // initialize mapping
    if (autostart)
    {
      // With autostart false, nothing is registered and beanEditor_ stays null until the caller
      // invokes initialize.
      initialize();
    }
  }

  /**
   * Clear all internal fields and find correct info from matching
   */
  @Override
  public void initialize()
    throws BeanManipulationException
  {
    LOGGER.info("Starting operation helper initialization");
    // Every map is cleared first, so calling initialize again rebuilds the mappings from scratch
    // with no stale entries left over.
    managedPackages_.clear();
    mapping_.clear();
    requests_.clear();
    responses_.clear();
    qNameMapping_.clear();

    // retrieve all classes for the whole project, to ensure conformity
    IFinder finder = FinderFactory.createDefaultModelFinder();
    Set<String> requestClassNames = finder.findClasses(ModelConstants.BASE_PACKAGES, AbstractOperationRequestType.class);
    Set<String> responseClassNames = finder.findClasses(ModelConstants.BASE_PACKAGES, AbstractOperationResponseType.class);

    // Each request class name takes at most one branch: the camel-case test wins, so the
    // lower-case branch is tried only for names without "Request".
    for (String requestClassName : requestClassNames)
    {
      // only process if request matches pattern
      if (requestClassName.lastIndexOf(REQUEST_CAMEL_CASE) != -1) // managed request case
      {
        // replace swaps every occurrence, package segments included. For example,
        // com.x.op.FooRequest becomes com.x.op.FooResponse, and com.x.Request.Foo becomes
        // com.x.Response.Foo. The camel-case response name is tried before the lower-case one.
        String camelResponseClassName = requestClassName.replace(REQUEST_CAMEL_CASE, RESPONSE_CAMEL_CASE);
        String lowerResponseClassName = requestClassName.replace(REQUEST_CAMEL_CASE, RESPONSE_LOWER_CASE);
        if (responseClassNames.contains(camelResponseClassName))
        {
          fillMapping(requestClassName, camelResponseClassName);
        }
        else if (responseClassNames.contains(lowerResponseClassName))
        {
          fillMapping(requestClassName, lowerResponseClassName);
        }
        else // warn only
        {
          LOGGER.warn("No compatible response found for request {}", requestClassName);
        }
      }
      else if (requestClassName.lastIndexOf(REQUEST_LOWER_CASE) != -1) // managed request case
      {
        // Same pairing for lower-case names: com.x.request.Foo gives com.x.Response.Foo first,
        // then com.x.response.Foo.
        String camelResponseClassName = requestClassName.replace(REQUEST_LOWER_CASE, RESPONSE_CAMEL_CASE);
        String lowerResponseClassName = requestClassName.replace(REQUEST_LOWER_CASE, RESPONSE_LOWER_CASE);
        if (responseClassNames.contains(camelResponseClassName))
        {
          fillMapping(requestClassName, camelResponseClassName);
        }
        else if (responseClassNames.contains(lowerResponseClassName))
        {
          fillMapping(requestClassName, lowerResponseClassName);
        }
        else // warn only
        {
          LOGGER.warn("No compatible response found for request {}", requestClassName);
        }
      }
      else
      {
        LOGGER.warn("Request {} does not match the default pattern.", requestClassName);
      }
    }

    LOGGER.debug("After initialization, following operations will be supported \n  Requests : {}\n  Responses : {}\n  Mapping : {}", requests_.keySet(), responses_.keySet(), mapping_);

    // to build beaneditor
    HashSet<Class<?>> classes = new HashSet<>(requests_.values());
    // The editor covers only the paired concrete classes, so createFilledBeanFromStringValues and
    // createBean can build only those types.
    classes.addAll(responses_.values());
    beanEditor_ = new BeanEditor(classes);
    try
    {
      // managedPackages_ holds the packages of every paired class. The converter's own constructor
      // also adds the entity and histo packages, and it uses the default catalog location.
      helper_ = new DOMConverterHelper(managedPackages_);
    }
    catch (HypervisorException e)
    {
      // Conversion setup failures are rewrapped so that initialize declares only
      // BeanManipulationException.
      throw new BeanManipulationException(e.getMessage(), e);
    }

    LOGGER.info("Operation Helper has been fully initialized");
  }

  /**
   * Fill the mapping for the provided compatible classes
   */
  private void fillMapping(final String requestClassName, final String responseClassName)
  {

    // Both classes load through the class loader of AbstractOperationRequestType. An abstract or
    // interface request is left out of the lookup maps, but its package and its response's package
    // are still added to managedPackages_. If either class fails to load, the pair is logged and
    // skipped, and no package is added.
    try
    {
      @SuppressWarnings("unchecked") // from cast
      Class<? extends AbstractOperationRequestType> requestClass = (Class<? extends AbstractOperationRequestType>)AbstractOperationRequestType.class.getClassLoader()
        .loadClass(requestClassName);
      @SuppressWarnings("unchecked") // from cast
      Class<? extends AbstractOperationResponseType> responseClass = (Class<? extends AbstractOperationResponseType>)AbstractOperationRequestType.class.getClassLoader()
        .loadClass(responseClassName);

      // add to concurrent mapping
      if (!Modifier.isAbstract(requestClass.getModifiers()) && !Modifier.isInterface(requestClass.getModifiers()))
      {
        requests_.put(requestClassName, requestClass);
        responses_.put(responseClassName, responseClass);
        mapping_.put(requestClass, responseClass);

        // for usual built-in marshalling/unmarshalling
        qNameMapping_.put(XMLTool.getQNameForType(requestClass), requestClass);
        // These QName entries back getClassFromQName. A QName shared by two classes keeps the
        // class registered last.
        qNameMapping_.put(XMLTool.getQNameForType(responseClass), responseClass);
      }
      // add class package to dom converter tool
      managedPackages_.add(requestClass.getPackage().getName());
      managedPackages_.add(responseClass.getPackage().getName());

      LOGGER.debug("Operation couple [{}=>{}] will be managed", requestClassName, responseClassName);
    }
    catch (ClassNotFoundException e)
    {
      LOGGER.warn("Skipping operation couple [{}=>{}]", requestClassName, responseClassName);
    }
  }

  /**
   * The class name is resolved by the bean editor. If the built bean is not a request, the
   * ClassCastException is turned into a HypervisorConversionException.
   */
  @Override
  public AbstractOperationRequestType createOperationRequest(final String className, final Map<String, String> parameters)
    throws HypervisorConversionException
  {
    try
    {
      // add uuid and timestamp if not provided in parameters
      AbstractOperationRequestType request = (AbstractOperationRequestType)beanEditor_.createFilledBeanFromStringValues(className, parameters);
      // Only a missing id is generated, so an id passed in parameters is kept.
      if (request.getId() == null)
      {
        request.setId(UUID.randomUUID().toString());
      }
      // A timestamp of 0, whether left unset or passed explicitly as "0", is replaced by the
      // current time.
      if (request.getTimestamp() == 0)
      {
        request.setTimestamp(System.currentTimeMillis());
      }
      return request;
    }
    catch (ClassCastException e)
    {
      throw new HypervisorConversionException(e.getMessage());
    }
  }

  @Override
  public AbstractOperationResponseType createOperationResponse(final String className, final Map<String, String> parameters)
    throws HypervisorConversionException
  {
    try
    {
      // add uuid and timestamp if not provided in parameters
      AbstractOperationResponseType response = (AbstractOperationResponseType)beanEditor_.createFilledBeanFromStringValues(className, parameters);
      // Same defaulting as for requests: a null id gets a UUID and a zero timestamp gets the
      // current time.
      if (response.getId() == null)
      {
        response.setId(UUID.randomUUID().toString());
      }
      if (response.getTimestamp() == 0)
      {
        response.setTimestamp(System.currentTimeMillis());
      }
      return response;
    }
    catch (ClassCastException e)
    {
      throw new HypervisorConversionException(e.getMessage());
    }
  }

  @Override
  public AbstractOperationResponseType createOperationResponseFromRequest(final AbstractOperationRequestType request, final
    ResponseStatusTypeEnum status)
    throws HypervisorConversionException
  {
    // A null parameter map makes the full overload skip the extra-field step.
    return createOperationResponseFromRequest(request, status, null);
  }

  @Override
  public AbstractOperationResponseType createOperationResponseFromRequest(final AbstractOperationRequestType request,
    final ResponseStatusTypeEnum status, final Map<String, String> parameters)
    throws HypervisorConversionException
  {
    // The response type is looked up from the request's exact runtime class, so only request
    // classes registered by fillMapping have a mapped response.
    AbstractOperationResponseType response = beanEditor_.createBean(mapping_.get(request.getClass()));
    // Fields are copied first, so the status, timestamp and id set right after replace any copied
    // values.
    beanEditor_.copyOtherFields(request, response, null);
    response.setStatus(status);
    response.setTimestamp(System.currentTimeMillis());
    response.setId(UUID.randomUUID().toString());

    // set extra fields
    if (parameters != null)
    {
      // Parameters are applied last, so an entry can override the status, timestamp or id just
      // set.
      for (Map.Entry<String, String> parameter : parameters.entrySet())
      {
        try
        {
          beanEditor_.setFromStringValue(response, parameter.getKey(), parameter.getValue());
        }
        catch (BeanManipulationException e)
        {
          // A field that can't be set is logged and skipped, and the remaining parameters are
          // still applied.
          LOGGER.warn("Field [{}] can't be set with value [{}] in type [{}]", parameter.getKey(), parameter.getValue(), response.getClass());
        }
      }
    }

    return response;
  }

  @Override
  public Object getValue(final AbstractOperationRequestType request, final String canonicalName)
    throws BeanManipulationException
  {
    return beanEditor_.getValue(request, canonicalName);
  }

  @Override
  public Object getValue(final AbstractOperationResponseType response, final String canonicalName)
    throws BeanManipulationException
  {
    return beanEditor_.getValue(response, canonicalName);
  }

  @Override
  public IDOMConverterHelper getDOMConverter()
  {
    return helper_;
  }

  @Override
  public Class<?> getClassFromQName(QName qName)
  {
    // Returns null for a QName that initialize did not register.
    return qNameMapping_.get(qName);
  }

  @Override
  public IBeanEditor getBeanEditor()
  {
    return beanEditor_;
  }
}
