/*
 * Runs EntityManager over maps from an in-process CacheContainer. Entities are inserted under
 * group names, updated attribute by attribute by timestamp, deleted through a delete log, selected
 * with QueryList filters, and cleaned up when a group fails or revalidates. The manager method
 * builds a fresh container for each manager, and the connection builder stamps every attribute of
 * an entity with one timestamp. Refused merges surface as EntityManipulationException, and query
 * results are compared as sets of ids.
 */
package com.galtador.hv.data.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtador.hv.cachelayer.configuration.MapLocalConfig;
import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.helper.DataHelper;
import com.galtador.hv.data_v1.area.AreaStatusesType;
import com.galtador.hv.data_v1.attribute.BooleanAttributeType;
import com.galtador.hv.data_v1.attribute.IntAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.connection.ConnectionType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The entity store over local cache maps: writes merged by timestamp, delete log, queries and clean-up.
 */
class EntityManagerTest {

    /**
     * Built once for the class and shared by every manager the tests create.
     */
    private static DataHelper dataHelper_;

    /**
     * The container of the last manager built, shut down after each test.
     */
    private CacheContainer container_;

    @BeforeAll
    static void createHelper() {
        dataHelper_ = new DataHelper();
    }

    @AfterEach
    void shutdown() {
        // Null when a test ends before any manager was built.
        if (container_ != null) {
            container_.shutdown();
        }
    }

    /**
     * Registers a local map under the name and one under the name plus "-delete-log". It then
     * hands the container's map factory, the shared helper and the given modes to a manager of the
     * same name; the other arguments are null.
     */
    private <T extends AbstractEntityStatusesType> EntityManager<T> manager(final String name, final ExecutionMode mode, final CleanUpMode cleanUpMode) {
        container_ = new CacheContainer();
        container_.addObjectConfiguration(new MapLocalConfig(name, null));
        container_.addObjectConfiguration(new MapLocalConfig(name + "-delete-log", null));
        return new EntityManager<T>(name, container_.getMapFactory(), dataHelper_, null, mode, cleanUpMode, null);
    }

    /**
     * Builds a ConnectionType whose node count and service, when not null, are valid and carry the
     * same timestamp; a null leaves that attribute unset.
     */
    private static ConnectionType connection(final String id, final Integer nodes, final String service, final long timestamp) {
        ConnectionType entity = new ConnectionType();
        entity.setId(id);
        if (nodes != null) {
            IntAttributeType attribute = new IntAttributeType();
            attribute.setValue(nodes);
            attribute.setTimestamp(timestamp);
            attribute.setValid(true);
            entity.setNbAliveNodesCurrent(attribute);
        }
        if (service != null) {
            StringAttributeType attribute = new StringAttributeType();
            attribute.setValue(service);
            attribute.setTimestamp(timestamp);
            attribute.setValid(true);
            entity.setMonitoredService(attribute);
        }
        return entity;
    }

    /**
     * Wraps one where clause in a select-all query from "connections", the form every connection
     * select and clean-up below uses.
     */
    private static QueryList query(final JAXBElement<? extends OperatorExprType> where) {
        return QueryTools.createQueryList(Collections.singletonList(QueryTools.createQuery(QueryTools.createSelectWildCardClause(),
                QueryTools.createFromClause("connections"), QueryTools.createWhereClause(where))));
    }

    /**
     * Reduces results to ids, so the assertions depend neither on set order nor on entity
     * equality.
     */
    private static Set<String> ids(final Set<? extends AbstractEntityStatusesType> entities) {
        return entities.stream().map(AbstractEntityStatusesType::getId).collect(Collectors.toSet());
    }

