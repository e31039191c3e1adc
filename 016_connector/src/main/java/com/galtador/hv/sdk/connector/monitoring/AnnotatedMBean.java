package com.galtador.hv.sdk.connector.monitoring;

import java.lang.reflect.Method;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanOperationInfo;
import javax.management.NotCompliantMBeanException;
import javax.management.StandardMBean;

/**
 * Standard MBean whose attribute and operation descriptions come from the {@link MBeanInfo}
 * annotation on the methods of its management interface.
 *
 */
public abstract class AnnotatedMBean extends StandardMBean {

    /**
     * Constructor
     *
     * @param mbeanInterface the management interface implemented by the subclass
     * @throws NotCompliantMBeanException the MBean is not compliant
     */
    protected AnnotatedMBean(Class<?> mbeanInterface) throws NotCompliantMBeanException {
        super(mbeanInterface);
    }

    @Override
    protected String getDescription(MBeanAttributeInfo info) {
        String description = null;
        String name = info.getName();
        if (info.isIs()) {
            description = findDescription("is" + name);
        }
        if (description == null) {
            description = findDescription("get" + name);
        }
        if (description == null) {
            description = findDescription("set" + name);
        }
        return (description == null) ? super.getDescription(info) : description;
    }

    @Override
    protected String getDescription(MBeanOperationInfo info) {
        String description = findDescription(info.getName());
        return (description == null) ? super.getDescription(info) : description;
    }

    /**
     * Find the MBeanInfo text of the first interface method of this name
     *
     * @param methodName the method name
     * @return the description, or null if the method carries no annotation
     */
    private String findDescription(String methodName) {
        for (Method method : getMBeanInterface().getMethods()) {
            MBeanInfo annotation = method.getAnnotation(MBeanInfo.class);
            if (method.getName().equals(methodName) && (annotation != null)) {
                return annotation.value();
            }
        }
        return null;
    }
}
