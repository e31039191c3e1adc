package com.galtador.hv.data.tools.bean;

import java.lang.reflect.Method;

/**
 * Store for getter Method & setter method.
 *
 */
public final class Mutator {
    
    /**
     * Method used to get the field.
     */
    private final Method getter_;
    
    /**
     * Method used to set the field.
     */
    private final Method setter_;
    
    /**
     * Type of the field.
     */
    private final Class<?> fieldType_;
    
    /**
     * Constructor of the class.
     * @param paramFieldClass Type of the field.
     * @param paramGetter Getter Method.
     * @param paramSetter Setter Method.
     */
    public Mutator(final Class<?> paramFieldClass, final Method paramGetter, final Method paramSetter) {
        // The setter is null for read-only collection or map properties and the getter is null for
        // write-only ones; MutatorsDefinition turns a null into BeanManipulationException on
        // lookup.
        getter_ = paramGetter;
        setter_ = paramSetter;
        fieldType_ = paramFieldClass;
    }

    /**
     * Return the getter.
     * @return Return the getter.
     */
    public Method getGetter() {
        return getter_;
    }
    
    /**
     * Return the setter.
     * @return Return the setter.
     */
    public Method getSetter() {
        return setter_;
    }

    /**
     * Return the field type.
     * @return Return the field type.
     */
	public Class<?> getFieldType() {
		return fieldType_;
	}
}
