package com.galtador.hv.sdk.connector.monitoring;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MBean manager
 *
 */
public class MBeanManager {

    /**
     * MBean log
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("hv.monitoring.sdk.mbean");

    /**
     * MBean server
     */
    private static final MBeanServer mbeanServer_ = ManagementFactory.getPlatformMBeanServer();

    /**
     * The MBean list
     */
    private static final List<String> beanNameList_ = new ArrayList<>();

    /**
     * Operation requester MBean
     */
    private static OperationRequesterMBeanImpl operationRequesterMBean_ = null;

    /**
     * Operation responder MBean
     */
    private static OperationResponderMBeanImpl operationResponderMBean_ = null;

    /**
     * Notification consumer MBean
     */
    private static NotificationConsumerMBeanImpl notificationConsumerMBean_ = null;

    /**
     * Notification producer MBean
     */
    private static NotificationProducerMBeanImpl notificationProducerMBean_ = null;

    /**
     * Register a MBean
     *
     * @param beanName the MBean name
     * @param bean     the MBean
     */
    public static void registerMBean(String beanName, Object bean) {
        // Any failure here is logged as a warning and swallowed, so callers never see it. Examples
        // are a malformed name or a name that is already registered. The name is then not
        // recorded, so stop() will not try to unregister it.
        try {
            LOGGER.trace("SDK - Register MBean [{}]...", beanName);

            // The name is built from the register methods' input. For example, uuid "abc" gives
            // "hypervisor.generic.connector.abc:type=notification.consumer". A uuid with
            // characters not allowed in an ObjectName domain fails here.
            mbeanServer_.registerMBean(bean, new ObjectName(beanName));
            // The name is recorded only after the platform server has accepted the bean. This
            // keeps the list limited to names this class registered.
            beanNameList_.add(beanName);

            LOGGER.trace("SDK - MBean registered. Registered MBeans are {}", beanNameList_);
        } catch (Exception e) {
            LOGGER.warn("SDK - Unable to register MBean [" + beanName + "]", e);
        }
    }

    /**
     * Stop MBean manager. UnRegister all registered MBeans
     */
    public static void stop() {
        LOGGER.trace("SDK - MBean list to unregistered {}", beanNameList_);

        // Each name is unregistered on its own. A failure, such as a bean already removed, is
        // logged at trace level and the loop goes on with the next name.
        for (String beanName : beanNameList_) {
            try {
                mbeanServer_.unregisterMBean(new ObjectName(beanName));
            } catch (Exception e) {
                LOGGER.trace("SDK - Unable to unregister MBean [" + beanName + "]", e);
            }
        }
    }

    /**
     * Register the Notification consumer MBean
     *
     * @param uuid the UUID of the connector user
     */
    public static void registerNotificationConsumerMBean(String uuid) {
        try {
            // The field is assigned before registration is tried. The getter therefore returns
            // this instance even if registration failed. A second call replaces the instance
            // returned by the getter.
            notificationConsumerMBean_ = new NotificationConsumerMBeanImpl();
            NotificationConsumerMBean registeredBean = notificationConsumerMBean_;
            registerMBean("hypervisor.generic.connector." + uuid + ":type=notification.consumer", registeredBean);
        } catch (Exception e) {
        }
    }

    /**
     * Register the Notification producer MBean
     *
     * @param uuid the UUID of the connector user
     */
    public static void registerNotificationProducerMBean(String uuid) {
        try {
            notificationProducerMBean_ = new NotificationProducerMBeanImpl();
            NotificationProducerMBean registeredBean = notificationProducerMBean_;
            registerMBean("hypervisor.generic.connector." + uuid + ":type=notification.producer", registeredBean);
        } catch (Exception e) {
        }
    }

    /**
     * Register the Operation requester MBean
     *
     * @param uuid the UUID of the connector user
     */
    public static void registerOperationRequesterMBean(String uuid) {
        try {
            operationRequesterMBean_ = new OperationRequesterMBeanImpl();
            OperationRequesterMBean registeredBean = operationRequesterMBean_;
            registerMBean("hypervisor.generic.connector." + uuid + ":type=operation.requester", registeredBean);
        } catch (Exception e) {
        }
    }

    /**
     * Register the Operation responder MBean
     *
     * @param uuid the UUID of the connector user
     */
    public static void registerOperationResponderMBean(String uuid) {
        try {
            operationResponderMBean_ = new OperationResponderMBeanImpl();
            OperationResponderMBean registeredBean = operationResponderMBean_;
            registerMBean("hypervisor.generic.connector." + uuid + ":type=operation.responder", registeredBean);
        } catch (Exception e) {
        }
    }

    /**
     * Get the Operation requester MBean
     *
     * @return the Operation requester MBean
     */
    public static OperationRequesterMBeanImpl getOperationRequesterMBean() {
        // Null until registerOperationRequesterMBean has run. The other getters behave the same
        // with their own register method.
        return operationRequesterMBean_;
    }

    /**
     * Get the Operation responder MBean
     *
     * @return the Operation responder MBean
     */
    public static OperationResponderMBeanImpl getOperationResponderMBean() {
        return operationResponderMBean_;
    }

    /**
     * Get the Notification consumer MBean
     *
     * @return the Notification consumer MBean
     */
    public static NotificationConsumerMBeanImpl getNotificationConsumerMBean() {
        return notificationConsumerMBean_;
    }

    /**
     * Get the Notification producer MBean
     *
     * @return the Notification producer MBean
     */
    public static NotificationProducerMBeanImpl getNotificationProducerMBean() {
        return notificationProducerMBean_;
    }
}
