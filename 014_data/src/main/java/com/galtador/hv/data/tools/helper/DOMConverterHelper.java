package com.galtador.hv.data.tools.helper;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.data_v1.notification.list.NotificationList;

import java.util.HashSet;
import java.util.Set;

import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Node;

/**
 * Helper used to convert an object domain into a XML object and vice-versa
 * <p>
 * A domain object is an objet instantiated from one or more classes and annotated with the JAXB annotations @XmlType
 * and/or @XmlRootElement.
 */
public final class DOMConverterHelper implements IDOMConverterHelper
{
  private final MarshallersPool marshallerPool_;

  /**
   * Mandatory constructor using default catalog location
   *
   * @param packagesToHandle a set of packages used for creating the jaxb context for this converter
   *
   * @throws HypervisorException if catalog can't be read
   */
  public DOMConverterHelper(final Set<String> packagesToHandle)
    throws HypervisorException
  {
    // Falls back to "catalog/jaxb-catalog.xml" as the validation catalog.
    this(packagesToHandle, ModelConstants.DEFAULT_CATALOG_LOCATION);
  }

  /**
   * Mandatory constructor
   *
   * @param packagesToHandle a set of packages used for creating the jaxb context for this converter
   * @param catalogLocation catalog to be used when validating messages
   *
   * @throws HypervisorException if no catalog can be found at given location
   */
  public DOMConverterHelper(final Set<String> packagesToHandle, final String catalogLocation)
    throws HypervisorException
  {
    // Copied so that adding the notification list package below leaves the caller's set untouched.
    // A package the caller already listed is kept only once.
    Set<String> packages = new HashSet<>(packagesToHandle);

    // these packages are required in the marshalling pool
    packages.add(NotificationList.class.getPackage().getName());

    // The JAXB context covers every collected package. The single catalog is passed as a
    // one-element array.
    marshallerPool_ = new MarshallersPool(MarshallersPool.buildContextPath(packages), new String[]{catalogLocation});
  }

  @Override
  public Node marshalNotificationList(final NotificationList type)
    throws HypervisorConversionException
  {
    return marshallerPool_.marshal(type);
  }

  @Override
  public NotificationList unMarshaltoNotificationList(final Node node)
    throws HypervisorConversionException
  {
    DOMSource source = new DOMSource(node);
    // Unmarshals with NotificationList as the expected type.
    return marshallerPool_.unmarshal(source, NotificationList.class);
  }

  @Override
  public MarshallersPool getMarshallersPool()
  {
    return marshallerPool_;
  }
}
