package com.galtador.hv.common.monitoring.interfaces.data;

/**
 * The type Jvm statistic.
 */
public final class JvmStatistic extends StatisticDataAbstract {

    /**
     * The Cpu usage.
     */
    private final float[] cpuUsage_;

    /**
     * The Memory usage.
     */
    private final long[] memoryUsage_;

    /**
     * The Thread usage.
     */
    private final int[] threadUsage_;

    /**
     * Instantiates a new Jvm statistic.
     *
     * @param context       the context
     * @param componentName the component
     * @param statisticName the statistic name
     * @param cpuUsage      the cpu usage
     * @param memoryUsage   the memory usage
     * @param threadUsage   the thread usage
     */
    public JvmStatistic(final String context, final String componentName, final String statisticName, final float[] cpuUsage,
                        final long[] memoryUsage, final int[] threadUsage) {
        super(context, StatisticType.JVM, componentName, statisticName);
        // Arrays are copied on the way in, and the getters copy them on the way out, so no caller
        // can change this object's contents. A null array throws here.
        this.cpuUsage_ = cpuUsage.clone();
        this.memoryUsage_ = memoryUsage.clone();
        this.threadUsage_ = threadUsage.clone();
    }

    /**
     * Get cpu usage float [ ].
     *
     * @return the float [ ]
     */
    public float[] getCpuUsage() {
        return this.cpuUsage_.clone();
    }

    /**
     * Get memory usage long [ ].
     *
     * @return the long [ ]
     */
    public long[] getMemoryUsage() {
        return this.memoryUsage_.clone();
    }

    /**
     * Get thread usage int [ ].
     *
     * @return the int [ ]
     */
    public int[] getThreadUsage() {
        return this.threadUsage_.clone();
    }

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // Needs at least two CPU and two thread entries, or an index exception is thrown. Every
        // memory entry is written: memory {10, 20} gives cpu0;cpu1;10;20;t0;t1.
        final StringBuilder sb = this.createDefaultBuilder();

        // Data
        sb.append(Math.round(this.getCpuUsage()[0]));
        sb.append(CSV_DELIMITER);

        sb.append(Math.round(this.getCpuUsage()[1]));
        sb.append(CSV_DELIMITER);

        for (final long value : this.getMemoryUsage()) {
            sb.append(value);
            sb.append(CSV_DELIMITER);
        }

        sb.append(this.getThreadUsage()[0]);
        sb.append(CSV_DELIMITER);

        sb.append(this.getThreadUsage()[1]);

        return sb.toString();
    }
}
