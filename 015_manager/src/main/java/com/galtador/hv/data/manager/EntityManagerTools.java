/*
 * Builds the delete-log map name by appending a fixed suffix.
 */
package com.galtador.hv.data.manager;

public final class EntityManagerTools {

	private EntityManagerTools() {
		// nothing to do
	}

	public static String getDeleteLogCacheName(final String cacheNameId) {
		return cacheNameId + "-delete-log";
	}
}
