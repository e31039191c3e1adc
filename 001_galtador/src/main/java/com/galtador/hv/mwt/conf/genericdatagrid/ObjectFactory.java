package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hv.mwt.conf.genericdatagrid package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.mwt.conf.genericdatagrid
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DefaultSortType }
     * 
     */
    public DefaultSortType createDefaultSortType() {
        // Each factory method returns a new instance with every field unset. The getters therefore
        // report defaults or null until values are assigned. Only concrete types appear here; the
        // abstract column bases cannot be created through this registry.
        return new DefaultSortType();
    }

    /**
     * Create an instance of {@link GenericDataGridConfiguration }
     * 
     */
    public GenericDataGridConfiguration createGenericDataGridConfiguration() {
        return new GenericDataGridConfiguration();
    }

    /**
     * Create an instance of {@link GridConfigurationType }
     * 
     */
    public GridConfigurationType createGridConfigurationType() {
        // For example, a fresh instance reports pageSize 20, displayPager true, scrollToSelection
        // false, hideSoundControl false and fastForwardPages 4 until its setters are called.
        return new GridConfigurationType();
    }

    /**
     * Create an instance of {@link SubjectType }
     * 
     */
    public SubjectType createSubjectType() {
        return new SubjectType();
    }

    /**
     * Create an instance of {@link OperationalSortsConfigurationType }
     * 
     */
    public OperationalSortsConfigurationType createOperationalSortsConfigurationType() {
        return new OperationalSortsConfigurationType();
    }

    /**
     * Create an instance of {@link TextEnumColumnType }
     * 
     */
    public TextEnumColumnType createTextEnumColumnType() {
        return new TextEnumColumnType();
    }

    /**
     * Create an instance of {@link TextTemplateColumnType }
     * 
     */
    public TextTemplateColumnType createTextTemplateColumnType() {
        return new TextTemplateColumnType();
    }

    /**
     * Create an instance of {@link DateColumnType }
     * 
     */
    public DateColumnType createDateColumnType() {
        return new DateColumnType();
    }

    /**
     * Create an instance of {@link HiddenColumnType }
     * 
     */
    public HiddenColumnType createHiddenColumnType() {
        return new HiddenColumnType();
    }

    /**
     * Create an instance of {@link HtmlEnumColumnType }
     * 
     */
    public HtmlEnumColumnType createHtmlEnumColumnType() {
        // The htmlItem list of the new object stays null until getHtmlItem is first called.
        return new HtmlEnumColumnType();
    }

    /**
     * Create an instance of {@link OperationalSortConfigurationType }
     * 
     */
    public OperationalSortConfigurationType createOperationalSortConfigurationType() {
        return new OperationalSortConfigurationType();
    }

    /**
     * Create an instance of {@link HtmlTemplateColumnType }
     * 
     */
    public HtmlTemplateColumnType createHtmlTemplateColumnType() {
        return new HtmlTemplateColumnType();
    }

    /**
     * Create an instance of {@link MessageColumnType }
     * 
     */
    public MessageColumnType createMessageColumnType() {
        return new MessageColumnType();
    }

    /**
     * Create an instance of {@link TextItemType }
     * 
     */
    public TextItemType createTextItemType() {
        return new TextItemType();
    }

    /**
     * Create an instance of {@link CustomColumnType }
     * 
     */
    public CustomColumnType createCustomColumnType() {
        return new CustomColumnType();
    }

    /**
     * Create an instance of {@link NumberColumnType }
     * 
     */
    public NumberColumnType createNumberColumnType() {
        return new NumberColumnType();
    }

    /**
     * Create an instance of {@link HtmlItemType }
     * 
     */
    public HtmlItemType createHtmlItemType() {
        return new HtmlItemType();
    }

    /**
     * Create an instance of {@link CriterionType }
     * 
     */
    public CriterionType createCriterionType() {
        return new CriterionType();
    }

    /**
     * Create an instance of {@link DefaultSortType.SimpleSort }
     * 
     */
    public DefaultSortType.SimpleSort createDefaultSortTypeSimpleSort() {
        // Constructed without an enclosing instance, so SimpleSort must remain a static nested
        // class of DefaultSortType.
        return new DefaultSortType.SimpleSort();
    }

    /**
     * Create an instance of {@link DefaultSortType.OperationalSort }
     * 
     */
    public DefaultSortType.OperationalSort createDefaultSortTypeOperationalSort() {
        // Also constructed without an enclosing instance, so OperationalSort must stay a static
        // nested class.
        return new DefaultSortType.OperationalSort();
    }

}
