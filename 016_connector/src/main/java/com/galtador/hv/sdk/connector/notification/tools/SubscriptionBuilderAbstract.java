/*
 * Holds the base logic shared by subscription builders: input checks that reject null or empty
 * arguments, plugin lookup by id or by entity type, expansion of a type into concrete subclasses,
 * and conversion of criteria trees into query operators. Subclasses gather subscriptions and
 * supply buildFilters and reset. The public build method calls them in that order, so each build
 * returns the filters gathered since the previous one.
 */
package com.galtador.hv.sdk.connector.notification.tools;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.data.tools.bean.IBeanEditor;
import com.galtador.hv.sdk.connector.IConnectorTools;
import com.galtador.hv.sdk.connector.notification.tools.operator.And;
import com.galtador.hv.sdk.connector.notification.tools.operator.Equals;
import com.galtador.hv.sdk.connector.notification.tools.operator.IOperator;
import com.galtador.hv.sdk.connector.notification.tools.operator.In;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import org.slf4j.Logger;

public abstract class SubscriptionBuilderAbstract {

	/**
	 * All lookups go through this: the bean editor, the notification plugins, and the system
	 * configuration used by subclasses.
	 */
	private final IConnectorTools connectorTools_;

	public SubscriptionBuilderAbstract(final IConnectorTools connectorTools)
	{
		connectorTools_ = connectorTools;
	}

	protected IConnectorTools getConnectorTools()
	{
		return connectorTools_;
	}
	
	protected abstract List<FilterType> buildFilters();

	protected abstract void reset();

	/**
	 * Build a subscription list and reset the statutes of this builder. <br>
	 * 
	 * @return the list of filters built
	 */
	public final List<FilterType> build()
	{
		final List<FilterType> filters = buildFilters();
		// Runs after the filters are built, so the returned list is complete and the builder can
		// then be reused for a fresh set of subscriptions.
		reset();

		return filters;
	}

	public abstract Logger getLogger();

	/**
	 * Returns the Class.getName() form of each concrete supported subclass of the named type. A
	 * name the bean editor cannot resolve is an error. A resolved class with no concrete
	 * subclasses yields an empty set.
	 */
	protected Set<String> getConcreteSubType(final String type) throws HypervisorConversionException
	{
		final Set<String> concreteSubClass = new HashSet<String>();

		final IBeanEditor beanEditor = getConnectorTools().getDataHelper().getBeanEditor();
		final Class<?> clazz = beanEditor.getClassFromName(type);
		if(clazz != null)
		{
			final Collection<Class<?>> supportedSubClasses = beanEditor.getConcreteSupportedSubClasses(beanEditor
					.getClassFromName(type));
			for(final Class<?> supportedSubClass : supportedSubClasses)
			{
				concreteSubClass.add(supportedSubClass.getName());
			}
		}
		else
		{
			throw new HypervisorConversionException(type
					+ " is not a notification class or is not present in the current model.");
		}

		return concreteSubClass;
	}

	/**
	 * Only null is rejected. An empty set is valid and means the subscription has no criterion.
	 */
	protected void checkOperators(final Set<IOperator> operators) throws HypervisorConversionException
	{
		if(operators == null)
		{
			throw new HypervisorConversionException(
					"Cannot create subscription with a null operator set, the set can be empty but not null.");
		}
	}

	protected void checkType(final String entityType) throws HypervisorConversionException
	{
		if(entityType == null)
		{
			throw new HypervisorConversionException("Cannot create subscription with an null entity type.");
		}
		if(entityType.isEmpty())
		{
			throw new HypervisorConversionException("Cannot create subscription with an empty entity type.");
		}
	}

	/**
	 * Unlike operators, both null and empty id sets are rejected, because an empty set would have
	 * no ids to filter on.
	 */
	protected void checkIds(final Set<String> ids) throws HypervisorConversionException
	{
		if(ids == null)
		{
			throw new HypervisorConversionException("Cannot create subscription with an null id set.");
		}
		if(ids.isEmpty())
		{
			throw new HypervisorConversionException("Cannot create subscription with an empty id set.");
		}
	}

	/**
	 * At least one status is required. It becomes part of the select clause of every query.
	 */
	protected void checkStatuses(final Set<String> statuses) throws HypervisorConversionException
	{
		if(statuses == null)
		{
			throw new HypervisorConversionException("Cannot create subscription with an null statuses set.");
		}
		if(statuses.isEmpty())
		{
			throw new HypervisorConversionException("Cannot create subscription with an empty statuses set.");
		}
	}

	/**
	 * Turns a missing plugin into an exception instead of returning null, so callers never need to
	 * check the result.
	 */
	protected IPluginNB getPluginFromPluginId(final String pluginId) throws HypervisorConversionException
	{
		final IPluginNB toReturn = getConnectorTools().getNotificationTools().getPluginPerPluginId(pluginId);
		if(toReturn == null)
		{
			throw new HypervisorConversionException("Cannot find notification broker plugin with id: [" + pluginId
					+ "]");
		}

		return toReturn;
	}

	protected IPluginNB getPluginFromEntityType(final String entityType) throws HypervisorConversionException
	{
		final IPluginNB toReturn = getConnectorTools().getNotificationTools().getPluginPerEntityType(entityType);
		if(toReturn == null)
		{
			throw new HypervisorConversionException("Cannot find notification broker plugin for entity type: ["
					+ entityType + "]");
		}

		return toReturn;
	}

	/**
	 * Recursively maps Equals to an equality test and In to a membership test on the criterion's
	 * status name. And becomes the conjunction of both converted operands. Each call builds new
	 * elements.
	 */
	protected JAXBElement<? extends OperatorExprType> createOperator(final IOperator criterion)
			throws HypervisorConversionException
	{
		JAXBElement<? extends OperatorExprType> operator;

		if(criterion instanceof Equals)
		{
			final Equals equals = (Equals)criterion;

			operator = QueryTools.createEqualOperator(equals.getStatusName(), equals.getValue());
		}
		else if(criterion instanceof In)
		{
			final In in = (In)criterion;
			operator = QueryTools.createInOperator(in.getStatusName(), in.getValues());
		}
		else if(criterion instanceof And)
		{
			final And and = (And)criterion;
			operator = QueryTools.createAndOperator(createOperator(and.getFirstOperand()),
					createOperator(and.getSecondOperand()));
		}
		else
		{
			// Criteria of any other class are rejected, including unknown leaves nested inside an
			// And.
			throw new HypervisorConversionException("Unknown operator [" + criterion.getClass().getName() + "].");
		}

		return operator;
	}
}
