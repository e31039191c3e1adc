package com.galtador.hv.data.tools.helper;

import com.galtador.hv.common.HypervisorInitializationError;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.bean.IBeanEditor;
import com.galtador.hv.data_v1.attribute.AbstractAttributeSimpleType;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/** Helper used to get quickly the list of needed factories */
public interface IDataHelper
{
  /** Initialize helper */
  void initialize()
    throws HypervisorInitializationError;

  /** Used to redo initialization */
  void reset()
    throws HypervisorInitializationError;

  /**
   * Access to the declared status names for a given type
   *
   * @param entityClass entity class to work on
   *
   * @return a list of status names related to this entity
   *
   * @throws EntityManipulationException if class is incorrect
   */
  Set<String> getDeclaredStatusNames(Class<? extends AbstractEntityStatusesType> entityClass)
    throws EntityManipulationException;

  /**
   * Access to the declared status names for a given type
   *
   * @param entityClassName entity class name to work on
   *
   * @return a list of status names related to this entity
   *
   * @throws EntityManipulationException if class is incorrect
   */
  Set<String> getDeclaredStatusNames(String entityClassName)
    throws EntityManipulationException;

  /**
   * Access to the value of an attribute (or nested attribute) for a given entity.
   *
   * @param entity Entity to browse value on
   * @param path path to the value to read
   *
   * @return the value (corresponding type only)
   *
   * @throws EntityManipulationException if context is incorrect
   */
  Object getAttributeValue(AbstractEntityStatusesType entity, String path)
    throws EntityManipulationException;

  /**
   * Access to the real value of a simple attribute
   *
   * @param attribute attribute to browse for simple attribute or association
   *
   * @return attribute real value
   *
   * @throws EntityManipulationException if attribute is incorrect
   */
  Object getAttributeValue(AbstractAttributeSimpleType attribute)
    throws EntityManipulationException;

  /**
   * Get the type of an attribute (or nested attribute) for a given entity.
   *
   * @param entity Entity to browse value on
   * @param path path to the value to read
   *
   * @return the type expected for setting value
   *
   * @throws EntityManipulationException if context is incorrect
   */
  @Deprecated
  Class<?> getAttributeValueType(AbstractEntityStatusesType entity, String path)
    throws EntityManipulationException;

  /**
   * Helper to get the type of an entity member
   *
   * @param entityClass entity to browse
   * @param path path to the value to test
   *
   * @return type expected for the member
   *
   * @throws EntityManipulationException if context is incorrect
   */
  Class<?> getMemberType(Class<? extends AbstractEntityStatusesType> entityClass, String path)
    throws EntityManipulationException;

  /**
   * Set the value of an attribute (or nested attribute) for a given entity.
   *
   * @param entity Entity to set value on
   * @param path path to the value to set
   * @param value value to set
   * @param timeStamp associated timestamp
   *
   * @throws EntityManipulationException if context is incorrect
   */
  void setAttributeValue(AbstractEntityStatusesType entity, String path, Object value, long timeStamp)
    throws EntityManipulationException;

  /**
   * Get the attribute with given path on provided entity
   *
   * @param entity entity to work on
   * @param path path to the attribute
   *
   * @return attribute if found (null otherwise)
   *
   * @throws EntityManipulationException if context is incorrect
   */
  AbstractAttributeType getAttribute(AbstractEntityStatusesType entity, String path)
    throws EntityManipulationException;

  /**
   * Get the declared status matching the given names
   *
   * @param entity entity to work on
   * @param names names to work with
   *
   * @return a map containing the set of attributes retrieved
   *
   * @throws EntityManipulationException something wrong happen while retrieving status
   */
  Map<String, AbstractAttributeType> getAttributes(AbstractEntityStatusesType entity, Collection<String> names)
    throws EntityManipulationException;

  /**
   * Set attribute value with given status
   *
   * @param entity entity to work on
   * @param path setup path
   * @param value value to set
   *
   * @throws EntityManipulationException something wrong happen while setting status
   */
  void setAttribute(AbstractEntityStatusesType entity, String path, AbstractAttributeType value)
    throws EntityManipulationException;

  /**
   * Retrieve all packages handled by this helper
   *
   * @return current packages
   */
  Collection<String> getManagedPackages();

  /** Dom converter to be used (using managed packages) */
  IDOMConverterHelper getDOMConverterHelper();

  /** 
   * Access to the entity class associated with the given QName
   *
   * @param name name to match
   *
   * @return entity class to be used
   */
  Class<? extends AbstractEntityStatusesType> getClassFromQName(QName name);

  /**
   * Helper used to manipulate entity members
   *
   * @return current bean editor
   */
  IBeanEditor getBeanEditor();
}
