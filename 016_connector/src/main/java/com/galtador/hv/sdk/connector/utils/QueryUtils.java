package com.galtador.hv.sdk.connector.utils;

import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

/**
 * Query tools
 */
public class QueryUtils {


	/**
	 * Returns a string representing the given query list
	 * 
	 * @param queryList
	 * @return the concatenated dumps of all queries
	 */
	public static String dumpQueryList(QueryList queryList) {
		// Concatenates the QueryTools dumps in list order and adds no separator between queries.
		StringBuilder stringBuilder = new StringBuilder();
		for (QueryType query : queryList.getQuery()) {
			stringBuilder.append(QueryTools.dumpQuery(query));
		}
		return stringBuilder.toString();
	}

}
