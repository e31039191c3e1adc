/*
 * Tests that build notification lists, operation requests and responses, and a test-only equipment
 * entity, write them to XML through a MarshallersPool and read them back, checking that the values
 * survive. The helpers notificationList, element and string assemble the fixtures, and roundTrip
 * marshals to a string and unmarshals with the validation flag set. One test clears an entity id
 * and expects the validating read to fail with a message naming 'id', while a read without
 * validation accepts the same text. The last test adds this test package and an extra schema to
 * the pool so the nested EquipmentStatuses type can be written and also parsed from a hand-written
 * document that selects it by xsi:type.
 */
package com.galtador.hv.data_v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;

import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.data_v1.alarm.AlarmDisconnectionType;
import com.galtador.hv.data_v1.alarm.attribute.StateAttributeType;
import com.galtador.hv.data_v1.alarm.operation.AlarmAckRequest;
import com.galtador.hv.data_v1.alarm.operation.AlarmAckResponse;
import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.equipment.AbstractEquipmentStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;

/**
 * Data documents go through MarshallersPool, validated against the schemas of catalog/jaxb-catalog.xml.
 */
class DataDocumentsTest {

   private static final String CATALOG = "catalog/jaxb-catalog.xml";

   /** The smallest concrete equipment, listed in this package's jaxb.index and in equipment-statuses-test.xsd. */
   @XmlType(name = "EquipmentStatusesType", namespace = "http://www.galtador.com/hv/data-v1/test")
   public static class EquipmentStatuses extends AbstractEquipmentStatusesType {
      /**
       * This subclass adds no members, so only the inherited id and the inherited attributes such
       * as isOutOfService are written for it.
       */
      private static final long serialVersionUID = 1L;
   }

   /**
    * The second unmarshal argument is true, so every round trip also passes schema validation; the
    * result type comes from the caller's variable.
    */
   private static <T> T roundTrip(MarshallersPool pool, Object object) throws Exception {
      return pool.unmarshal(new StreamSource(new StringReader(pool.marshalToString(object))), true);
   }