    @Test
    void insertsUpdatesSelectsDeletesAndCleansUp() throws Exception {
        EntityManager<ConnectionType> manager = manager("connections", ExecutionMode.STANDARD, CleanUpMode.SUBSCRIPTION_FAILURE);
        // c1 and c2 belong to group g1, c3 to g2; every attribute is stamped 100.
        manager.insert(connection("c1", 1, "svc-a", 100), "g1");
        manager.insert(connection("c2", 2, "svc-b", 100), "g1");
        manager.insert(connection("c3", 3, "svc-b", 100), "g2");

        // attribute by attribute: the newer count replaces, the older service is ignored
        ConnectionType update = connection("c1", 5, null, 200);
        // The stored attributes carry 100: the count here carries 200 and the service 50.
        update.setMonitoredService(connection("c1", null, "old", 50).getMonitoredService());
        MergeResult<ConnectionType> merged = manager.update(update);
        // The merge result keeps the entity as it was before, with count 1.
        assertEquals(1, merged.getPreviousEntity().getNbAliveNodesCurrent().getValue());
        assertEquals(5, manager.getEntity("c1").getNbAliveNodesCurrent().getValue());
        assertEquals("svc-a", manager.getEntity("c1").getMonitoredService().getValue());

        // Values are matched against the string in the query: svc-b selects c2 and c3, and "5"
        // matches the updated integer count of c1.
        assertEquals(new HashSet<>(Arrays.asList("c2", "c3")), ids(manager.select(query(QueryTools.createEqualOperator("monitoredService", "svc-b")))));
        assertEquals(Collections.singleton("c1"), ids(manager.select(query(QueryTools.createEqualOperator("nbAliveNodesCurrent", "5")))));
        // Ids absent from the store, such as c9, are simply not returned.
        assertEquals(new HashSet<>(Arrays.asList("c1", "c3")), ids(manager.select(query(QueryTools.createInOperator("id", Arrays.asList("c1", "c3", "c9"))))));
        // Both conditions must hold: every entity has the ConnectionType class name, and only the
        // count 3 of c3 is in the list.
        assertEquals(Collections.singleton("c3"), ids(manager.select(query(QueryTools.createAndOperator(
                QueryTools.createEqualOperator("type", ConnectionType.class.getName()), QueryTools.createInOperator("nbAliveNodesCurrent", Arrays.asList("3", "4")))))));
        NotificationList asList = manager.selectAsNotificationList(query(QueryTools.createEqualOperator("id", "c2")));
        assertEquals("c2", asList.getEntityNotificationElement().get(0).getEntity().getId());

        // Deleting at timestamp 300 returns c2 as it was, and the entity can no longer be read.
        MergeResult<ConnectionType> deleted = manager.delete(connection("c2", 2, "svc-b", 300));
        assertEquals("c2", deleted.getPreviousEntity().getId());
        assertNull(manager.getEntity("c2"));

        // a failed group: its transient entities are deleted and reported
        NotificationList cleaned = manager.cleanUpEntities(query(QueryTools.createEqualOperator("monitoredService", "svc-b")), "g2", 400, GroupState.GROUP_FAILURE);
        // At 400, of the entities matching svc-b only c3 is left, and it belongs to g2. It comes
        // back as one DELETE element with its count invalid, while c1 of g1 is kept.
        assertEquals(1, cleaned.getEntityNotificationElement().size());
        assertEquals(ElementModificationType.DELETE, cleaned.getEntityNotificationElement().get(0).getModificationType());
        assertFalse(((ConnectionType) cleaned.getEntityNotificationElement().get(0).getEntity()).getNbAliveNodesCurrent().isValid());
        assertNull(manager.getEntity("c3"));
        assertNotNull(manager.getEntity("c1"));
    }

    @Test
    void entityOfTwoGroupsIsRemovedOnceBothAreCleanedUp() throws Exception {
        EntityManager<ConnectionType> manager = manager("groups", ExecutionMode.STANDARD, CleanUpMode.SUBSCRIPTION_FAILURE);
        // c1 is inserted twice, under g1 at 100 and under g2 at 200.
        manager.insert(connection("c1", 1, "svc", 100), "g1");
        manager.insert(connection("c1", 2, "svc", 200), "g2");
        QueryList byId = query(QueryTools.createEqualOperator("id", "c1"));

        // the failure of one group leaves the entity to the other, whose failure removes it
        assertEquals(1, manager.cleanUpEntities(byId, "g1", 300, GroupState.GROUP_FAILURE).getEntityNotificationElement().size());
        // Cleaning g1 still reports c1, but it stays stored because g2 holds it.
        assertNotNull(manager.getEntity("c1"));
        // Cleaning g2 then reports it and removes it.
        assertEquals(1, manager.cleanUpEntities(byId, "g2", 400, GroupState.GROUP_FAILURE).getEntityNotificationElement().size());
        assertNull(manager.getEntity("c1"));
    }

