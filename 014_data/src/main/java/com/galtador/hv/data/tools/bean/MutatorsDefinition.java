package com.galtador.hv.data.tools.bean;

import com.galtador.hv.common.HypervisorException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class will manipulate the mutators of a class.
 *
 */
public final class MutatorsDefinition {

    /**
     * Indexed setters & getters on the class fields.
     */
    private final Map<String, Mutator> mutators_;
    
    /**
     * Class analyzed by the current instance of Mutators Definition.
     */
    private final Class<?> clazz_;
    
    /**
     * Constructor of the class.
     * @param paramClazz Class to analyze.
     * @throws HypervisorException exception
     */
    public MutatorsDefinition(final Class<?> paramClazz) throws HypervisorException {
        // Object is the stop class whenever it is a superclass, so its class property is not introspected.
        this(paramClazz, paramClazz.getSuperclass() == null ? null : Object.class);
    }
    
    /**
     * Constructor of the class.
     * @param paramClazz Class to analyze.
     * @param paramStopClazz Class from which to stop the introspection (for example Object class to avoid the getter and setters of the Object class).
     * @throws BeanManipulationException exception
     */
    public MutatorsDefinition(final Class<?> paramClazz, final Class<?> paramStopClazz) throws BeanManipulationException {
        
        final Class<?> clazz = paramClazz;
        clazz_ = paramClazz;
        
        mutators_ = new LinkedHashMap<String, Mutator>();
        BeanInfo beanInfo;
		try {
			// Properties come from the public accessors of clazz and its superclasses, up to but
			// not including the stop class.
			beanInfo = Introspector.getBeanInfo(clazz, paramStopClazz);
    		final PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
    		for (final PropertyDescriptor propertyDescriptor : propertyDescriptors) {
    			if (propertyDescriptor.getWriteMethod() == null) {
    				// no standard setter: collections and maps are kept without setter,
    				// other types look for a setter taking a boxed parameter
    				if (Collection.class.isAssignableFrom(propertyDescriptor.getPropertyType()) 
    						|| Map.class.isAssignableFrom(propertyDescriptor.getPropertyType())) {
    					// Stored with a null setter: getFieldGetter works and BeanEditor.setValue
    					// adds to the collection, but getFieldSetter throws for these fields.
    					mutators_.put(propertyDescriptor.getName(),
    						      new Mutator(propertyDescriptor.getPropertyType(), propertyDescriptor.getReadMethod(), propertyDescriptor.getWriteMethod()));
    				} else {
    					createDefinitionWithBoxing(clazz, propertyDescriptor);
    				}
	            } else {
	                // The read method is null for a write-only property, in which case
	                // getFieldGetter throws.
	                mutators_.put(propertyDescriptor.getName(),
	                              new Mutator(propertyDescriptor.getPropertyType(), propertyDescriptor.getReadMethod(), propertyDescriptor.getWriteMethod()));
    			}
    		}
    		
		} catch (IntrospectionException e) {
			// Any introspection failure discards the whole definition, so nothing is built for the
			// class.
			throw new BeanManipulationException("Unable to analyze class [" + paramClazz + "]", e);
		}
    }

	/**
	 * Covers a getter whose setter is not recognised as a bean setter, e.g. int getCount() with
	 * setCount(Integer). Matching is by name only among public methods, inherited ones included,
	 * so the parameter type is not checked. Getters named neither get nor is are skipped.
	 */
	private void createDefinitionWithBoxing(final Class<?> clazz, 
			final PropertyDescriptor propertyDescriptor) throws BeanManipulationException {
		// search corresponding setter with boxing :
		final String writeMethodName = getWriteMethodName(propertyDescriptor.getReadMethod().getName());
		// the setter name is derived from the getter name
		if(!propertyDescriptor.getReadMethod().getName().equals(writeMethodName)) {
			Method toFound = null;
			final Method[] methods = clazz.getMethods();
			for(Method method : methods) {
				if(writeMethodName.equals(method.getName())) {
					// Overloads with the same name are ambiguous. Zero or several matches throw,
					// which aborts the definition of the whole class.
					if(toFound != null) {
						// more than one
						toFound = null;
						break;
					} else {
						toFound = method;
					}
				}
			}
			if(toFound != null) {
				mutators_.put(propertyDescriptor.getName(),
				      new Mutator(propertyDescriptor.getPropertyType(), propertyDescriptor.getReadMethod(), toFound));
			} else {
				throw new BeanManipulationException("Unable to find setter for field [" + propertyDescriptor.getName() + "] in class [" + clazz + "]");
			}
		}
	}

