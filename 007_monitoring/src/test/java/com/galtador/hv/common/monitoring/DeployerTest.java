/*
 * Deploys monitoring through Deployer.deploy, polls getStatistic for up to 10 s until the value is
 * computed, and always undeploys in finally. One test waits for the JVM statistic of this process;
 * the other increments and decrements a counter and checks its record string.
 */
package com.galtador.hv.common.monitoring;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;

import org.junit.jupiter.api.Test;

import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.monitoring.interfaces.data.CounterStatistic;
import com.galtador.hv.common.monitoring.interfaces.data.JvmStatistic;

/**
 * The benchmark as the connector deploys it: the JVM statistics, CPU usage included, are computed
 * on their period.
 */
class DeployerTest {

   @Test
   void deployComputesTheJvmStatistics() throws Exception {
      IMonitoring monitoring = Deployer.deploy(60000, true, 100);
      try {
         // The RuntimeMXBean name is the key the JVM statistic is stored under.
         String pid = ManagementFactory.getRuntimeMXBean().getName();
         long end = System.currentTimeMillis() + 10000;
         while (monitoring.getStatistic("JVM", pid) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
         }
         JvmStatistic jvm = (JvmStatistic) monitoring.getStatistic("JVM", pid);
         // The null check sits inside the assertion so a timeout fails with its message instead of
         // an exception.
         assertTrue(jvm != null && jvm.getMemoryUsage()[1] > 0, "no JVM statistic");
         assertTrue(jvm.getCpuUsage().length > 0);
      } finally {
         Deployer.undeploy(monitoring);
      }
   }

   @Test
   void counterRecordEndsWithTheCurrentValue() throws Exception {
      IMonitoring monitoring = Deployer.deploy(60000, true, 60000);
      try {
         monitoring.increment("C", "hits", 2);
         monitoring.increment("C", "hits", 6);
         monitoring.decrement("C", "hits", 1);
         long end = System.currentTimeMillis() + 10000;
         CounterStatistic counter = (CounterStatistic) monitoring.getStatistic("C", "hits");
         // Counter changes may show up later, so the loop waits for 7, that is 2 + 6 - 1.
         while ((counter == null || counter.getValue() != 7) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            counter = (CounterStatistic) monitoring.getStatistic("C", "hits");
         }
         // values 2, 8, 7: minimum, maximum, rounded average, then the value
         assertTrue(counter.toString().endsWith(";C;hits;2;8;6;7"), counter.toString());
      } finally {
         Deployer.undeploy(monitoring);
      }
   }
}
