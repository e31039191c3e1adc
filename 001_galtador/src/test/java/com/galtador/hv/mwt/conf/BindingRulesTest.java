/*
 * Checks how the generated configuration classes bind, using small inline XML documents. It covers
 * abstract sources and operators resolved through xsi:type across packages, one element name
 * mapping to different classes by its parent, absent attributes read as defaults, and enumeration
 * literals. Every document goes through unmarshal, which builds a JAXB context from the root
 * class's package and aborts on the first validation event. A binding gap therefore shows up as an
 * UnmarshalException rather than as a silently dropped element. animationWithSources and rule
 * assemble the animation documents from source fragments.
 */
package com.galtador.hv.mwt.conf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

import com.galtador.hv.mwt.conf.common.And;
import com.galtador.hv.mwt.conf.common.ComputedStatusDataSourceType;
import com.galtador.hv.mwt.conf.common.Equals;
import com.galtador.hv.mwt.conf.common.In;
import com.galtador.hv.mwt.conf.common.PropertyDataSourceType;
import com.galtador.hv.mwt.conf.common.StatusDataSourceType;
import com.galtador.hv.mwt.conf.dashboard.DashboardConfs;
import com.galtador.hv.mwt.conf.dashboard.MethodType;
import com.galtador.hv.mwt.conf.genericdatagrid.GenericDataGridConfiguration;
import com.galtador.hv.mwt.conf.situationview.animation.AnimationConfiguration;
import com.galtador.hv.mwt.conf.situationview.animation.AnimationRule;
import com.galtador.hv.mwt.conf.situationview.graphic.GraphicConfiguration;
import com.galtador.hv.mwt.conf.situationview.graphic.SvgText;
import com.galtador.hv.mwt.conf.situationview.graphic.VerticalAlignment;
import com.galtador.hv.mwt.conf.situationview.view.EntityEntry;
import com.galtador.hv.mwt.conf.situationview.view.GeoEntityEntry;
import com.galtador.hv.mwt.conf.situationview.view.GeoSymbolLayer;
import com.galtador.hv.mwt.conf.situationview.view.SymbolLayer;
import com.galtador.hv.mwt.conf.situationview.view.UnitsEnum;
import com.galtador.hv.mwt.conf.situationview.view.ViewConfiguration;

/**
 * The rules the binding rests on: abstract types resolved through xsi:type (across packages), the
 * element name choosing the class where a list maps names, and enumeration literals.
 */
class BindingRulesTest {

   /**
    * These are the namespaces the documents bind to; the xsi one lets an xsi:type attribute name a
    * concrete subtype, and prefix c in xsi:type values resolves to COMMON.
    */
   private static final String ANIMATION = "http://www.galtador.com/hv/mwt/conf/situationview/animation";
   private static final String COMMON = "http://www.galtador.com/hv/mwt/conf/common";
   private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

   /**
    * The context is built from the root's package name alone, so classes in other packages bind
    * only if that package's classes reach them.
    */
   private static <T> T unmarshal(Class<T> root, String xml) throws JAXBException {
      Unmarshaller unmarshaller = JAXBContext.newInstance(root.getPackage().getName(), root.getClassLoader())
            .createUnmarshaller();
      // Returning false stops unmarshalling at the first event of any severity, and the stop
      // surfaces as an UnmarshalException thrown to the test.
      unmarshaller.setEventHandler(event -> false);
      // root.cast throws ClassCastException if the root comes back wrapped in a JAXBElement, so
      // this helper suits only roots returned as the object itself, as the roots used here are.
      return root.cast(unmarshaller.unmarshal(new StreamSource(new StringReader(xml))));
   }

   /**
    * The animation namespace is the default and prefixes c and xsi are bound on the root, so a
    * rule source can write xsi:type='c:...'; the sources string goes in unchanged inside
    * animationRules.
    */
   private static String animationWithSources(String sources) {
      return "<animationConfiguration xmlns='" + ANIMATION + "' xmlns:c='" + COMMON + "' xmlns:xsi='" + XSI
            + "'><animationRules>" + sources + "</animationRules></animationConfiguration>";
   }

   /**
    * Each rule holds the given source element followed by a fixed sourceType of INT, with the
    * source placed first.
    */
   private static String rule(String source) {
      return "<animationRule>" + source + "<sourceType>INT</sourceType></animationRule>";
   }

