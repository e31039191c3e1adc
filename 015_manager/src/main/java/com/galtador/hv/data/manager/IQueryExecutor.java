/*
 * Runs a query list against a cache of wrapped entities and returns the matching entities. The
 * second form also limits the results to one group id, and EntityManager always passes isExposed
 * as true.
 */
package com.galtador.hv.data.manager;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.data.manager.wrap.EntityWrapper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;

import java.util.Set;

public interface IQueryExecutor {

	<T extends AbstractEntityStatusesType> Set<T> select(QueryList queries, IMapFacade<String, EntityWrapper<T>> entityCache, boolean isExposed);

	<T extends AbstractEntityStatusesType> Set<T> select(QueryList queries, String groupId, IMapFacade<String, EntityWrapper<T>> entityCache, boolean isExposed);

}
