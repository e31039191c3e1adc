package com.galtador.hv.data_v1.histo.operation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * 
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.hv.data_v1.histo.operation
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.galtador.hv.data_v1.histo.operation
     * 
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link DateRangeFilterType }
     * 
     */
    public DateRangeFilterType createDateRangeFilterType() {
        // JAXB finds this registry when a context is built from the package name, and reaches the
        // bound classes, including the static nested ones below, through these methods. Removing a
        // method can leave that class unknown to such a context. Each method only calls the
        // no-argument constructor, so the new object has null references, zero ints and lists that
        // are created on first access.
        return new DateRangeFilterType();
    }

    /**
     * Create an instance of {@link AreaFilterType }
     * 
     */
    public AreaFilterType createAreaFilterType() {
        return new AreaFilterType();
    }

    /**
     * Create an instance of {@link ServiceOwnerFilterType }
     * 
     */
    public ServiceOwnerFilterType createServiceOwnerFilterType() {
        return new ServiceOwnerFilterType();
    }

    /**
     * Create an instance of {@link OperationFilterType }
     * 
     */
    public OperationFilterType createOperationFilterType() {
        return new OperationFilterType();
    }

    /**
     * Create an instance of {@link EntityFilterType }
     * 
     */
    public EntityFilterType createEntityFilterType() {
        return new EntityFilterType();
    }

    /**
     * Create an instance of {@link SearchMetadataType }
     * 
     */
    public SearchMetadataType createSearchMetadataType() {
        return new SearchMetadataType();
    }

    /**
     * Create an instance of {@link SearchResultType }
     * 
     */
    public SearchResultType createSearchResultType() {
        return new SearchResultType();
    }

    /**
     * Create an instance of {@link SearchResultMetadataType }
     * 
     */
    public SearchResultMetadataType createSearchResultMetadataType() {
        return new SearchResultMetadataType();
    }

    /**
     * Create an instance of {@link SearchResponse }
     * 
     */
    public SearchResponse createSearchResponse() {
        // No JAXBElement-returning methods are declared here. Only classes carrying
        // @XmlRootElement, such as SearchRequest and SearchResponse, can be passed to a Marshaller
        // directly as a document root. Other types must be nested inside one of them or wrapped by
        // the caller.
        return new SearchResponse();
    }

    /**
     * Create an instance of {@link HistorizeResponse }
     * 
     */
    public HistorizeResponse createHistorizeResponse() {
        return new HistorizeResponse();
    }

    /**
     * Create an instance of {@link SearchRequest }
     * 
     */
    public SearchRequest createSearchRequest() {
        return new SearchRequest();
    }

    /**
     * Create an instance of {@link SearchDescriptionType }
     * 
     */
    public SearchDescriptionType createSearchDescriptionType() {
        return new SearchDescriptionType();
    }

    /**
     * Create an instance of {@link HistorizeRequest }
     * 
     */
    public HistorizeRequest createHistorizeRequest() {
        return new HistorizeRequest();
    }

    /**
     * Create an instance of {@link OperationHistoDataType }
     * 
     */
    public OperationHistoDataType createOperationHistoDataType() {
        return new OperationHistoDataType();
    }

    /**
     * Create an instance of {@link CategoryFacetCountType }
     * 
     */
    public CategoryFacetCountType createCategoryFacetCountType() {
        return new CategoryFacetCountType();
    }

    /**
     * Create an instance of {@link CorrelationFilterType }
     * 
     */
    public CorrelationFilterType createCorrelationFilterType() {
        return new CorrelationFilterType();
    }

    /**
     * Create an instance of {@link FreeFacetCountType }
     * 
     */
    public FreeFacetCountType createFreeFacetCountType() {
        return new FreeFacetCountType();
    }

    /**
     * Create an instance of {@link SearchResultItemType }
     * 
     */
    public SearchResultItemType createSearchResultItemType() {
        return new SearchResultItemType();
    }

    /**
     * Create an instance of {@link FacetFieldType }
     * 
     */
    public FacetFieldType createFacetFieldType() {
        return new FacetFieldType();
    }

    /**
     * Create an instance of
     * {@link DateRangeFilterType.IntervalDateRange }
     * 
     */
    public DateRangeFilterType.IntervalDateRange createDateRangeFilterTypeIntervalDateRange() {
        // Nested types get their outer class name as a prefix, so IntervalDateRange becomes
        // createDateRangeFilterTypeIntervalDateRange. Keep that naming when adding a nested type
        // so the method names stay unique.
        return new DateRangeFilterType.IntervalDateRange();
    }

    /**
     * Create an instance of {@link AreaFilterType.AreaIDs }
     * 
     */
    public AreaFilterType.AreaIDs createAreaFilterTypeAreaIDs() {
        return new AreaFilterType.AreaIDs();
    }

    /**
     * Create an instance of
     * {@link ServiceOwnerFilterType.ServiceOwnerIDs }
     * 
     */
    public ServiceOwnerFilterType.ServiceOwnerIDs createServiceOwnerFilterTypeServiceOwnerIDs() {
        return new ServiceOwnerFilterType.ServiceOwnerIDs();
    }

    /**
     * Create an instance of {@link OperationFilterType.Types }
     * 
     */
    public OperationFilterType.Types createOperationFilterTypeTypes() {
        return new OperationFilterType.Types();
    }

    /**
     * Create an instance of {@link EntityFilterType.EntityTypes }
     * 
     */
    public EntityFilterType.EntityTypes createEntityFilterTypeEntityTypes() {
        return new EntityFilterType.EntityTypes();
    }

    /**
     * Create an instance of {@link EntityFilterType.EntityIDs }
     * 
     */
    public EntityFilterType.EntityIDs createEntityFilterTypeEntityIDs() {
        return new EntityFilterType.EntityIDs();
    }

    /**
     * Create an instance of {@link SearchMetadataType.Page }
     * 
     */
    public SearchMetadataType.Page createSearchMetadataTypePage() {
        return new SearchMetadataType.Page();
    }

    /**
     * Create an instance of {@link SearchMetadataType.Sort }
     * 
     */
    public SearchMetadataType.Sort createSearchMetadataTypeSort() {
        return new SearchMetadataType.Sort();
    }

    /**
     * Create an instance of {@link SearchMetadataType.Faceting }
     * 
     */
    public SearchMetadataType.Faceting createSearchMetadataTypeFaceting() {
        return new SearchMetadataType.Faceting();
    }

    /**
     * Create an instance of
     * {@link SearchResultType.SearchResultItems }
     * 
     */
    public SearchResultType.SearchResultItems createSearchResultTypeSearchResultItems() {
        return new SearchResultType.SearchResultItems();
    }

    /**
     * Create an instance of
     * {@link SearchResultMetadataType.FacetCounts }
     * 
     */
    public SearchResultMetadataType.FacetCounts createSearchResultMetadataTypeFacetCounts() {
        // Every call returns a fresh instance, and the factory holds no state of its own.
        return new SearchResultMetadataType.FacetCounts();
    }

}
