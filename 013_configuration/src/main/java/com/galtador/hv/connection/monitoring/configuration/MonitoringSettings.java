package com.galtador.hv.connection.monitoring.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing element: MonitoringSettings
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MonitoringSettings" )
public class MonitoringSettings
{

	/**
	 * Every attribute is an optional wrapper type. Null means absent, and each getter substitutes
	 * its own default. setX(null) restores that default.
	 */
	@XmlAttribute( name = "logHeartBeatSent", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Boolean	logHeartBeatSent;
	@XmlAttribute( name = "logHeartBeatReceived", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Boolean	logHeartBeatReceived;
	@XmlAttribute( name = "logCacheOnStateChange", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Boolean	logCacheOnStateChange;
	@XmlAttribute( name = "timerPeriodSendBeat", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Long		timerPeriodSendBeat;
	@XmlAttribute( name = "timerPeriodCheckForActiveNodes", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Long		timerPeriodCheckForActiveNodes;
	@XmlAttribute( name = "serverSocketTimeout", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Integer	serverSocketTimeout;
	@XmlAttribute( name = "serverSocketBufferSize", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Integer	serverSocketBufferSize;
	@XmlAttribute( name = "ehcacheFilename", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected String	ehcacheFilename;
	@XmlAttribute( name = "messageSeparator", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected String	messageSeparator;
	@XmlAttribute( name = "staleTimeRatio", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Double	staleTimeRatio;
	@XmlAttribute( name = "staleTimeDelay", namespace = "http://www.galtador.com/hv/connection/monitoring/configuration" )
	protected Long		staleTimeDelay;

	/**
	 * Gets the value of the logHeartBeatSent property.
	 * 
	 */
	public boolean isLogHeartBeatSent()
	{
		// The flag reads false unless the attribute is present and true.
		if ( logHeartBeatSent == null )
		{
			return false;
		}
		else
		{
			return logHeartBeatSent;
		}
	}

	/**
	 * Sets the value of the logHeartBeatSent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLogHeartBeatSent( Boolean value )
	{
		this.logHeartBeatSent = value;
	}

	/**
	 * Gets the value of the logHeartBeatReceived property.
	 * 
	 */
	public boolean isLogHeartBeatReceived()
	{
		if ( logHeartBeatReceived == null )
		{
			return false;
		}
		else
		{
			return logHeartBeatReceived;
		}
	}

	/**
	 * Sets the value of the logHeartBeatReceived property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLogHeartBeatReceived( Boolean value )
	{
		this.logHeartBeatReceived = value;
	}

	/**
	 * This defaults to true when absent, the opposite of the two heartbeat log flags above.
	 */
	public boolean isLogCacheOnStateChange()
	{
		if ( logCacheOnStateChange == null )
		{
			return true;
		}
		else
		{
			return logCacheOnStateChange;
		}
	}

	/**
	 * Passing null brings back the true default rather than turning the flag off.
	 */
	public void setLogCacheOnStateChange( Boolean value )
	{
		this.logCacheOnStateChange = value;
	}

	/**
	 * Gets the value of the timerPeriodSendBeat property.
	 * 
	 */
	public long getTimerPeriodSendBeat()
	{
		// Both timer periods default to 5000, so they read equal unless one is configured. Zero or
		// negative values are returned as given.
		if ( timerPeriodSendBeat == null )
		{
			return 5000L;
		}
		else
		{
			return timerPeriodSendBeat;
		}
	}

	/**
	 * Sets the value of the timerPeriodSendBeat property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setTimerPeriodSendBeat( Long value )
	{
		this.timerPeriodSendBeat = value;
	}

	/**
	 * Gets the value of the timerPeriodCheckForActiveNodes property.
	 * 
	 */
	public long getTimerPeriodCheckForActiveNodes()
	{
		if ( timerPeriodCheckForActiveNodes == null )
		{
			return 5000L;
		}
		else
		{
			return timerPeriodCheckForActiveNodes;
		}
	}

	/**
	 * Sets the value of the timerPeriodCheckForActiveNodes property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setTimerPeriodCheckForActiveNodes( Long value )
	{
		this.timerPeriodCheckForActiveNodes = value;
	}

	/**
	 * Gets the value of the serverSocketTimeout property.
	 * 
	 */
	public int getServerSocketTimeout()
	{
		// The default is 10000. A configured value is returned without range checks.
		if ( serverSocketTimeout == null )
		{
			return 10000;
		}
		else
		{
			return serverSocketTimeout;
		}
	}

	/**
	 * Sets the value of the serverSocketTimeout property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setServerSocketTimeout( Integer value )
	{
		this.serverSocketTimeout = value;
	}

	/**
	 * Gets the value of the serverSocketBufferSize property.
	 * 
	 */
	public int getServerSocketBufferSize()
	{
		// The default is 1024. A configured value is returned without range checks.
		if ( serverSocketBufferSize == null )
		{
			return 1024;
		}
		else
		{
			return serverSocketBufferSize;
		}
	}

	/**
	 * Sets the value of the serverSocketBufferSize property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setServerSocketBufferSize( Integer value )
	{
		this.serverSocketBufferSize = value;
	}

	/**
	 * Gets the value of the ehcacheFilename property.
	 * 
	 * @return default value equal to DefaultEhCache.xml
	 * 
	 */
	public String getEhcacheFilename()
	{
		// Only null falls back to the default file name. An empty string is returned as is.
		if ( ehcacheFilename == null )
		{
			return "DefaultEhCache.xml";
		}
		else
		{
			return ehcacheFilename;
		}
	}

	/**
	 * Sets the value of the ehcacheFilename property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEhcacheFilename( String value )
	{
		this.ehcacheFilename = value;
	}

	/**
	 * Gets the value of the messageSeparator property.
	 * 
	 * @return default value equal to ;
	 * 
	 */
	public String getMessageSeparator()
	{
		// Only null falls back to ";". An empty or multi-character separator is returned
		// unchanged.
		if ( messageSeparator == null )
		{
			return ";";
		}
		else
		{
			return messageSeparator;
		}
	}

	/**
	 * Sets the value of the messageSeparator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessageSeparator( String value )
	{
		this.messageSeparator = value;
	}

	/**
	 * Gets the value of the staleTimeRatio property.
	 * 
	 * @return default value equal to 1.5
	 * 
	 */
	public double getStaleTimeRatio()
	{
		// Only null falls back to 1.5. Negative values and NaN pass through unchanged.
		if ( staleTimeRatio == null )
		{
			return 1.5;
		}
		else
		{
			return staleTimeRatio;
		}
	}

	/**
	 * Sets the value of the staleTimeRatio property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setStaleTimeRatio( Double value )
	{
		this.staleTimeRatio = value;
	}

	/**
	 * Gets the value of the staleTimeDelay property.
	 * 
	 * @return default value equal to 100
	 * 
	 */
	public long getStaleTimeDelay()
	{
		// The default is 100 when the attribute is absent.
		if ( staleTimeDelay == null )
		{
			return 100L;
		}
		else
		{
			return staleTimeDelay;
		}
	}

	/**
	 * Sets the value of the staleTimeDelay property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setStaleTimeDelay( Long value )
	{
		this.staleTimeDelay = value;
	}

}
