package com.galtador.hv.sdk.connector.monitoring;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description of an MBean attribute or operation, read by AnnotatedMBean from the getters of the
 * MBean interfaces.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MBeanInfo {

    /**
     * @return the description shown by the JMX clients
     */
    String value();
}
