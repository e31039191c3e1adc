package com.galtador.hv.cachelayer.tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This util class contains several usefull methods to test performances.
 *
 */
public final class PerfUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(PerfUtil.class);

    private static final long ONE_THOUSAND = 1000L;

    private static final long ONE_SECOND_NS = 1000L * 1000L * 1000L;

    private PerfUtil() {
    }

    /**
     * Write each details of test execution.
     *
     * @param summaryTitle
     *            Summary title for test execution.
     * @param timeStart
     *            Start of test, in nanoseconds.
     * @param timeStop
     *            Stop of test, in nanoseconds.
     * @param nbOperations
     *            Nb operations exectued in test.
     */
    public static void writeTestSummary(final String summaryTitle, final long timeStart, final long timeStop, final long nbOperations) {
        final boolean verbose = true;
        PerfUtil.writeTestSummary(summaryTitle, timeStart, timeStop, nbOperations, verbose);
    }

    /**
     * Write each details of test execution, according to verbose log or not.
     *
     * @param summaryTitle
     *            Summary title for test execution.
     * @param timeStart
     *            Start of test, in nanoseconds.
     * @param timeStop
     *            Stop of test, in nanoseconds.
     * @param nbOperations
     *            Nb operations exectued in test.
     * @param verbose
     *            Write in logger full details of test (nbOperations, nanoseconds elapsed, microseconds/msg and nb msg/s) or not.
     */
    public static void writeTestSummary(final String summaryTitle, final long timeStart, final long timeStop, final long nbOperations, final boolean verbose) {
        LOGGER.info("********************" + summaryTitle + "********************");
        long valueToCheck = 0;
        if (verbose) {
            LOGGER.info("nbOperations=" + nbOperations);
        }
        final long timeElapsed = timeStop - timeStart;
        if (verbose) {
            LOGGER.info("timeElapsed=" + timeElapsed);
        }
        valueToCheck = (nbOperations > 0) ? ((timeElapsed / nbOperations) / ONE_THOUSAND) : 0;
        if (verbose) {
            LOGGER.info("microSecondPerMsg=" + valueToCheck);
        }

        valueToCheck = (timeElapsed > 0) ? ((ONE_SECOND_NS * nbOperations) / (timeElapsed)) : 0;
        if (verbose) {
            LOGGER.info("nbMessagesPerSecond=" + valueToCheck);
        }
    }
}
