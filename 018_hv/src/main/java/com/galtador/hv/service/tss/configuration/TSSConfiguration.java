package com.galtador.hv.service.tss.configuration;

import com.galtador.hv.services.tss.configuration.DataBase;

import java.util.List;

/**
 * This class store all configuration information.
 */
public class TSSConfiguration {

    /**
     * The time series configuration list.
     */
    private List<TimeSerieConfiguration> _timeSerieConf;
    /**
     * The drain period in milliseconds.
     */
    private int _drainPeriod;

    /**
     * The database configuration.
     */
    private DataBase _dataBase;

    /**
     * The constructor.
     * @param timeSerieConf The time series configuration list.
     * @param dataBase The database configuration.
     * @param drainPeriod The drain period in milliseconds.
     */
    public TSSConfiguration(final List<TimeSerieConfiguration> timeSerieConf, final DataBase dataBase, final int drainPeriod) {
        // Keeps the given list itself, without copying it. The drain period is in milliseconds and
        // comes from the file, or 200 when unset.
        _timeSerieConf = timeSerieConf;
        _dataBase = dataBase;
        _drainPeriod = drainPeriod;
    }

    /**
     * Returns the database configuration.
     * @return the database configuration.
     */
    public DataBase getDataBase() {
        return _dataBase;
    }

    /**
     * Returns the time series configuration list.
     * @return the time series configuration list.
     */
    public List<TimeSerieConfiguration> getTimeSerieConf() {
        // Returns the held list itself, so changes made through it are visible to every holder of
        // this configuration.
        return _timeSerieConf;
    }

    /**
     * Returns the drain period in milliseconds.
     * @return the drain period in milliseconds.
     */
    public int getDrainPeriod() {
        return _drainPeriod;
    }
}
