/*
 * Builds outgoing Notify messages from notification data and reads notification lists back out of
 * incoming ones. On the way out, elements are first wrapped in a NotificationList. The data mode
 * then either turns that list into a DOM node through the converter helper or passes it on
 * unchanged as the JAXB object, and WSNotificationTools builds the message from it. On the way in,
 * only the first message holder's any content is read, and either of those two forms is turned
 * back into a NotificationList. The class keeps no state besides its logger.
 */
package com.galtador.hv.subscriptionmanager.core.tools;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.tools.helper.IDOMConverterHelper;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyGlobalException;
import com.galtador.hv.ws.common_v2.xsd.ProducerReferenceType;
import com.galtador.hv.ws.notification_v1.xsd.NotificationMessageHolderType;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.SubscriptionReferenceType;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

public final class SubscriptionWsTools {

   private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionWsTools.class);

   private SubscriptionWsTools() {
      // hide default constructor
   }

   /**
    * Create a notify message whose content depends on the data mode (DOM node or JAXB object).
    */
   public static Notify createNotifyMessage(final SubscriptionReferenceType subscriptionConsumerReference,
                                            final NotificationList notificationList,
                                            final ProducerReferenceType producerReference,
                                            final IDOMConverterHelper converterHelper,
                                            final DataMode dataMode) {
      // Stays null when marshalling fails or when the mode is neither DOM nor JAXB_OBJECT; both
      // cases are only logged, and the Notify is still built, with null content.
      Object notificationContent = null;
      if (DataMode.DOM.equals(dataMode)) {
         try {
            notificationContent = converterHelper.marshalNotificationList(notificationList);
         } catch (final HypervisorConversionException e) {
            LOGGER.error("unable to convert the notification list", e);
         }
      } else if (DataMode.JAXB_OBJECT.equals(dataMode)) {
         // JAXB mode hands over the list itself, which getNotificationListFromNotify later accepts
         // directly through its instanceof check.
         notificationContent = notificationList;
      } else {
         LOGGER.error("Unexpected dataMode=" + dataMode);
      }
      return WSNotificationTools.createNotifyMessage(subscriptionConsumerReference, notificationContent, producerReference);
   }

   /**
    * Create message from entity notification element type
    *
    * @param subscriptionConsumerReference
    * @param notificationElements
    * @param producerReference
    * @return notify message to be sent by the subscription
    */
   public static Notify createNotifyMessage(final SubscriptionReferenceType subscriptionConsumerReference,
                                            final Collection<EntityNotificationElementType> notificationElements,
                                            final ProducerReferenceType producerReference,
                                            final IDOMConverterHelper converterHelper,
                                            final DataMode dataMode) {
      final NotificationList notificationList = new NotificationList();
      // An empty collection gives a Notify carrying an empty list, not a null content.
      notificationList.getEntityNotificationElement().addAll(notificationElements);
      return createNotifyMessage(subscriptionConsumerReference, notificationList, producerReference, converterHelper, dataMode);
   }

   /**
    * EXTRACT a NotificationListType from a NotifyMessage, by unmarshalling the anyContent XML content.
    *
    * @param notifyMsgIn
    *           NotifyMessage from notify Web Service
    * @return NotificationList
    */
   public static NotificationList getNotificationListFromNotify(final Notify notifyMsgIn,
                                                                IDOMConverterHelper converterHelper) throws NotifyGlobalException {
      NotificationList notificationList = null;
      try {
         // Null content here covers a Notify with no holders, a null first holder or a missing
         // message; all three end in the same exception below.
         final Object anyContent = getContent(notifyMsgIn);
         if (anyContent instanceof NotificationList) {
            notificationList = (NotificationList) anyContent;
         } else if (anyContent instanceof Node) {
            // DOM content is unmarshalled back through the same helper type that marshalled it on
            // the sending side.
            notificationList = converterHelper.unMarshaltoNotificationList((Node) anyContent);
         } else if (anyContent == null) {
            throw new NotifyGlobalException("Cannot extract NotificationList from Notify");
         } else {
            throw new NotifyGlobalException("Notify : unexpected type of anyContent" + anyContent.getClass());
         }
      } catch (final HypervisorConversionException e) {
         // Conversion failures are rewrapped so callers only have to handle NotifyGlobalException.
         throw new NotifyGlobalException(e);
      }

      return notificationList;
   }

   private static Object getContent(Notify notify) {
      Object toReturn = null;
      List<NotificationMessageHolderType> holders = notify.getNotificationMessage();
      if ((holders != null) && (!holders.isEmpty())) {
         // Any holders after the first are ignored.
         NotificationMessageHolderType holder = holders.get(0);
         if ((holder != null) && (holder.getMessage() != null)) {
            toReturn = holder.getMessage().getAny();

         }
      }
      return toReturn;
   }
}
