package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Chooses whether entities merge as a whole or field by field.
 */
public enum EntityMergeMode {
	/**
	 * Merge entities per global entity
	 */
	PER_GLOBAL_ENTITY,
	
	/**
	 * Merge entities per entity field
	 */
	PER_ENTITY_FIELD

}
