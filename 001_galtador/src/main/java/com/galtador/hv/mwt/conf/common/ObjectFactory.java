package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.hv.mwt.conf.common package.
 * <p>An ObjectFactory allows you to programatically construct new
 * instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element
 * declarations and model groups. Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.mwt.conf.common
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CountersConfigurationType }
     */
    public CountersConfigurationType createCountersConfigurationType() {
        // The counter list stays null until getCounter is first called, which creates it empty.
        return new CountersConfigurationType();
    }

    /**
     * Create an instance of {@link EqualToType }
     */
    public EqualToType createEqualToType() {
        return new EqualToType();
    }

    /**
     * Create an instance of {@link ComputedStatusDataSourceType }
     */
    public ComputedStatusDataSourceType createComputedStatusDataSourceType() {
        return new ComputedStatusDataSourceType();
    }

    /**
     * Create an instance of {@link DifferentFromType }
     */
    public DifferentFromType createDifferentFromType() {
        return new DifferentFromType();
    }

    /**
     * Create an instance of {@link OlderThanType }
     */
    public OlderThanType createOlderThanType() {
        // The Duration value starts null and must be set with setValue before the element text
        // means anything. The same holds for YoungerThanType.
        return new OlderThanType();
    }

    /**
     * Create an instance of {@link YoungerThanType }
     */
    public YoungerThanType createYoungerThanType() {
        return new YoungerThanType();
    }

    /**
     * Create an instance of {@link GreaterThanEqualType }
     */
    public GreaterThanEqualType createGreaterThanEqualType() {
        return new GreaterThanEqualType();
    }

    /**
     * Create an instance of {@link LessThanEqualType }
     */
    public LessThanEqualType createLessThanEqualType() {
        return new LessThanEqualType();
    }

    /**
     * Create an instance of {@link Equals }
     */
    public Equals createEquals() {
        return new Equals();
    }

    /**
     * Create an instance of {@link PropertyDataSourceType }
     */
    public PropertyDataSourceType createPropertyDataSourceType() {
        return new PropertyDataSourceType();
    }

    /**
     * Create an instance of {@link LessThanType }
     */
    public LessThanType createLessThanType() {
        return new LessThanType();
    }

    /**
     * Create an instance of {@link StatusDataSourceType }
     */
    public StatusDataSourceType createStatusDataSourceType() {
        return new StatusDataSourceType();
    }

    /**
     * Create an instance of {@link In }
     */
    public In createIn() {
        return new In();
    }

    /**
     * Create an instance of {@link SoundConfigurationType }
     */
    public SoundConfigurationType createSoundConfigurationType() {
        return new SoundConfigurationType();
    }

    /**
     * Create an instance of {@link ColumnCounterCriterionType }
     */
    public ColumnCounterCriterionType createColumnCounterCriterionType() {
        // The returned criterion has a null columnName even though it is required, so set it
        // before marshalling a document that must validate.
        return new ColumnCounterCriterionType();
    }

    /**
     * Create an instance of {@link And }
     */
    public And createAnd() {
        // Both operands start null, and each must be set to an Operator subtype because both are
        // required.
        return new And();
    }

    /**
     * Create an instance of {@link GreaterThanType }
     */
    public GreaterThanType createGreaterThanType() {
        return new GreaterThanType();
    }

    /**
     * Create an instance of {@link CounterType }
     */
    public CounterType createCounterType() {
        // Scope and name start null although required, while soundThreshold and soundPriority read
        // as 1 until set.
        return new CounterType();
    }
}
