package com.galtador.hv.common.monitoring.interfaces.data;

/**
 * The type Statistic data abstract.
 */
public abstract class StatisticDataAbstract {

    /**
     * The constant CSV_DELIMITER.
     */
    protected static final String CSV_DELIMITER = ";";

    /**
     * The Type.
     */
    private final StatisticType type_;

    /**
     * The Component name.
     */
    private final String componentName_;
    
    /**
     * The Statistic name.
     */
    private final String statisticName_;
    
    /**
     * The Context.
     */
    private final String context_;

    /**
     * Instantiates a new Statistic data abstract.
     *
     * @param context       the context
     * @param type          the type
     * @param componentName the component name
     * @param statisticName the statistic name
     */
    public StatisticDataAbstract(final String context, final StatisticType type, final String componentName, final String statisticName) {
        // Fields are stored as given. The getters are final, so subclasses cannot change what the
        // shared columns show.
        super();
        this.context_ = context;
        this.type_ = type;
        this.componentName_ = componentName;
        this.statisticName_ = statisticName;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public final StatisticType getType() {
        return this.type_;
    }

    /**
     * Gets component name.
     *
     * @return the component name
     */
    public final String getComponentName() {
        return this.componentName_;
    }

    /**
     * Gets statistic name.
     *
     * @return the statistic name
     */
    public final String getStatisticName() {
        return this.statisticName_;
    }

    /**
     * Gets context.
     *
     * @return the context
     */
    public final String getContext() {
        return this.context_;
    }

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public abstract String toString();

    /**
     * Create default builder string builder.
     *
     * @return the string builder
     */
    protected final StringBuilder createDefaultBuilder() {
        // The first column is the time of formatting, not of collection, so two toString calls on
        // one object can differ there.
        final StringBuilder builder = new StringBuilder(128);

        // Default fields
        builder.append(System.currentTimeMillis());
        builder.append(CSV_DELIMITER);
        // A null context or name is written as the text null by StringBuilder.
        builder.append(this.getContext());
        builder.append(CSV_DELIMITER);
        builder.append(this.getComponentName());
        builder.append(CSV_DELIMITER);
        builder.append(this.getStatisticName());
        // The builder ends with a delimiter, so subclasses append their first data value directly.
        builder.append(CSV_DELIMITER);

        return builder;
    }
}
