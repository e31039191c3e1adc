/*
 * Scans the model packages for subclasses of AbstractEntityStatusesType and builds from them a
 * BeanEditor, the attribute-typed member names of each class, a QName-to-class map of the concrete
 * classes and a DOM converter over their packages. The remaining methods read and write entity
 * members through that editor and AttributeHelper. initialize builds everything in locals and
 * assigns the volatile fields only at the end, so a failure part way through leaves the previous
 * tables in place. Lookups for classes that were skipped or never found fail with
 * EntityManipulationException.
 */
package com.galtador.hv.data.tools.helper;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.HypervisorInitializationError;
import com.galtador.hv.common.tools.XMLTool;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.bean.BeanEditor;
import com.galtador.hv.data.tools.bean.BeanManipulationException;
import com.galtador.hv.data.tools.bean.IBeanEditor;
import com.galtador.hv.data.tools.finder.FinderFactory;
import com.galtador.hv.data.tools.finder.IFinder;
import com.galtador.hv.data_v1.attribute.AbstractAttributeSimpleType;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper used to work on entities (statuses classes of the model) and their attributes
 */
public final class DataHelper implements IDataHelper
{
  private static final Logger LOGGER = LoggerFactory.getLogger(DataHelper.class);

  /** Bean editor over every entity statuses class */
  private volatile BeanEditor beanEditor_;
  /** Declared status names by entity class name */
  private volatile Map<String, Set<String>> statusNames_ = Collections.emptyMap();
  /** QName mapping for QName => class */
  private volatile Map<QName, Class<? extends AbstractEntityStatusesType>> qNameMapping_ = Collections.emptyMap();
  /** Packages managed by this helper */
  private volatile Set<String> managedPackages_ = Collections.emptySet();
  /** Helper for DOM management */
  private volatile IDOMConverterHelper helper_;

  /** Constructor using automatic start */
  public DataHelper()
    throws HypervisorInitializationError
  {
    // The constructor runs the full scan, so a failed scan means no instance is created.
    initialize();
  }

  /**
   * Find every entity statuses class of the model and build the bean editor, the status names and the QName mapping
   */
  @Override
  public synchronized void initialize()
    throws HypervisorInitializationError
  {
    LOGGER.info("Starting data helper initialization");

    IFinder finder = FinderFactory.createDefaultModelFinder();
    // The finder returns class names only; they are loaded one by one below.
    Set<String> classNames = finder.findClasses(ModelConstants.BASE_PACKAGES, AbstractEntityStatusesType.class);

    Set<Class<?>> classes = new HashSet<>();
    Set<String> packages = new HashSet<>();
    Map<QName, Class<? extends AbstractEntityStatusesType>> qNameMapping = new HashMap<>();
    for (String className : classNames)
    {
      try
      {
        // Loaded through the class loader of AbstractEntityStatusesType; asSubclass throws
        // ClassCastException for a name that is not a subclass, and the catch below skips that
        // class.
        Class<? extends AbstractEntityStatusesType> entityClass =
          AbstractEntityStatusesType.class.getClassLoader().loadClass(className).asSubclass(AbstractEntityStatusesType.class);
        classes.add(entityClass);
        packages.add(entityClass.getPackage().getName());
        // Abstract classes still get an editor entry and status names but no QName entry, so
        // getClassFromQName returns only concrete classes.
        if (!Modifier.isAbstract(entityClass.getModifiers()))
        {
          qNameMapping.put(XMLTool.getQNameForType(entityClass), entityClass);
        }
      }
      catch (ClassNotFoundException | ClassCastException e)
      {
        // A skipped class is unknown to all later lookups, so getDeclaredStatusNames throws for
        // it.
        LOGGER.warn("Skipping entity class [{}]", className);
      }
    }

    BeanEditor beanEditor;
    Map<String, Set<String>> statusNames = new HashMap<>();
    try
    {
      beanEditor = new BeanEditor(classes);
      for (Class<?> entityClass : classes)
      {
        Set<String> names = new LinkedHashSet<>();
        // Status names are the fields whose type is an AbstractAttributeType subclass, kept in the
        // editor's field order; a field with a null type is left out.
        for (String fieldName : beanEditor.getFieldNames(entityClass))
        {
          Class<?> type = beanEditor.getType(entityClass, fieldName);
          if (type != null && AbstractAttributeType.class.isAssignableFrom(type))
          {
            names.add(fieldName);
          }
        }
        // Keyed by class name and made unmodifiable, so callers cannot change the sets returned by
        // getDeclaredStatusNames.
        statusNames.put(entityClass.getName(), Collections.unmodifiableSet(names));
      }
    }
    catch (BeanManipulationException e)
    {
      throw new HypervisorInitializationError("Unable to introspect entity classes: " + e.getMessage(), e);
    }

    IDOMConverterHelper helper;
    try
    {
      // Over the entity packages; the converter adds the notification list package to these.
      helper = new DOMConverterHelper(packages);
    }
    catch (HypervisorException e)
    {
      throw new HypervisorInitializationError("Unable to create the DOM converter: " + e.getMessage(), e);
    }

    // Reached only after every step above succeeded; until the first successful run the fields
    // keep their empty defaults.
    beanEditor_ = beanEditor;
    statusNames_ = statusNames;
    qNameMapping_ = qNameMapping;
    managedPackages_ = Collections.unmodifiableSet(packages);
    helper_ = helper;

    LOGGER.debug("After initialization, following entities will be supported : {}", statusNames_.keySet());
    LOGGER.info("Data Helper has been fully initialized");
  }

