package com.galtador.hv.data.tools.helper;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.data_v1.notification.list.NotificationList;

import org.w3c.dom.Node;

/**
 * Basic DOM converter for manipulating objects to be exchanged
 */
public interface IDOMConverterHelper
{
  /**
   * Marshal a notification list to a DOM node
   *
   * @param type the object to convert to a node
   *
   * @return the node representing given object
   *
   * @throws HypervisorConversionException something wrong happened while converting the object
   */
  Node marshalNotificationList(NotificationList type)
    throws HypervisorConversionException;

  /**
   * UnMarshal a node into a notification list.
   *
   * @param repEventNode the node representing a notification list
   *
   * @return the object
   *
   * @throws HypervisorConversionException something wrong happened while converting the node
   */
  NotificationList unMarshaltoNotificationList(Node repEventNode)
    throws HypervisorConversionException;

  /**
   * Retrieve the marshaller pool used in the converter
   * <p>
   * To be used for direct custom conversion, use wisely
   *
   * @return the pool
   */
  MarshallersPool getMarshallersPool();
}
