package com.galtador.example.tss;

import com.galtador.hv.common.configuration.ConfigurationLoader;
import com.galtador.hv.data.tools.helper.DataHelper;
import com.galtador.hv.data.tools.helper.operation.OperationHelper;
import com.galtador.hv.service.tss.configuration.TSSConfiguration;
import com.galtador.hv.service.tss.configuration.TimeSerieConfiguration;
import com.galtador.hv.services.tss.configuration.StatusesDescription;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.TreeSet;

/**
 * Loads a time-series configuration directory through the system-configuration loader (006) and the time-series
 * configuration loader (018), then prints each part of the configuration.
 * <p>
 * Directory layout: {@code local.properties} and {@code system/instances/*.xml}, {@code system/mapping/*.xml} (the
 * system configuration), {@code tss_configuration.xml} and {@code tss_db.xml} (the time series). The time-series
 * loader looks its two files up on the context class path, so the directory is put there.
 */
public final class TimeSeriesConfigurationPrinter {

   private TimeSeriesConfigurationPrinter() {
   }

   public static void main(String[] args) throws Exception {
      if (args.length < 1 || args.length > 2) {
         System.err.println("usage: TimeSeriesConfigurationPrinter <directory> [number of parts]");
         System.exit(2);
      }
      File directory = new File(args[0]).getAbsoluteFile();
      int total = args.length == 2 ? Integer.parseInt(args[1]) : 1;

      ConfigurationLoader system = new ConfigurationLoader(directory.getPath(), new File(directory, "system").getPath(),
            new DataHelper(), new OperationHelper());
      ClassLoader previous = Thread.currentThread().getContextClassLoader();
      Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { directory.toURI().toURL() }, previous));
      com.galtador.hv.service.tss.configuration.ConfigurationLoader timeSeries =
            new com.galtador.hv.service.tss.configuration.ConfigurationLoader(system, () -> System.out.println("configuration changed"));
      try {
         System.out.println("instance " + system.getCurrentInstanceName() + ", " + system.getEntitiesAsMap().size() + " entities");
         for (int part = 1; part <= total; part++) {
            TSSConfiguration configuration = timeSeries.getConfigurationPart(part, total);
            System.out.println("part " + part + "/" + total + ": drain period " + configuration.getDrainPeriod() + " ms, "
                  + configuration.getTimeSerieConf().size() + " series");
            for (TimeSerieConfiguration series : configuration.getTimeSerieConf()) {
               StringBuilder statuses = new StringBuilder();
               for (StatusesDescription status : series.getStatuses()) {
                  statuses.append(' ').append(status.getValue()).append(status.getUnit() == null ? "" : " [" + status.getUnit() + "]");
               }
               System.out.println("  statuses:" + statuses + " / entities: " + new TreeSet<>(series.getEntities()));
            }
         }
      } finally {
         timeSeries.stop();
         system.shutdown();
         Thread.currentThread().setContextClassLoader(previous);
      }
   }
}