  @Override
  public void reset()
    throws HypervisorInitializationError
  {
    // A reset repeats the full scan and replaces all tables.
    initialize();
  }

  @Override
  public Set<String> getDeclaredStatusNames(final Class<? extends AbstractEntityStatusesType> entityClass)
    throws EntityManipulationException
  {
    if (entityClass == null)
    {
      throw new EntityManipulationException("Unable to get status names of a null class");
    }
    // Class lookups go through the name, so both overloads read the same map.
    return getDeclaredStatusNames(entityClass.getName());
  }

  @Override
  public Set<String> getDeclaredStatusNames(final String entityClassName)
    throws EntityManipulationException
  {
    // An unmanaged class gives an exception rather than an empty set, which separates it from a
    // class that has no attributes.
    Set<String> names = statusNames_.get(entityClassName);
    if (names == null)
    {
      throw new EntityManipulationException("Entity class [" + entityClassName + "] is not managed");
    }
    return names;
  }

  @Override
  public Object getAttributeValue(final AbstractEntityStatusesType entity, final String path)
    throws EntityManipulationException
  {
    // A simple attribute is unwrapped to its value, while other members and null are returned as
    // read.
    Object value = getValue(entity, path);
    if (value instanceof AbstractAttributeSimpleType)
    {
      value = AttributeHelper.getAttributeValue((AbstractAttributeSimpleType)value);
    }
    return value;
  }

  @Override
  public Object getAttributeValue(final AbstractAttributeSimpleType attribute)
    throws EntityManipulationException
  {
    return AttributeHelper.getAttributeValue(attribute);
  }

  @Override
  @Deprecated
  public Class<?> getAttributeValueType(final AbstractEntityStatusesType entity, final String path)
    throws EntityManipulationException
  {
    // The type comes from the entity's runtime class and the path, as in getMemberType.
    return getMemberType(entity.getClass(), path);
  }

  @Override
  public Class<?> getMemberType(final Class<? extends AbstractEntityStatusesType> entityClass, final String path)
    throws EntityManipulationException
  {
    try
    {
      return beanEditor_.getType(entityClass, path);
    }
    catch (BeanManipulationException e)
    {
      throw new EntityManipulationException(e.getMessage(), e);
    }
  }

  @Override
  public void setAttributeValue(final AbstractEntityStatusesType entity, final String path, final Object value, final long timeStamp)
    throws EntityManipulationException
  {
    // null means the member is not set yet, and an attribute of the declared type is then created
    // for it.
    AbstractAttributeType attribute = getAttribute(entity, path);
    if (attribute == null)
    {
      try
      {
        // Creates an instance of the member's declared type; if that type is not an attribute, the
        // ClassCastException becomes an EntityManipulationException. The new attribute is attached
        // to the entity before its value is set.
        attribute = (AbstractAttributeType)beanEditor_.createBean(getMemberType(entity.getClass(), path));
      }
      catch (HypervisorConversionException | ClassCastException e)
      {
        throw new EntityManipulationException("Unable to create attribute [" + path + "] of entity [" + entity.getId() + "]", e);
      }
      setAttribute(entity, path, attribute);
    }
    AttributeHelper.setAttributeValue(entity, path, value, attribute);
    // The timestamp is set after the value and applies to new and existing attributes alike.
    attribute.setTimestamp(timeStamp);
  }

  @Override
  public AbstractAttributeType getAttribute(final AbstractEntityStatusesType entity, final String path)
    throws EntityManipulationException
  {
    Object value = getValue(entity, path);
    // null passes as an absent attribute, but a set member that is not an attribute is refused.
    if (value != null && !(value instanceof AbstractAttributeType))
    {
      throw new EntityManipulationException("Member [" + path + "] of entity [" + entity.getId() + "] is not an attribute");
    }
    return (AbstractAttributeType)value;
  }

  @Override
  public Map<String, AbstractAttributeType> getAttributes(final AbstractEntityStatusesType entity, final Collection<String> names)
    throws EntityManipulationException
  {
    Map<String, AbstractAttributeType> attributes = new LinkedHashMap<>();
    // Names whose attribute is absent are skipped, so the map can hold fewer entries than names;
    // it keeps their order.
    for (String name : names)
    {
      AbstractAttributeType attribute = getAttribute(entity, name);
      if (attribute != null)
      {
        attributes.put(name, attribute);
      }
    }
    return attributes;
  }

  @Override
  public void setAttribute(final AbstractEntityStatusesType entity, final String path, final AbstractAttributeType value)
    throws EntityManipulationException
  {
    try
    {
      beanEditor_.setValue(entity, path, value);
    }
    catch (BeanManipulationException e)
    {
      throw new EntityManipulationException(e.getMessage(), e);
    }
  }

  @Override
  public Collection<String> getManagedPackages()
  {
    return managedPackages_;
  }

  @Override
  public IDOMConverterHelper getDOMConverterHelper()
  {
    return helper_;
  }

  @Override
  public Class<? extends AbstractEntityStatusesType> getClassFromQName(final QName name)
  {
    // Returns null for unknown QNames and for abstract classes, which were never mapped.
    return qNameMapping_.get(name);
  }

  @Override
  public IBeanEditor getBeanEditor()
  {
    return beanEditor_;
  }

  /** Read a member of an entity through the bean editor */
  private Object getValue(final AbstractEntityStatusesType entity, final String path)
    throws EntityManipulationException
  {
    try
    {
      return beanEditor_.getValue(entity, path);
    }
    catch (BeanManipulationException e)
    {
      throw new EntityManipulationException(e.getMessage(), e);
    }
  }
}