   @Test
   void attributeDataSourcesResolveThroughXsiTypeFromAnotherPackage() throws Exception {
      // Each of the three rules names a different concrete type from the common package, while the
      // context was built from the animation package.
      AnimationConfiguration configuration = unmarshal(AnimationConfiguration.class, animationWithSources(
            rule("<source xsi:type='c:propertyDataSourceType' name='ZONE'/>")
                  + rule("<source xsi:type='c:statusDataSourceType' name='STATE'/>")
                  + rule("<source xsi:type='c:computedStatusDataSourceType' name='LOAD' statusComputerName='load'/>")));
      // Rules keep document order, so indexes 0, 1 and 2 match the three sources as written.
      List<AnimationRule> rules = configuration.getAnimationRules().getAnimationRule();
      assertInstanceOf(PropertyDataSourceType.class, rules.get(0).getSource());
      // assertInstanceOf returns the cast source, so the name is read through the concrete
      // subclass.
      assertEquals("STATE", assertInstanceOf(StatusDataSourceType.class, rules.get(1).getSource()).getName());
      assertEquals("load",
            assertInstanceOf(ComputedStatusDataSourceType.class, rules.get(2).getSource()).getStatusComputerName());
   }

   @Test
   void abstractSourceWithoutOrWithUnknownXsiTypeIsRejected() {
      // With no xsi:type the element would have to be the abstract source type itself, so
      // unmarshalling fails.
      assertThrows(UnmarshalException.class, () -> unmarshal(AnimationConfiguration.class,
            animationWithSources(rule("<source name='STATE'/>"))));
      // A type name the context does not know raises an event too, which the strict handler turns
      // into an exception.
      assertThrows(UnmarshalException.class, () -> unmarshal(AnimationConfiguration.class,
            animationWithSources(rule("<source xsi:type='c:alarmDataSourceType' name='STATE'/>"))));
   }

   @Test
   void operatorTreeResolvesThroughXsiType() throws Exception {
      // The root here is in the genericDataGrid namespace under prefix g, and the criteria tree is
      // built from common operators: an and whose operands are an equals and an in.
      GenericDataGridConfiguration grid = unmarshal(GenericDataGridConfiguration.class,
            "<g:genericDataGridConfiguration xmlns:g='http://www.galtador.com/hv/mwt/conf/genericDataGrid'"
                  + " xmlns:c='" + COMMON + "' xmlns:xsi='" + XSI + "'><g:subject><g:criteria xsi:type='c:and'>"
                  + "<c:firstOperand xsi:type='c:equals' status='STATE' value='ACTIVE'/>"
                  + "<c:secondOperand xsi:type='c:in' status='PRIORITY'><c:value>1</c:value><c:value>2</c:value>"
                  + "</c:secondOperand></g:criteria></g:subject></g:genericDataGridConfiguration>");
      // Each level of the tree is checked for its concrete class before its children are read.
      And and = assertInstanceOf(And.class, grid.getSubject().getCriteria());
      Equals equals = assertInstanceOf(Equals.class, and.getFirstOperand());
      assertEquals("STATE", equals.getStatus());
      assertEquals("ACTIVE", equals.getValue());
      // The repeated value elements of in bind to a list in document order, giving ["1", "2"].
      assertEquals(List.of("1", "2"), assertInstanceOf(In.class, and.getSecondOperand()).getValue());
   }

   @Test
   void entityEntryElementBindsByLayerKind() throws Exception {
      // The same element name entityEntry sits under a symbolLayer both in a view and in a
      // geoView; the enclosing view decides which class it becomes.
      ViewConfiguration configuration = unmarshal(ViewConfiguration.class,
            "<viewConfiguration xmlns='http://www.galtador.com/hv/mwt/conf/situationview/view'>"
                  + "<view id='v' resolution='1' maxExtent='0 0 1 1' resolutionReference='1'>"
                  + "<symbolLayer name='s' type='OVERLAY'><entityEntry symbolId='y' entityId='E' x='3' y='4'/></symbolLayer></view>"
                  + "<geoView id='g' resolution='1' maxExtent='0 0 1 1' resolutionReference='1'>"
                  + "<symbolLayer name='s' type='OVERLAY'><entityEntry symbolId='y' entityId='E'/></symbolLayer></geoView>"
                  + "</viewConfiguration>");
      SymbolLayer plain = (SymbolLayer) configuration.getView().getLayers().get(0);
      // Attribute x='3' binds to a double and reads as 3.0.
      assertEquals(3.0, assertInstanceOf(EntityEntry.class, plain.getEntries().get(0)).getX());
      GeoSymbolLayer geo = (GeoSymbolLayer) configuration.getGeoView().getLayers().get(0);
      // Comparing getClass with equals demands exactly GeoEntityEntry, where assertInstanceOf
      // would also accept a subclass.
      assertEquals(GeoEntityEntry.class, geo.getEntries().get(0).getClass());
   }

