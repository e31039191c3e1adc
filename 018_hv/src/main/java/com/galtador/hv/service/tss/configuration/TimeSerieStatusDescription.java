package com.galtador.hv.service.tss.configuration;

/**
 * This class describes a time serie status.
 */
public class TimeSerieStatusDescription {

    /**
     * The status name.
     */
    private final String _statusName;

    /**
     * The unit.
     */
    private final String _unit;

    /**
     * The constructor.
     * @param statusName The status name.
     * @param unit The unit.
     */
    public TimeSerieStatusDescription(final String statusName, final String unit) {
        // Both values are kept as given; null is not rejected.
        _statusName = statusName;
        _unit = unit;
    }

    /**
     * Returns the status name.
     * @return The status name.
     */
    public String getStatusName() {
        return _statusName;
    }

    /**
     * Returns the unit.
     * @return The unit.
     */
    public String getUnit() {
        return _unit;
    }
}
