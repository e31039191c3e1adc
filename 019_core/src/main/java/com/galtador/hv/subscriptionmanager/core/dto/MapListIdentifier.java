/*
 * Declares an empty serializable type with no fields or methods, marked deprecated.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;

@Deprecated
public class MapListIdentifier implements Serializable {

}