   /**
    * The tests read the two elements back by position: index 0 is the inserted connection and
    * index 1 is the updated alarm.
    */
   private static NotificationList notificationList() throws Exception {
      final ConnectionType connection = new ConnectionType();
      connection.setId("connection-1");
      connection.setServiceOwnerID(string("service-A"));
      final IntAttributeType previous = new IntAttributeType();
      previous.setValue(3);
      connection.setNbAliveNodesPrevious(previous);

      final AlarmDisconnectionType alarm = new AlarmDisconnectionType();
      alarm.setId("alarm-1");
      final StateAttributeType state = new StateAttributeType();
      state.setValue("PA");
      alarm.setState(state);
      final DateTimeAttributeType date = new DateTimeAttributeType();
      // A fixed instant, so the test can assert the year of the value read back.
      date.setValue(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-05-01T10:00:00Z"));
      alarm.setApparitionDate(date);
      final MapStringByStringAttributeType text = new MapStringByStringAttributeType();
      final MapStringByStringAttributeType.Entry entry = new MapStringByStringAttributeType.Entry();
      entry.setKey("en");
      entry.setValue("link down");
      // getEntry returns the live list, so adding to it is the only way to store an entry; the
      // alarm text ends up with the single pair whose value is "link down".
      text.getEntry().add(entry);
      alarm.setAlarmText(text);

      final NotificationList list = new NotificationList();
      list.getEntityNotificationElement().add(element(connection, ElementModificationType.INSERT));
      list.getEntityNotificationElement().add(element(alarm, ElementModificationType.UPDATE));
      return list;
   }

   /**
    * The parameter is the shared entity base class, so connections, alarms and the test equipment
    * can all be wrapped by this one helper.
    */
   private static EntityNotificationElementType element(com.galtador.hv.data_v1.entity.AbstractEntityStatusesType entity,
         ElementModificationType type) {
      final EntityNotificationElementType element = new EntityNotificationElementType();
      element.setEntity(entity);
      element.setModificationType(type);
      return element;
   }

   private static StringAttributeType string(String value) {
      final StringAttributeType attribute = new StringAttributeType();
      attribute.setValue(value);
      return attribute;
   }

   @Test
   void notificationListOfEntitiesIsValidatedAndReadBack() throws Exception {
      final MarshallersPool pool = new MarshallersPool(NotificationList.class.getPackage().getName(), CATALOG);

      final NotificationList read = roundTrip(pool, notificationList());

      assertEquals(2, read.getEntityNotificationElement().size());
      // These casts rely on the insertion order kept by notificationList, with the connection
      // first.
      final ConnectionType connection = (ConnectionType) read.getEntityNotificationElement().get(0).getEntity();
      assertEquals("connection-1", connection.getId());
      assertEquals("service-A", connection.getServiceOwnerID().getValue());
      assertEquals(3, connection.getNbAliveNodesPrevious().getValue());
      final AlarmDisconnectionType alarm = (AlarmDisconnectionType) read.getEntityNotificationElement().get(1).getEntity();
      assertEquals("PA", alarm.getState().getValue());
      // Only the year is compared, not the full calendar value.
      assertEquals(2024, alarm.getApparitionDate().getValue().getYear());
      assertEquals("link down", alarm.getAlarmText().getEntry().get(0).getValue());
   }

   @Test
   void operationRequestAndResponseAreValidatedAndReadBack() throws Exception {
      // This pool is built from the operation package, where the request and response classes
      // live, and is separate from the notification pool.
      final MarshallersPool pool = new MarshallersPool(AlarmAckRequest.class.getPackage().getName(), CATALOG);

      final AlarmAckRequest request = new AlarmAckRequest();
      request.setId("request-1");
      request.setOperatorID("operator");
      request.setEntityID("alarm-1");
      request.setServiceOwnerID("service-A");
      request.setAcknowledgementDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-05-01T10:00:00Z"));
      final AlarmAckRequest readRequest = roundTrip(pool, request);
      assertEquals("alarm-1", readRequest.getEntityID());

      final AlarmAckResponse response = new AlarmAckResponse();
      response.setId("request-1");
      response.setStatus(ResponseStatusTypeEnum.SUCCESS);
      final AlarmAckResponse readResponse = roundTrip(pool, response);
      assertEquals(ResponseStatusTypeEnum.SUCCESS, readResponse.getStatus());
   }

   @Test
   void entityWithoutIdIsRefusedWithTheValidationMessage() throws Exception {
      final MarshallersPool pool = new MarshallersPool(NotificationList.class.getPackage().getName(), CATALOG);
      final NotificationList list = notificationList();
      // This clears the id of the first element, the connection. marshalToString still produces a
      // document, so the refusal comes only from the validating read.
      list.getEntityNotificationElement().get(0).getEntity().setId(null);
      final String xml = pool.marshalToString(list);

      final HypervisorConversionException refused = assertThrows(HypervisorConversionException.class,
            () -> pool.unmarshal(new StreamSource(new StringReader(xml)), true));
      // The message is also passed as the assertion text, so a failure shows what the validator
      // reported.
      assertTrue(refused.getMessage().contains("'id'"), refused.getMessage());

      // without validation the same document is read
      final NotificationList read = pool.unmarshal(new StreamSource(new StringReader(xml)), false);
      // Both elements are still present, so a missing id does not drop its element when validation
      // is off.
      assertEquals(2, read.getEntityNotificationElement().size());
   }

   @Test
   void equipmentOutOfServiceIsWrittenAndReadInTheAttributeNamespace() throws Exception {
      // The colon-separated context path joins the notification package and this test package, so
      // the nested EquipmentStatuses type can be bound. The extra schema name points validation at
      // the file that declares it.
      final MarshallersPool pool = new MarshallersPool(NotificationList.class.getPackage().getName() + ":"
            + DataDocumentsTest.class.getPackage().getName(), CATALOG, "equipment-statuses-test.xsd");
      final EquipmentStatuses equipment = new EquipmentStatuses();
      equipment.setId("equipment-1");
      final BooleanAttributeType outOfService = new BooleanAttributeType();
      outOfService.setValue(true);
      equipment.setIsOutOfService(outOfService);
      final NotificationList list = new NotificationList();
      list.getEntityNotificationElement().add(element(equipment, ElementModificationType.UPDATE));

      final NotificationList read = roundTrip(pool, list);
      // The cast succeeds only if the concrete test type, not just its base class, came back from
      // the round trip.
      assertTrue(((EquipmentStatuses) read.getEntityNotificationElement().get(0).getEntity()).getIsOutOfService().isValue());

      // This hand-written document chooses the concrete entity through xsi:type and places
      // isOutOfService in the attribute namespace. Because it is read with validation, it checks
      // that the schemas accept this form.
      final String xml = "<l:notificationList xmlns:l='http://www.vendor.example/hv/data-v1/notification/list'"
            + " xmlns='http://www.vendor.example/hv/data-v1/notification' xmlns:a='http://www.galtador.com/hv/data-v1/attribute'"
            + " xmlns:t='http://www.galtador.com/hv/data-v1/test' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
            + "<entityNotificationElement modificationType='INSERT'><entity xsi:type='t:EquipmentStatusesType' id='equipment-2'>"
            + "<a:isOutOfService value='false' timestamp='0'/></entity></entityNotificationElement></l:notificationList>";
      final NotificationList document = pool.unmarshal(new StreamSource(new StringReader(xml)), true);
      final EquipmentStatuses documentEquipment = (EquipmentStatuses) document.getEntityNotificationElement().get(0).getEntity();
      assertNotNull(documentEquipment.getIsOutOfService());
      // assertNotNull shows the attribute was read, and this line shows its false text came
      // through as false.
      assertFalse(documentEquipment.getIsOutOfService().isValue());
   }
}
