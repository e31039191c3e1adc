/*
 * Declares a deprecated interface that has no members.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

@Deprecated
public interface IResourceSubscriptionIdResolver
{
}
