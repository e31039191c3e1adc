package com.galtador.hv.data.tools.helper.operation;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.data.tools.finder.FinderFactory;
import com.galtador.hv.data.tools.finder.IFinder;
import com.galtador.hv.data.tools.helper.ModelConstants;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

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
   * <p>
   * Use specified packages + the packages containing the entities and histo data
   *
   * @param packagesToHandle a set of packages used for creating the jaxb context for this converter
   *
   * @throws HypervisorException if catalog can't be read
   */
  public DOMConverterHelper(final Set<String> packagesToHandle)
    throws HypervisorException
  {
    this(packagesToHandle, ModelConstants.DEFAULT_CATALOG_LOCATION);
  }

  /**
   * Mandatory constructor
   * <p>
   * Use specified packages + the packages containing the entities and histo data
   *
   * @param managedPackages a set of packages used for creating the jaxb context for this converter
   * @param catalogLocation catalog to be used when validating messages
   *
   * @throws HypervisorException if no catalog can be found at given location
   */
  public DOMConverterHelper(final Set<String> managedPackages, final String catalogLocation)
    throws HypervisorException
  {
    Set<String> packages = addEntityPackages(managedPackages);
    marshallerPool_ = new MarshallersPool(MarshallersPool.buildContextPath(packages), new String[]{catalogLocation});
  }

  /**
   * Prepare the managed packages set with the specified packages + the packages containing the entities
   *
   * @param managedPackages specified package for this converter
   * @return the entire list of packages for this converter
   */
  private static Set<String> addEntityPackages(final Set<String> managedPackages)
  {
    // Copied so the caller's set is not modified by the packages added below.
    Set<String> packages = new HashSet<>(managedPackages);
    // these packages are required in the marshalling pool
    IFinder finder = FinderFactory.createDefaultModelFinder();
    // Scans every class under the base packages ("com.galtador") that derives from
    // AbstractEntityStatusesType. The caller does not have to list the entity packages.
    Set<String> findClassesEntity = finder.findClasses(ModelConstants.BASE_PACKAGES, AbstractEntityStatusesType.class);
    for (String className : findClassesEntity)
    {
      // The package is the class name up to its last dot, so "a.b.FooType" gives "a.b". Several
      // classes in one package add it only once.
      packages.add(className.substring(0, className.lastIndexOf('.')));
    }
    // Histo data classes are added the same way.
    Set<String> findClassesHisto = finder.findClasses(ModelConstants.BASE_PACKAGES, AbstractHistoDataType.class);
    for (String className : findClassesHisto)
    {
      packages.add(className.substring(0, className.lastIndexOf('.')));
    }
    return packages;
  }

  @Override
  public Node marshalOperationRequest(final AbstractOperationRequestType type)
    throws HypervisorConversionException
  {
    return marshallerPool_.marshal(type);
  }

  @Override
  public AbstractOperationRequestType unMarshaltoRequest(final Node node)
    throws HypervisorConversionException
  {
    DOMSource source = new DOMSource(node);
    // No expected type is given, so the returned class follows the node's root element. A node
    // that is not a request fails on the cast with ClassCastException, not
    // HypervisorConversionException.
    return (AbstractOperationRequestType)marshallerPool_.unmarshal(source);
  }

  @Override
  public Node marshalOperationResponse(final AbstractOperationResponseType type)
    throws HypervisorConversionException
  {
    return marshallerPool_.marshal(type);
  }

  @Override
  public AbstractOperationResponseType unMarshaltoResponse(final Node node)
    throws HypervisorConversionException
  {
    DOMSource source = new DOMSource(node);
    // As for requests, a node that is not a response fails on the cast with ClassCastException.
    return (AbstractOperationResponseType)marshallerPool_.unmarshal(source);
  }

  @Override
  public MarshallersPool getMarshallersPool()
  {
    return marshallerPool_;
  }
}
