package com.galtador.hv.data.tools.bean;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.tools.StringTool;
import com.galtador.hv.common.tools.StringTool.SplitStringResult;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will maintain a chached access to bean mutators, allowing bean manipulation, & instantiation.
 */
public final class BeanEditor implements IBeanEditor {

    /** Logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(BeanEditor.class);

    /** Cache for mutators */
    private final ConcurrentMap<Class<?>, MutatorsDefinition> cache_;
    
    /** Bean Class dictionary */
    private final ConcurrentMap<String, Class<?>> dictionary_;
    
    /**
     * Default constructor.
     */
    public BeanEditor() {
        // cache_ and dictionary_ are only filled together, by getMutators, so a class can be
        // created by name only after it has been introspected once.
        cache_ = new ConcurrentHashMap<Class<?>, MutatorsDefinition>();
        dictionary_ = new ConcurrentHashMap<String, Class<?>>();
    }

    /**
     * Parameterized constructor.
     * @param noInstantiationClasses classes to prefill the cache and the dictionary with. Those classes can be of any type.
     * @throws BeanManipulationException 
     */
    public BeanEditor(final Collection<Class<?>> noInstantiationClasses) throws BeanManipulationException {
        cache_ = new ConcurrentHashMap<Class<?>, MutatorsDefinition>();
        dictionary_ = new ConcurrentHashMap<String, Class<?>>();
        // Prefilling lets createBean(String) and the other name lookups find these classes from
        // the start.
        reset(noInstantiationClasses);
    }

    /**
     * Reset the class cache.
     * @param noInstantiationClasses classes to prefill the cache and the dictionary with. Those classes can be of any type.
     * @throws BeanManipulationException Exception raised is case of instrospection problem to fill the cache. 
     */
    public void reset(final Collection<Class<?>> noInstantiationClasses) throws BeanManipulationException {
        // Clearing both maps drops every class registered so far, including ones learned lazily.
        // If a class in the collection fails introspection, the maps keep only the classes handled
        // before it.
        dictionary_.clear();
        cache_.clear();
        if(noInstantiationClasses != null) {
            for (Class<?> clazz : noInstantiationClasses) {
                getMutators(clazz);
            }
        }
    }
    
    /**
    * {@inheritDoc}
    */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T createBean(final String className) throws HypervisorConversionException {
        // Only classes already introspected are found. A null name throws NullPointerException
        // from ConcurrentHashMap.
        final Class<?> clazz = dictionary_.get(className);
        if (clazz == null) {
            throw new HypervisorConversionException("Unable to find class [" + className + "]");
        }
        return (T) createBean(clazz);
    };
    
    /**
    * {@inheritDoc}
    */
	@Override
    public <T> T createBean(final Class<T> clazz) throws HypervisorConversionException {
        if (clazz == null) {
            throw new HypervisorConversionException("Unable to instantiate null class");
        }
        T bean;
        try {
			// Needs an accessible no-argument constructor; abstract classes, interfaces and
			// constructor failures all end up wrapped below.
			bean = clazz.newInstance();
		} catch (Exception paramE) {
            throw new HypervisorConversionException("unable to instantiate class [" + clazz.getName() + "]", paramE);
		}
        return bean;
    };

    /**
    * {@inheritDoc}
    */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T createFilledBeanFromStringValues(final String className, final Map<String, String> map) throws HypervisorConversionException {
    	final Class<?> clazz = dictionary_.get(className);
    	if (clazz == null) {
    		throw new HypervisorConversionException("Unable to find class [" + className + "]");
    	}
    	return (T) createFilledBeanFromStringValues(clazz, map); 
    }

    /**
    * {@inheritDoc}
    */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T createFilledBeanFromStringValues(final Class<?> clazz, final Map<String, String> map) throws HypervisorConversionException {
        try {
            // A null class fails in createBean, so clazz.getName() in the catch only runs with a
            // non-null class. Values are applied in map iteration order, and the first failure
            // abandons the bean.
            T bean = (T) createBean(clazz);
            setFromStringValues(bean, map);
            return bean;
        } catch (BeanManipulationException e1) {
            throw new HypervisorConversionException("unable to fill the field in class [" + clazz.getName() + "]", e1);
        }
    }