   @Test
   void transformAttributesLeftOutReadAsNoTransform() throws Exception {
      // Only anchorTy is written on the entry; anchorTx is left out.
      ViewConfiguration configuration = unmarshal(ViewConfiguration.class,
            "<viewConfiguration xmlns='http://www.galtador.com/hv/mwt/conf/situationview/view'>"
                  + "<geoView id='g' resolution='1' maxExtent='0 0 1 1' resolutionReference='1'>"
                  + "<symbolLayer name='s' type='OVERLAY'><entityEntry symbolId='y' entityId='E' anchorTy='2'/></symbolLayer>"
                  + "</geoView></viewConfiguration>");
      GeoSymbolLayer geo = (GeoSymbolLayer) configuration.getGeoView().getLayers().get(0);
      GeoEntityEntry entry = (GeoEntityEntry) geo.getEntries().get(0);
      // The missing anchorTx reads as 0.0, the same as writing zero, while anchorTy gives 2.0.
      assertEquals(0.0, entry.getAnchorTx());
      assertEquals(2.0, entry.getAnchorTy());
   }

   @Test
   void enumerationLiteralsMapToConstants() throws Exception {
      // The first svgText sets verticalAlignment to top and the second leaves it out.
      GraphicConfiguration graphic = unmarshal(GraphicConfiguration.class,
            "<graphicConfiguration xmlns='http://www.galtador.com/hv/mwt/conf/situationview/graphic'>"
                  + "<graphic id='g'><root><svgText initValue='a' verticalAlignment='top'/><svgText initValue='b'/>"
                  + "</root></graphic></graphicConfiguration>");
      List<?> texts = graphic.getGraphic().getRoot().getChildNodes();
      assertEquals(VerticalAlignment.TOP, ((SvgText) texts.get(0)).getVerticalAlignment());
      // The absent attribute reads as CENTER, the getter's fallback.
      assertEquals(VerticalAlignment.CENTER, ((SvgText) texts.get(1)).getVerticalAlignment());

      // fromValue maps a schema literal to its constant and value() gives the literal back; for
      // UnitsEnum the literal is lower case, dd, unlike the constant name.
      assertEquals(UnitsEnum.DD, UnitsEnum.fromValue("dd"));
      assertEquals("dd", UnitsEnum.DD.value());
      assertEquals(MethodType.TIME_SERIES, MethodType.fromValue("TIME_SERIES"));
      // Lookup is case-sensitive, so DD, the constant's name but not its literal, throws; middle
      // is no literal of VerticalAlignment and throws too.
      assertThrows(IllegalArgumentException.class, () -> UnitsEnum.fromValue("DD"));
      assertThrows(IllegalArgumentException.class, () -> VerticalAlignment.fromValue("middle"));
   }

   @Test
   void unknownEnumerationLiteralIsLeftUnset() throws Exception {
      // Without the schema nothing rejects a misspelt literal, even with a strict event handler:
      // the attribute reads as absent, so a getter with a default returns that default.
      DashboardConfs dashboards = unmarshal(DashboardConfs.class,
            "<dashboardConfs xmlns='http://www.galtador.com/hv/mwt/conf/dashboard'>"
                  + "<dashboardConf id='d' dataSelectionMethod='LATEST'/></dashboardConfs>");
      // The rest of the element still binds, so only the unknown literal is lost.
      assertEquals("d", dashboards.getDashboardConf().get(0).getId());
      // LATEST matches no MethodType literal, so the field stays null.
      assertNull(dashboards.getDashboardConf().get(0).getDataSelectionMethod());

      ViewConfiguration view = unmarshal(ViewConfiguration.class,
            "<viewConfiguration xmlns='http://www.galtador.com/hv/mwt/conf/situationview/view'>"
                  + "<view id='v' resolution='1' maxExtent='0 0 1 1' resolutionReference='1' units='km'/>"
                  + "</viewConfiguration>");
      // km is not a units literal, so units reads as the getter's default, M.
      assertEquals(UnitsEnum.M, view.getView().getUnits());
   }

}
