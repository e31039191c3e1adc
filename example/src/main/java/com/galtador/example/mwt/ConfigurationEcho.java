package com.galtador.example.mwt;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Reads a UI configuration document (any root element of the 001_galtador packages) with their
 * JAXB context and writes it back to standard output. Any unexpected element stops the read.
 */
public final class ConfigurationEcho {

   /** Every package of 001_galtador that holds an ObjectFactory; their root elements do not clash. */
   static final String PACKAGES = String.join(":",
         "com.galtador.hv.mwt.conf.chart",
         "com.galtador.hv.mwt.conf.common",
         "com.galtador.hv.mwt.conf.computers",
         "com.galtador.hv.mwt.conf.dashboard",
         "com.galtador.hv.mwt.conf.entitytypespec",
         "com.galtador.hv.mwt.conf.genericdatagrid",
         "com.galtador.hv.mwt.conf.opm.mapping",
         "com.galtador.hv.mwt.conf.opm.permission",
         "com.galtador.hv.mwt.conf.situationview.animation",
         "com.galtador.hv.mwt.conf.situationview.brick",
         "com.galtador.hv.mwt.conf.situationview.gis",
         "com.galtador.hv.mwt.conf.situationview.graphic",
         "com.galtador.hv.mwt.conf.situationview.symbol",
         "com.galtador.hv.mwt.conf.situationview.view",
         "com.galtador.hv.mwt.conf.situationview.zoom",
         "com.galtador.hv.mwt.conf.soundserver",
         "com.galtador.hv.mwt.conf.subscription_data_source",
         "com.galtador.hv.mwt.conf.ts_data_source",
         "com.galtador.hypervisor.mwt.core.util.cmdpanel",
         "com.galtador.hypervisor.mwt.core.util.config.jaxb",
         "com.galtador.hypervisor.mwt.core.util.histopanel",
         "com.galtador.hypervisor.mwt.core.util.infopanel",
         "com.galtador.hypervisor.mwt.core.util.matrix",
         "com.galtador.hypervisor.mwt.core.util.navtree",
         "com.galtador.hypervisor.mwt.core.util.soppanel",
         "com.galtador.mwt.webapplayout");

   private ConfigurationEcho() {
   }

   public static void main(String[] args) throws JAXBException {
      if (args.length != 1) {
         System.err.println("usage: ConfigurationEcho <configuration.xml>");
         System.exit(2);
      }
      JAXBContext context = JAXBContext.newInstance(PACKAGES, ConfigurationEcho.class.getClassLoader());
      Unmarshaller unmarshaller = context.createUnmarshaller();
      unmarshaller.setEventHandler(event -> false);
      // maestroHMIConfiguration and WebappLayoutConfiguration come back as a JAXBElement, which
      // the marshaller writes as it is.
      Object document = unmarshaller.unmarshal(new File(args[0]));
      // Written with the context of the document's own package, so only its namespaces appear.
      Package own = JAXBIntrospector.getValue(document).getClass().getPackage();
      Marshaller marshaller = JAXBContext.newInstance(own.getName(), ConfigurationEcho.class.getClassLoader())
            .createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      marshaller.marshal(document, System.out);
   }

}
