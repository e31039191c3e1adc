/*
 * Uses one DataHelper, built with its no-argument constructor, in both tests. It lists the
 * declared status names of entity classes, by class or by name, and gets and sets attribute values
 * with timestamps. It also resolves classes from XML QNames and converts notification lists to DOM
 * nodes and back. Unknown classes, and members that are not attributes, raise
 * EntityManipulationException.
 */
package com.galtador.hv.data.tools.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.common.tools.XMLTool;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

/**
 * The data helper as the connector creates it: entity introspection, attribute access, QName lookup, DOM conversion.
 */
class DataHelperTest {

    /**
     * Shared by both tests; each builds its own entities, so neither relies on what the other
     * leaves.
     */
    private static DataHelper helper_;

    @BeforeAll
    static void createHelper() {
        helper_ = new DataHelper();
    }

    @Test
    void describesEntitiesAndConvertsNotificationLists() throws Exception {
        // Area statuses declare only online; the connection list, asked for by class name, has six
        // names.
        assertEquals(new HashSet<>(Arrays.asList("online")), helper_.getDeclaredStatusNames(AreaStatusesType.class));
        assertEquals(new HashSet<>(Arrays.asList("connectionState", "monitoredService", "nbAliveNodesCurrent", "nbAliveNodesPrevious",
                "nbAliveNodesMaximum", "serviceOwnerID")), helper_.getDeclaredStatusNames(ConnectionType.class.getName()));
        // After the lookups above, the helper's editor resolves ConnectionType by name.
        assertSame(ConnectionType.class, helper_.getBeanEditor().getClassFromName(ConnectionType.class.getName()));
        assertSame(AreaStatusesType.class, helper_.getClassFromQName(XMLTool.getQNameForType(AreaStatusesType.class)));

        ConnectionType connection = new ConnectionType();
        connection.setId("cnx-1");
        assertNull(helper_.getAttributeValue(connection, "nbAliveNodesCurrent"));
        // Sets value 4 with timestamp 1234, creating the attribute that read as null just before.
        helper_.setAttributeValue(connection, "nbAliveNodesCurrent", 4, 1234L);
        assertEquals(4, helper_.getAttributeValue(connection, "nbAliveNodesCurrent"));
        // getAttribute returns the attribute bean itself, so its timestamp can be checked.
        assertEquals(1234L, helper_.getAttribute(connection, "nbAliveNodesCurrent").getTimestamp());

        NotificationList list = new NotificationList();
        EntityNotificationElementType element = new EntityNotificationElementType();
        element.setEntity(connection);
        // Any modification type will do; the first constant is taken.
        element.setModificationType(ElementModificationType.values()[0]);
        list.getEntityNotificationElement().add(element);
        // The list goes to a DOM node and back; the entity's id and count must survive the round
        // trip.
        Node node = helper_.getDOMConverterHelper().marshalNotificationList(list);
        NotificationList back = helper_.getDOMConverterHelper().unMarshaltoNotificationList(node);
        ConnectionType backEntity = (ConnectionType) back.getEntityNotificationElement().get(0).getEntity();
        assertEquals("cnx-1", backEntity.getId());
        assertEquals(4, backEntity.getNbAliveNodesCurrent().getValue());
    }

    @Test
    void refusesUnknownClassesAndNonAttributeMembers() {
        // A local subclass the helper has never described is refused.
        class UnknownEntity extends AbstractEntityStatusesType {
            private static final long serialVersionUID = 1L;
        }
        assertThrows(EntityManipulationException.class, () -> helper_.getDeclaredStatusNames(UnknownEntity.class));
        assertThrows(EntityManipulationException.class, () -> helper_.getDeclaredStatusNames("x.Unknown"));
        ConnectionType connection = new ConnectionType();
        connection.setId("cnx-2");
        // id is a plain member of the entity, not an attribute, so getAttribute refuses it just as
        // it refuses an unknown name.
        assertThrows(EntityManipulationException.class, () -> helper_.getAttribute(connection, "id"));
        assertThrows(EntityManipulationException.class, () -> helper_.getAttribute(connection, "noSuchMember"));
        assertTrue(helper_.getManagedPackages().contains(ConnectionType.class.getPackage().getName()));
    }
}
