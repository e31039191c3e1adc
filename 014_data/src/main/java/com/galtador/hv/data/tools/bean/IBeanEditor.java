package com.galtador.hv.data.tools.bean;

import com.galtador.hv.common.HypervisorConversionException;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Bean editor interface
 */
public interface IBeanEditor {

	/**
     * Instanciate a bean with his name.
     * @param name the bean type.
     * @return the instanciated bean.
     * @throws HypervisorConversionException exception
     */
	public abstract <T> T createBean(final String name) throws HypervisorConversionException;;

	/**
    * Create bean.
    * @param clazz Class to instantiate.
    * @return the instantiated object.
    * @throws HypervisorConversionException exception
    */
	public abstract <T> T createBean(final Class<T> clazz) throws HypervisorConversionException;;

	/**
     * Create a bean object with values. 
     * @param beanType the bean type.
     * @param values the fields and values to set.
     * @return the filled bean.
     */
	public abstract <T> T createFilledBeanFromStringValues(final String beanType, final Map<String, String> values) throws HypervisorConversionException;

	/**
     * Create a bean object with values. 
     * @param clazz the bean type to instanciate.
     * @param values the fields and values to set.
     * @return the filled bean.
     */
	public abstract <T> T createFilledBeanFromStringValues(final Class<?> clazz, final Map<String, String> values) throws HypervisorConversionException;

	/**
     * Create a bean object with values. 
     * @param beanType the bean type.
     * @param values the fields and values to set.
     * @return the filled bean.
     */
	public abstract <T> T createFilledBean(final String beanType, final Map<String, Object> values) throws HypervisorConversionException;

	/**
     * Create a bean object with values. 
     * @param clazz the bean type to instanciate.
     * @param values the fields and values to set.
     * @return the filled bean.
     */
	public abstract <T> T createFilledBean(final Class<T> clazz, final Map<String, Object> values) throws HypervisorConversionException;

	/**
     * Set values into a bean.
     * @param instance The instance that need values.
     * @param values The values to set as strings. The values will be converted 
     *  to the corresponding classes. Field names can be paths separated by '/'.
     * @throws BeanManipulationException exception
     */
	public abstract void setFromStringValues(final Object instance, final Map<String, String> values) throws BeanManipulationException;

	/**
     * Set values into a bean.
     * @param instance The instance that need values.
     * @param values The values to set.
     * @throws BeanManipulationException exception
     */
	public abstract void setValues(final Object instance, final Map<String, Object> values) throws BeanManipulationException;

	/**
     * Set a value on a bean class setter.
     * @param fieldName the name of the wanted setter to call with the value.
     * @param instance the bean instance.
     * @param value The value to set.
     * @throws BeanManipulationException exception
     */
	public abstract void setFromStringValue(final Object instance, final String fieldName, final String value) throws BeanManipulationException;

	/**
     * Set a value on a bean class setter.
     * @param fieldName the name of the wanted setter to call with the value.
     * @param instance the bean instance.
     * @param value The value to set.
     * @throws BeanManipulationException exception
     */
	public abstract void setValue(final Object instance, final String fieldName, final Object value) throws BeanManipulationException;

	/**
     * Return the value of the fieldName of the specified instance.
     * @param instance The owner of the field.
     * @param fieldName The name of the field.
     * @return The value as an object.
     * @throws BeanManipulationException exception
     */
	public abstract <T> T getValue(final Object instance, final String fieldName) throws BeanManipulationException;

	/**
     * Return the type of a specific field of a class.
     * @param clazz the class from where to start.
     * @param fieldName the wanted field name.
     * @return The type of the field.
     * @throws BeanManipulationException instropscetion exception
     */
	public abstract Class<?> getType(final Class<?> clazz, final String fieldName) throws BeanManipulationException;

	/**
     * Copy all fields outside the ones specified by the collection, from one object to another. 
     * @param source the source object.
     * @param target the target object.
     * @param exceptions the collection of fields to ignore.
     */
	public abstract void copyOtherFields(final Object source, final Object target, final Collection<String> exceptions);

	/**
     * Clone an entity (create a new instance of the same class and copy all fields from the source object). 
     * @param source the source object to clone.
     * @return a swallow clone.
     * @throws BeanManipulationException instropscetion exception
     */
	public abstract <T> T swallowClone(final T source) throws BeanManipulationException;

	/**
     * Copy a collection of fields from the given fields from one object to another.
     * @param source the source bean.
     * @param target the target bean.
     * @param fieldNames the field names to copy.
     * @throws BeanManipulationException exception
     */
	public abstract void copyFields(final Object source, final Object target, final Collection<String> fieldNames) throws BeanManipulationException;

	/**
     * Get the field names of the given class.
     * @param clazz the class to introscpect.
     * @return a set with the names contained in the class.
     */
	public abstract Set<String> getFieldNames(final Class<?> clazz);

	/**
     * Get the field names of the given class.
     * @param className the class name to introspect.
     * @return a set with the names contained in the class.
     */
	public abstract Set<String> getFieldNames(final String className);

	/**
     * Return the supported class with the given name.
     * @param className the name of the supported class.
     * @return the class or null if not found.
     */
	public abstract Class<?> getClassFromName(final String className);

	/**
     * Return the classes supported by the bean editor.
     * @return the supported classes.
     */
	public abstract Collection<Class<?>> getSupportedClasses();
	
	/**
     * Get the concrete supported classes which inherit from the given clazz, the clazz itself
     * included when it is concrete and supported.
     * @param clazz the class to check.
     * @return A collection with the concrete supported classes. In case of failure
     *   the collection will contain 0 elements.
     */
	public abstract Collection<Class<?>> getConcreteSupportedSubClasses(final Class<?> clazz);

}