    @Test
    void mergesByTimestampAndRefusesIncoherentUpdates() throws Exception {
        EntityManager<ConnectionType> manager = manager("merge", ExecutionMode.STANDARD, CleanUpMode.SUBSCRIPTION_FAILURE);
        // The single stored c1 has count 1 and service svc, both at 100.
        manager.insert(connection("c1", 1, "svc", 100), "g");

        // same timestamp, other validity: replaces
        ConnectionType invalid = connection("c1", 1, null, 100);
        invalid.getNbAliveNodesCurrent().setValid(false);
        // No exception here, unlike the value clash below.
        manager.update(invalid);
        assertFalse(manager.getEntity("c1").getNbAliveNodesCurrent().isValid());

        // same timestamp and validity, other value: incoherent, the cache keeps its entry
        ConnectionType incoherent = connection("c1", null, "other", 100);
        // The exception message names the entity id c1.
        EntityManipulationException error = assertThrows(EntityManipulationException.class, () -> manager.update(incoherent));
        assertTrue(error.getMessage().contains("c1"));
        assertEquals("svc", manager.getEntity("c1").getMonitoredService().getValue());

        // a newer timestamp with the same value changes nothing for updateRaw, another value does
        assertNull(manager.updateRaw(connection("c1", null, "svc", 150)).getMergedEntity());
        // At 150 the value svc equals the stored one, so updateRaw reports no merged entity; at
        // 160, svc2 differs and becomes the merged value.
        assertEquals("svc2", manager.updateRaw(connection("c1", null, "svc2", 160)).getMergedEntity().getMonitoredService().getValue());

        // an entity of another class under the same id can't be merged
        EntityManager<AbstractEntityStatusesType> mixed = manager("mixed", ExecutionMode.STANDARD, CleanUpMode.SUBSCRIPTION_FAILURE);
        mixed.insert(connection("x", 1, null, 100), "g");
        AreaStatusesType area = new AreaStatusesType();
        area.setId("x");
        assertThrows(EntityManipulationException.class, () -> mixed.update(area));
    }

    @Test
    void deleteLogDropsOlderWritesAndPartialEntriesStayHidden() throws Exception {
        EntityManager<ConnectionType> manager = manager("log", ExecutionMode.STANDARD, CleanUpMode.SUBSCRIPTION_FAILURE);
        manager.insert(connection("c1", 1, null, 100), "g");
        // Records the deletion of c1 at 100.
        manager.delete(connection("c1", 1, null, 100));

        // Writes stamped 90 and 99, older than the delete at 100, leave nothing readable.
        manager.insert(connection("c1", 2, null, 90), "g");
        assertNull(manager.getEntity("c1"));
        manager.update(connection("c1", 2, null, 99));
        assertNull(manager.getEntity("c1"));

        // an update of an unknown entity is kept partially and is not selected until inserted
        manager.update(connection("c1", 3, null, 120));
        // Stamped 120, after the delete, the update is kept: getEntity sees it, a query does not.
        assertEquals(3, manager.getEntity("c1").getNbAliveNodesCurrent().getValue());
        assertTrue(manager.select(query(QueryTools.createEqualOperator("id", "c1"))).isEmpty());
        // Inserting c1 makes the same entry selectable.
        manager.insert(connection("c1", 3, null, 120), "g");
        assertEquals(Collections.singleton("c1"), ids(manager.select(query(QueryTools.createEqualOperator("id", "c1")))));
    }

    @Test
    void upToDateModeFillsMissingAttributesAndCleanUpInvalidatesConfiguredEntities() throws Exception {
        EntityManager<ConnectionType> manager = manager("full", ExecutionMode.UP_TO_DATE, CleanUpMode.SUBSCRIPTION_FAILURE);
        manager.insert(connection("c1", 1, "svc", 100), "g");
        ConnectionType partial = connection("c1", 2, null, 200);
        // In UP_TO_DATE mode, this insert of c1 without a service gets the stored service copied
        // into the passed object itself, which is why partial is checked afterwards.
        manager.insert(partial, "g");
        assertEquals("svc", partial.getMonitoredService().getValue());

        // A second manager for area entities, whose query names "areas" in the from clause.
        EntityManager<AreaStatusesType> areas = manager("areas", ExecutionMode.STANDARD, CleanUpMode.SUBSCRIPTION_FAILURE);
        AreaStatusesType area = new AreaStatusesType();
        area.setId("a1");
        BooleanAttributeType online = new BooleanAttributeType();
        online.setValue(true);
        online.setTimestamp(100);
        online.setValid(true);
        area.setOnline(online);
        areas.insert(area, "g");
        QueryList all = QueryTools.createQueryList(Collections.singletonList(QueryTools.createQuery(QueryTools.createSelectWildCardClause(),
                QueryTools.createFromClause("areas"), QueryTools.createWhereClause(QueryTools.createEqualOperator("online", "true")))));
        // At 200, cleaning group g invalidates online and reports an UPDATE, where the connection
        // clean-up above reported a DELETE; a1 stays stored.
        NotificationList cleaned = areas.cleanUpEntities(all, "g", 200, GroupState.GROUP_FAILURE);
        assertEquals(ElementModificationType.UPDATE, cleaned.getEntityNotificationElement().get(0).getModificationType());
        assertFalse(areas.getEntity("a1").getOnline().isValid());
        // the store still selects invalidated attributes, flagged as such
        assertFalse(areas.select(all).iterator().next().getOnline().isValid());
        // a revalidated group is cleaned only in removal mode
        assertTrue(areas.cleanUpEntities(all, "g", 300, GroupState.GROUP_REVALID).getEntityNotificationElement().isEmpty());
    }
}
