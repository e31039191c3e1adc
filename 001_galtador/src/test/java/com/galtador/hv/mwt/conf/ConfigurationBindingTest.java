/*
 * Round-trips each sample configuration document and checks that nothing is lost. Each file is
 * parsed into a DOM, then unmarshalled with the JAXB context of its root class's package under a
 * handler that aborts on any event. The test checks the root type, marshals the result back to a
 * DOM and compares it with the original. documents supplies one case per file and parse loads it
 * from the classpath. normalize turns both trees into prefix-free strings, so only names,
 * attribute values, text and child order are compared.
 */
package com.galtador.hv.mwt.conf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMResult;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.galtador.hv.mwt.conf.chart.ChartConf;
import com.galtador.hv.mwt.conf.computers.ComputersPackageConfiguration;
import com.galtador.hv.mwt.conf.dashboard.DashboardConfs;
import com.galtador.hv.mwt.conf.genericdatagrid.GenericDataGridConfiguration;
import com.galtador.hv.mwt.conf.opm.mapping.ConfigurationOpmMapping;
import com.galtador.hv.mwt.conf.opm.permission.ConfigurationOpmPermission;
import com.galtador.hv.mwt.conf.situationview.animation.AnimationConfiguration;
import com.galtador.hv.mwt.conf.situationview.brick.Bricks;
import com.galtador.hv.mwt.conf.situationview.gis.GisConfigurations;
import com.galtador.hv.mwt.conf.situationview.graphic.GraphicConfiguration;
import com.galtador.hv.mwt.conf.situationview.symbol.SymbolConfiguration;
import com.galtador.hv.mwt.conf.situationview.view.ViewConfiguration;
import com.galtador.hv.mwt.conf.situationview.zoom.ZoomStrategyConfiguration;
import com.galtador.hv.mwt.conf.soundserver.SoundConfiguration;
import com.galtador.hypervisor.mwt.core.util.histopanel.HistoConfiguration;
import com.galtador.mwt.webapplayout.WebappLayoutConfiguration;

/**
 * The job of the UI configuration packages: a document of each root element binds with the JAXB
 * context of its own package and marshals back without loss.
 */
class ConfigurationBindingTest {

   /**
    * Each case gives the file under /mwt/, the expected root class, and whether unmarshalling
    * returns the root wrapped in a JAXBElement. JAXB does that for a root known through an element
    * declaration rather than through an annotated root class. Several packages name their root
    * Configuration, hence the qualified names.
    */
   static Stream<Arguments> documents() {
      return Stream.of(
            Arguments.of("chart.xml", ChartConf.class, false),
            Arguments.of("computers.xml", ComputersPackageConfiguration.class, false),
            Arguments.of("dashboard.xml", DashboardConfs.class, false),
            Arguments.of("entitytypespec.xml", com.galtador.hv.mwt.conf.entitytypespec.Configuration.class, true),
            Arguments.of("genericdatagrid.xml", GenericDataGridConfiguration.class, false),
            Arguments.of("opm-mapping.xml", ConfigurationOpmMapping.class, true),
            Arguments.of("opm-permission.xml", ConfigurationOpmPermission.class, true),
            Arguments.of("animation.xml", AnimationConfiguration.class, false),
            Arguments.of("brick.xml", Bricks.class, false),
            Arguments.of("gis.xml", GisConfigurations.class, false),
            Arguments.of("graphic.xml", GraphicConfiguration.class, false),
            Arguments.of("symbol.xml", SymbolConfiguration.class, false),
            Arguments.of("view.xml", ViewConfiguration.class, false),
            Arguments.of("zoom.xml", ZoomStrategyConfiguration.class, false),
            Arguments.of("soundserver.xml", SoundConfiguration.class, false),
            Arguments.of("cmdpanel.xml", com.galtador.hypervisor.mwt.core.util.cmdpanel.Configuration.class, true),
            Arguments.of("config.xml", com.galtador.hypervisor.mwt.core.util.config.jaxb.Configuration.class, true),
            Arguments.of("histopanel.xml", HistoConfiguration.class, true),
            Arguments.of("infopanel.xml", com.galtador.hypervisor.mwt.core.util.infopanel.Configuration.class, true),
            Arguments.of("matrix.xml", com.galtador.hypervisor.mwt.core.util.matrix.Configuration.class, true),
            Arguments.of("navtree.xml", com.galtador.hypervisor.mwt.core.util.navtree.Configuration.class, true),
            Arguments.of("soppanel.xml", com.galtador.hypervisor.mwt.core.util.soppanel.Configuration.class, true),
            Arguments.of("webapplayout.xml", WebappLayoutConfiguration.class, true));
   }