    /**
    * {@inheritDoc}
    */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T createFilledBean(final String className, final Map<String, Object> map) throws HypervisorConversionException {
    	final Class<?> clazz = dictionary_.get(className);
    	if (clazz == null) {
    		throw new HypervisorConversionException("Unable to find class [" + className + "]");
    	}
    	
    	try {
    		final T bean;

			bean = (T) createBean(clazz);
			setValues(bean, map);
	    	return bean; 
		} catch (BeanManipulationException e1) {
            throw new HypervisorConversionException("unable to fill the field in class [" + clazz.getName() + "]", e1);
		}
    }

    /**
    * {@inheritDoc}
    */
    @Override
	public <T> T createFilledBean(final Class<T> clazz, final Map<String, Object> map) throws HypervisorConversionException {
    	try {
    		T bean;
			bean = createBean(clazz);
			setValues(bean, map);
	    	return bean; 
		} catch (BeanManipulationException e1) {
            throw new HypervisorConversionException("unable to fill the field in class [" + clazz.getName() + "]", e1);
		}
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setFromStringValues(final Object instance, final Map<String, String> values) throws BeanManipulationException {
        // A null instance throws even when there are no values; a null or empty map only logs.
        if (instance != null) {
            if (values != null && !values.isEmpty()) {
                for (Map.Entry<String, String> singleEntry : values.entrySet()) {
                    setFromStringValue(instance, singleEntry.getKey(), singleEntry.getValue());
                }
            } else {
                LOGGER.debug("No values to set");
            }
        } else {
            throw new BeanManipulationException("unable to set a value for a null instance");
        }
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setValues(final Object instance, final Map<String, Object> values) throws BeanManipulationException {
        if (instance != null) {
            if (values != null && !values.isEmpty()) {
                for (Map.Entry<String, Object> singleEntry : values.entrySet()) {
                	setValue(instance, singleEntry.getKey(), singleEntry.getValue());
                }
            } else {
                LOGGER.debug("No values to set");
            }
        } else {
            throw new BeanManipulationException("unable to set a value for a null instance");
        }
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void setFromStringValue(final Object instance, final String fieldName, final String value) throws BeanManipulationException {
        if (instance != null) {
        	// Null intermediate path elements are instantiated and attached, so setting "a/b/c"
        	// can create a and b.
        	final Object fieldOwner = getFieldOwner(instance, fieldName, true);

    		// flatten last
    		SplitStringResult stringFastSplit = StringTool.stringFastSplit(fieldName, '/');
        	String lastToken = stringFastSplit.getResult()[stringFastSplit.getResultSize() - 1];
        	
        	// For "address/street" the owner is the address bean and lastToken is "street". The
        	// string is converted to the setter's parameter type.
        	setFromStringValue(fieldOwner, getMutators(fieldOwner.getClass()).getFieldSetter(lastToken), value);
        } else {
            throw new BeanManipulationException("unable to set a value for a null instance");
        }
    }

    /**
     * Set a value on a bean class setter.
     * @param fieldName the name of the wanted setter to call with the value.
     * @param instance the bean instance.
     * @param value The value to set.
     * @throws BeanManipulationException exception
     */
    @Override
    public void setValue(final Object instance, final String fieldName, final Object value) throws BeanManipulationException {
        if (instance != null) {
    		final Object fieldOwner = getFieldOwner(instance, fieldName, true);
    		final Class<?> fieldOwnerClass = fieldOwner.getClass();

    		// flatten last
    		SplitStringResult stringFastSplit = StringTool.stringFastSplit(fieldName, '/');
        	String lastToken = stringFastSplit.getResult()[stringFastSplit.getResultSize() - 1];
        	final Class<?> clazz = getMutators(fieldOwnerClass).getFieldType(lastToken);
        	// Collection properties are appended to, not replaced: a collection value adds its
        	// elements, any other value becomes one more element of the collection the getter
        	// returns, which must be modifiable. A null collection is set through the setter.
        	if (Collection.class.isAssignableFrom(clazz)) {
        		Collection<Object> collection = getValue(fieldOwner, getMutators(fieldOwnerClass).getFieldGetter(lastToken));
        		if (collection == null) {
        			setValue(fieldOwner, getMutators(fieldOwnerClass).getFieldSetter(lastToken), value);
        		} else if (value instanceof Collection) {
        			collection.addAll((Collection<?>) value);
        		} else {
        			collection.add(value);
        		}
        	} else {
        		setValue(fieldOwner, getMutators(fieldOwnerClass).getFieldSetter(lastToken), value);
        	}
        } else {
            throw new BeanManipulationException("unable to set a value for a null instance");
        }
    }
    
    /**
     * Set a value on a bean class setter.
     * @param setter the wanted setter to call with the value.
     * @param bean the bean instance.
     * @param value The value to set.
     * @throws BeanManipulationException exception
     */
    @SuppressWarnings("unchecked")
    private static void setValue(final Object bean, final Method setter, final Object value) throws BeanManipulationException {
        if (bean != null && setter != null) {
            try {
                // A wrong argument type or an exception thrown by the setter surfaces as
                // BeanManipulationException with the reflective exception as cause.
                setter.invoke(bean, value);
            } catch (final Exception paramEx) {
                throw new BeanManipulationException(paramEx.getMessage(), paramEx);
            }
        } else {
            throw new BeanManipulationException("unable to set value with null bean or setter");
        }
    }

	/**
	 * Reach the real owner of a field. By nature, it can has one field and multiples pointers to other objects.
	 * @param instance The instance to scan.
	 * @param fieldName The field path to reach.
	 * @param allowInstantiation If true, then in case of null encountered, it allows the instantiation of a null pointer.
	 * @return The method result.
	 * @throws BeanManipulationException Exception thrown in case of error.
	 */
	private Object getFieldOwner(final Object instance, final String fieldName,
			final boolean allowInstantiation) throws BeanManipulationException {
		// Walks every path token except the last. For "a/b/c" it reads a, then b on a, and returns
		// b; a single token returns the instance itself.
		SplitStringResult stringFastSplit = StringTool.stringFastSplit(fieldName, '/');
        Object currentInstance = instance;
    	if (stringFastSplit.getResultSize() > 1) {
    		for (int i = 0; i < stringFastSplit.getResultSize() - 1; i++) {
    			final String fieldElement = stringFastSplit.getResult()[i];
    			// Uses the public getValue with a single token, so its own getFieldOwner call
    			// returns currentInstance unchanged.
    			Object object = getValue(currentInstance, fieldElement);
        				
        		if (object == null && allowInstantiation) {
        			final Method fieldGetter = getMutators(currentInstance.getClass()).getFieldGetter(fieldElement);
        			// The new instance has the getter's declared return type, so that type needs a
        			// no-argument constructor.
        			final Class<?> targetType = fieldGetter.getReturnType();
        			
        			Object bean;
					try {
						bean = createBean(targetType);
						final Method fieldSetter = getMutators(currentInstance.getClass()).getFieldSetter(fieldElement);
	        			fieldSetter.invoke(currentInstance, bean);
	        			object = bean;
					} catch (BeanManipulationException paramE) {
						// Rethrown as is so the generic catch below does not wrap it twice.
						throw paramE;
					} catch (Exception paramE) {
						throw new BeanManipulationException("unable to instantiate in depth for field [" + fieldName + "] in class [" + instance.getClass() + "]", paramE) ;
					}
                }
                currentInstance = object;
        		// Reached only without instantiation; returning null lets getValue report the path
        		// as unreachable.
        		if (currentInstance == null) {
        			return currentInstance;
        		}
    			
    		}
    	}
		return currentInstance;
	}
	
	/**
    * Reach the real owner of a field. By nature, it can has one field and multi pointers to other objects.
    * Return the value of the fieldName of the specified instance.
    * @param instance owner object
    * @param fieldName the property wich want to get the value
    * @return The value as an object.
    * @throws BeanManipulationException exception
    */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(final Object instance, final String fieldName) throws BeanManipulationException {
        if (instance != null) {
        	// No instantiation: reading never changes the bean, and a null intermediate raises an
        	// exception instead.
        	final Object fieldOwner = getFieldOwner(instance, fieldName, false);
        	if (fieldOwner != null) {
            	final Class<?> fieldOwnerClass = fieldOwner.getClass();
	
	    		// flatten last
	    		SplitStringResult stringFastSplit = StringTool.stringFastSplit(fieldName, '/');
	        	String lastToken = stringFastSplit.getResult()[stringFastSplit.getResultSize() - 1];
	        	return getValue(fieldOwner, getMutators(fieldOwnerClass).getFieldGetter(lastToken));
        	} else {
        		throw new BeanManipulationException("unable to reach the field [" + fieldName + "]");
        	}
        } else {
            throw new BeanManipulationException("unable to get a value for a null instance");
        }
    }
    
    /**
     * Return the type of a specific field of a class.
     * @param clazz the class from where to start.
     * @param fieldName the wanted field name.
     * @return The type of the field.
     * @throws BeanManipulationException instropscetion exception
     */
    @Override
    public Class<?> getType(final Class<?> clazz, final String fieldName) throws BeanManipulationException {
    	
    	Class<?> toReturn = clazz;
    	if (clazz != null) {
    		final SplitStringResult stringFastSplit = StringTool.stringFastSplit(fieldName, '/');
    		
    		// A null token ends the walk and returns the type reached so far; a null class is
    		// returned as is. For "address/street", each type along the path must declare the next
    		// property.
    		for(String token : stringFastSplit.getResult()) {
    			if (token != null) {
		        	MutatorsDefinition mutators = getMutators(toReturn);
		        	toReturn = mutators.getFieldType(token);
    			} else {
    				return toReturn;
    			}
    		}
    	}
    	return toReturn;
    }

    /**
     * Get the mutator for a class.
     * @param clazz The class from where to acquire the mutators.
     * @return the mutators definition for the specified class.
     * @throws BeanManipulationException Exception thrown in case of error.
     */
    private MutatorsDefinition getMutators(final Class<?> clazz) throws BeanManipulationException {
        MutatorsDefinition classMutators = cache_.get(clazz);
        
        if (classMutators == null) {
            // Object.class as stop class keeps Object's own getter out of the properties. Two
            // threads may both build a definition; putIfAbsent keeps the first, the other uses the
            // stored one, and only the first registers the name.
            classMutators = new MutatorsDefinition(clazz, Object.class);
            final MutatorsDefinition knownMutator = cache_.putIfAbsent(clazz, classMutators);
            if (knownMutator == null) {
                dictionary_.putIfAbsent(clazz.getName(), clazz);
            } else {
                classMutators = knownMutator;
            }
        }
        return classMutators;
    }
    
    /**
     * Set a value on a bean class setter.
     * @param setter the wanted setter to call with the value.
     * @param bean the bean instance.
     * @param value The value to set.
     * @throws BeanManipulationException exception
     */
    @SuppressWarnings("unchecked")
    private static void setFromStringValue(final Object bean, final Method setter, final String value) throws BeanManipulationException {
        if (bean != null && setter != null) {
        	final Class<?>[] parameterTypes = setter.getParameterTypes();
        	// Conversion targets the setter's declared parameter type, which for a boxed setter
        	// can differ from the property type.
        	final Class<?> clazz = parameterTypes[0];
            try {
                setValue(bean, setter, Converter.convertStringTo(clazz, value));
            } catch(BeanManipulationException e) {
                throw e;
            } catch (Exception e) {
                throw new BeanManipulationException(e.getMessage(), e);
            }
        } else {
            throw new BeanManipulationException("unable to set value with null");
        }
    }
    
    /**
     * Call a getter in an instance.
     * @param getter the getter to invoke.
     * @param bean the bean instance.
     * @throws BeanManipulationException exception
     * @return The value from the specified getter of the specified bean.
     */
    @SuppressWarnings("unchecked")
    private static <T> T getValue(final Object bean, final Method getter) throws BeanManipulationException {
        Object toReturn = null;
        if (bean != null && getter != null) {
            try {
                toReturn = getter.invoke(bean);
            } catch (final Exception paramEx) {
                throw new BeanManipulationException(paramEx.getMessage(), paramEx);
            }
        } else {
            throw new BeanManipulationException("unable to get value with null bean or getter");
        }

        // Unchecked cast: a wrong expected type shows up as ClassCastException at the caller, not
        // here.
        return (T) toReturn;
    }
    
    /**
    * {@inheritDoc}
    */
    @Override
    public void copyOtherFields(final Object source, final Object target, final Collection<String> exceptions) {
    	try {
            if (target != null) {
            	// Field names come from the target class, so source properties unknown to the
            	// target are ignored. The set is a copy, so removing the exceptions leaves the
            	// cached definition untouched.
            	final MutatorsDefinition targetMutators = getMutators(target.getClass());
            	final Set<String> fieldNames = targetMutators.getFieldNames();
            	if (exceptions != null) {
            		fieldNames.removeAll(exceptions);
            	}
        		for(String field : fieldNames) {
        			// Each field is copied on its own; a field that fails is logged at trace level
        			// and skipped.
        			try {
        				setValue(target, field, getValue(source, field));
        			} catch (BeanManipulationException e) {
        				LOGGER.trace("can't copy field [{}] : {}", field, e.getMessage());
        			}
        		}
            }
    	} catch (BeanManipulationException e) {
            LOGGER.warn("Unable to perform the copy of field, target type [{}] is not supported", target.getClass());
    	}
    }
    
    /**
    * {@inheritDoc}
    */
    @Override
	@SuppressWarnings("unchecked")
    public <T> T swallowClone(final T source) throws BeanManipulationException {
    	try {
    		T toReturn;
    		// source must be non-null, and its runtime class needs a no-argument constructor.
    		toReturn = (T) createBean(source.getClass());
    		copyOtherFields(source, toReturn, null);
    		return toReturn;
		} catch (HypervisorConversionException e) {
			throw new BeanManipulationException(e.getMessage(), e);
		}        
	}
    
    /**
    * {@inheritDoc}
    */
    @Override
	public void copyFields(final Object source, final Object target, final Collection<String> fieldNames) throws BeanManipulationException {
		// Stops at the first failing field; fields copied before it stay set on the target.
		for(String field : fieldNames) {
			setValue(target, field, getValue(source, field));
		}
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public Set<String> getFieldNames(final Class<?> clazz) {
		MutatorsDefinition mutators = null;
		try {
			mutators = getMutators(clazz);
		} catch (BeanManipulationException e) {
			LOGGER.error("Unable to find the field names for the class [{}]", clazz);
		}
		// An introspection failure yields an empty set rather than an exception.
		return mutators != null ? mutators.getFieldNames() : new HashSet<String>();
	}
	
	/**
	* {@inheritDoc}
	*/
	@Override
	public Set<String> getFieldNames(final String className) {
		Set<String> toReturn = new LinkedHashSet<String>();
		Class<?> clazz = dictionary_.get(className);
		if(clazz != null) {
			toReturn.addAll(getFieldNames(clazz));
		} else {
			LOGGER.error("Unable to find the field names for the class [{}]", className);
		}
		return toReturn;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public Class<?> getClassFromName(final String className) {
		return dictionary_.get(className);
	}
	
	/**
	* {@inheritDoc}
	*/
	@Override
	public Collection<Class<?>> getSupportedClasses() {
		// Live view of the dictionary values, so classes registered later appear in it.
		return dictionary_.values();
	}
	
	/**
	* {@inheritDoc}
	*/
	@Override
	public Collection<Class<?>> getConcreteSupportedSubClasses(final Class<?> clazz) {
		Set<Class<?>> toReturn = new HashSet<Class<?>>();
		
		if(clazz != null) {
			Collection<Class<?>> supportedClasses = getSupportedClasses();
			for(Class<?> classCandidate : supportedClasses) {
				if(clazz.isAssignableFrom(classCandidate)) {
					// Interfaces count as abstract, so only instantiable classes are returned.
					// clazz itself is included when concrete, and only classes already registered
					// are considered.
					if (!Modifier.isAbstract(classCandidate.getModifiers())) {
						toReturn.add(classCandidate);
					}
				}
			}
		}
		
		return toReturn;
	}
}
