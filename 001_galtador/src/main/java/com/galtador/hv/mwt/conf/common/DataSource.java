/*
 * Abstract, empty root for data sources; XmlSeeAlso registers TimeSeriesDataSource and
 * SubscriptionDataSource with the JAXB context so that either can bind where a DataSource is
 * declared.
 */
package com.galtador.hv.mwt.conf.common;

import com.galtador.hv.mwt.conf.subscription_data_source.SubscriptionDataSource;
import com.galtador.hv.mwt.conf.ts_data_source.TimeSeriesDataSource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataSource")
@XmlSeeAlso({
        TimeSeriesDataSource.class,
        SubscriptionDataSource.class
})
public abstract class DataSource {


}