   @ParameterizedTest(name = "{0}")
   @MethodSource("documents")
   void documentBindsAndMarshalsBackWithoutLoss(String file, Class<?> rootType, boolean elementDecl) throws Exception {
      // One context per case, built from the root's package, so each document binds only against
      // the classes that package reaches.
      JAXBContext context = JAXBContext.newInstance(rootType.getPackage().getName(), rootType.getClassLoader());
      Document original = parse(file);

      Unmarshaller unmarshaller = context.createUnmarshaller();
      // Any unexpected element or unresolved type fails instead of being dropped.
      unmarshaller.setEventHandler(event -> false);
      // Unmarshalling from the parsed Document lets the same DOM serve as the reference in the
      // final comparison.
      Object bound = unmarshaller.unmarshal(original);
      assertEquals(elementDecl, bound instanceof JAXBElement, "root returned as JAXBElement");
      // getValue unwraps a JAXBElement and returns any other object as it is, so the type check
      // works for both kinds of root.
      assertInstanceOf(rootType, JAXBIntrospector.getValue(bound));

      DOMResult written = new DOMResult();
      // The object is marshalled as returned, wrapper included, so for a JAXBElement root the
      // element name and namespace come from the wrapper.
      context.createMarshaller().marshal(bound, written);
      // Both sides go through normalize, so differing prefixes, attribute order, namespace
      // declarations and indentation do not count as loss.
      assertEquals(normalize(original.getDocumentElement()),
            normalize(((Document) written.getNode()).getDocumentElement()));
   }

   static Document parse(String file) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed for getNamespaceURI and getLocalName, which normalize relies
      // on, to return values.
      factory.setNamespaceAware(true);
      // A missing resource gives a null stream, and parse throws IllegalArgumentException on it.
      try (InputStream in = ConfigurationBindingTest.class.getResourceAsStream("/mwt/" + file)) {
         return factory.newDocumentBuilder().parse(in);
      }
   }

   /**
    * Prefix-free form of an element: qualified names, sorted attributes without namespace
    * declarations, xsi:type values resolved to their namespace, trimmed text and child elements.
    */
   static String normalize(Element element) {
      // For example, element view in namespace N with attribute id='v' and no children gives
      // {N}view[{null}id=v](), since an unqualified attribute has a null namespace URI.
      StringBuilder out = new StringBuilder("{" + element.getNamespaceURI() + "}" + element.getLocalName() + "[");
      // A sorted set makes the result independent of attribute order.
      TreeSet<String> attributes = new TreeSet<>();
      NamedNodeMap map = element.getAttributes();
      for (int i = 0; i < map.getLength(); i++) {
         Attr attribute = (Attr) map.item(i);
         // Namespace declarations are dropped because the marshaller chooses its own prefixes and
         // where to declare them.
         if ("http://www.w3.org/2000/xmlns/".equals(attribute.getNamespaceURI())) {
            continue;
         }
         String value = attribute.getValue();
         if ("type".equals(attribute.getLocalName())
               && "http://www.w3.org/2001/XMLSchema-instance".equals(attribute.getNamespaceURI())) {
            // The xsi:type value is a QName, so for c:and the prefix c is looked up on this
            // element, giving {COMMON}and. With no colon, colon is -1, the null prefix looks up
            // the default namespace, and substring(0) keeps the whole value.
            int colon = value.indexOf(':');
            String prefix = colon < 0 ? null : value.substring(0, colon);
            value = "{" + element.lookupNamespaceURI(prefix) + "}" + value.substring(colon + 1);
         }
         attributes.add("{" + attribute.getNamespaceURI() + "}" + attribute.getLocalName() + "=" + value);
      }
      out.append(String.join(" ", attributes)).append("](");
      List<String> children = new ArrayList<>();
      // Children keep document order, since element order is part of the content.
      for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            children.add(normalize((Element) child));
         } else if (child.getNodeType() == Node.TEXT_NODE && !child.getNodeValue().isBlank()) {
            children.add(child.getNodeValue().trim());
         }
      }
      return out.append(String.join(",", children)).append(")").toString();
   }

}