	/**
	 * "getCount" becomes "setCount" by swapping the leading "g" for "s", and "isActive" becomes
	 * "setActive". Any other name comes back unchanged, which the caller treats as no setter to
	 * look for.
	 */
	private static String getWriteMethodName(final String readName) {
		String toReturn = readName;
		if(readName.startsWith("get")) {
			toReturn = "s" + readName.substring(1);
		} else if(readName.startsWith("is")) {
			toReturn = "set" + readName.substring(2);
		}
		return toReturn;
	}
    
    /**
     * Return the getter for a specific field.
     * @param paramName The field name.
     * @return The getter.
     * @throws BeanManipulationException exception
     */
    public Method getFieldGetter(final String paramName) throws BeanManipulationException {
        final Mutator mutator = mutators_.get(paramName);
        if (mutator == null) {
            throw new BeanManipulationException("Cannot get field getter for the field [" + paramName + "]"
                                             + " of class [" + clazz_ + "]");
        }
        Method fieldGetter = mutator.getGetter();
        if (fieldGetter == null) {
        	throw new BeanManipulationException("Cannot get getter for the field [" + paramName + "]"
                    + " of class [" + clazz_ + "]");
        }
        return fieldGetter;
    }
    
    /**
     * Return the class type for a specific field.
     * @param paramName The field name.
     * @return The field type.
     * @throws BeanManipulationException exception
     */
    public Class<?> getFieldType(final String paramName) throws BeanManipulationException {
        final Mutator mutator = mutators_.get(paramName);
        if (mutator == null) {
            throw new BeanManipulationException("Cannot get field getter for the field [" + paramName + "]"
                                             + " of class [" + clazz_ + "]");
        }
        Class<?> fieldType = mutator.getFieldType();
        if (fieldType == null) {
        	throw new BeanManipulationException("Cannot get the type for the field [" + paramName + "]"
                    + " of class [" + clazz_ + "]");
        }
        return fieldType;
    }
    
    /**
     * Return the setter for a specific field.
     * @param paramName The field name.
     * @return The setter.
     * @throws BeanManipulationException exception
     */
    public Method getFieldSetter(final String paramName) throws BeanManipulationException {
        final Mutator mutator = mutators_.get(paramName);
        if (mutator == null) {
            throw new BeanManipulationException("Cannot get field setter for the field [" + paramName + "]"
                                             + " of class [" + clazz_ + "]");
        }
        Method fieldSetter = mutator.getSetter();
        if (fieldSetter == null) {
        	throw new BeanManipulationException("Cannot get setter for the field [" + paramName + "]"
                    + " of class [" + clazz_ + "]");
        }
        return fieldSetter;
    }
    
    /**
     * Return the field name.
     * @return The field names.
     */
    public Set<String> getFieldNames() {
        // A copy, so callers may modify it; the HashSet does not keep the insertion order of
        // mutators_.
        return new HashSet<String>(mutators_.keySet());
    }
    
    /**
     * Override {@link Object#toString()}.
     * @return A string representation of the current object. 
     */
    @Override
    public String toString() {
        
        final StringBuilder sb = new StringBuilder();
        
        sb.append("Analyzed class : ");
        sb.append(clazz_);
        sb.append("\n");
        sb.append("  -field names:\n");
        
        for (final String fieldName : mutators_.keySet()) {
            sb.append("    ");
            sb.append(fieldName);
            sb.append('\n');
        }
        
        return sb.toString();
    }
}
