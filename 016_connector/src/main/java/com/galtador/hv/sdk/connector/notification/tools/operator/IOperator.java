/*
 * A marker interface for subscription criteria; it declares no methods.
 */
package com.galtador.hv.sdk.connector.notification.tools.operator;

public interface IOperator {

}
