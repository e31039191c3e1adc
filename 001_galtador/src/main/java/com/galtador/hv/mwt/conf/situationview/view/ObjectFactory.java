package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.galtador.hv.mwt.conf.situationview.view package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation
 * of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.mwt.conf.situationview.view
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ViewConfiguration }
     * 
     */
    public ViewConfiguration createViewConfiguration() {
        // JAXB finds the package's types through this @XmlRegistry class. Each method returns a
        // fresh instance with every field unset, so getters report their defaults.
        return new ViewConfiguration();
    }

    /**
     * Create an instance of {@link View }
     * 
     */
    public View createView() {
        return new View();
    }

    /**
     * Create an instance of {@link GeoView }
     * 
     */
    public GeoView createGeoView() {
        // A new GeoView has no layers and reads srs as "EPSG:4326" and units as UnitsEnum.DD until
        // they are set.
        return new GeoView();
    }

    /**
     * Create an instance of {@link AlarmSynthesisListCfg }
     * 
     */
    public AlarmSynthesisListCfg createAlarmSynthesisListCfg() {
        return new AlarmSynthesisListCfg();
    }

    /**
     * Create an instance of {@link GraphicEntry }
     * 
     */
    public GraphicEntry createGraphicEntry() {
        // A new GraphicEntry reads x and y as 0.0, and its required ids as null.
        return new GraphicEntry();
    }

    /**
     * Create an instance of {@link ImageLayer }
     * 
     */
    public ImageLayer createImageLayer() {
        return new ImageLayer();
    }

    /**
     * Create an instance of {@link AlarmSynthesisArea }
     * 
     */
    public AlarmSynthesisArea createAlarmSynthesisArea() {
        return new AlarmSynthesisArea();
    }

    /**
     * Create an instance of {@link AlarmSynthesisCfg }
     * 
     */
    public AlarmSynthesisCfg createAlarmSynthesisCfg() {
        return new AlarmSynthesisCfg();
    }

    /**
     * Create an instance of {@link GeoEntityEntry }
     * 
     */
    public GeoEntityEntry createGeoEntityEntry() {
        // GeoSymbolLayer holds this type under the entityEntry element name.
        return new GeoEntityEntry();
    }

    /**
     * Create an instance of {@link SymbolLayer }
     * 
     */
    public SymbolLayer createSymbolLayer() {
        // SymbolLayer and GeoSymbolLayer differ only in which class entityEntry binds to.
        return new SymbolLayer();
    }

    /**
     * Create an instance of {@link EntityShapeEntry }
     * 
     */
    public EntityShapeEntry createEntityShapeEntry() {
        return new EntityShapeEntry();
    }

    /**
     * Create an instance of {@link Controls }
     * 
     */
    public Controls createControls() {
        return new Controls();
    }

    /**
     * Create an instance of {@link AlarmSubscription }
     * 
     */
    public AlarmSubscription createAlarmSubscription() {
        return new AlarmSubscription();
    }

    /**
     * Create an instance of {@link ClusteringOptions }
     * 
     */
    public ClusteringOptions createClusteringOptions() {
        return new ClusteringOptions();
    }

    /**
     * Create an instance of {@link RasterLayer }
     * 
     */
    public RasterLayer createRasterLayer() {
        // A new RasterLayer reads tiled and transparent as true and format as IMAGE_PNG.
        return new RasterLayer();
    }

    /**
     * Create an instance of {@link ClusteringRules }
     * 
     */
    public ClusteringRules createClusteringRules() {
        return new ClusteringRules();
    }

    /**
     * Create an instance of {@link AlarmRepresentations }
     * 
     */
    public AlarmRepresentations createAlarmRepresentations() {
        return new AlarmRepresentations();
    }

    /**
     * Create an instance of {@link EntitiesShapesEntry }
     * 
     */
    public EntitiesShapesEntry createEntitiesShapesEntry() {
        // The list is empty until children are added, even though the schema requires at least
        // one.
        return new EntitiesShapesEntry();
    }

    /**
     * Create an instance of {@link VectorEntry }
     * 
     */
    public VectorEntry createVectorEntry() {
        return new VectorEntry();
    }

    /**
     * Create an instance of {@link AlarmConfiguration }
     * 
     */
    public AlarmConfiguration createAlarmConfiguration() {
        return new AlarmConfiguration();
    }

    /**
     * Create an instance of {@link AlarmRepresentation }
     * 
     */
    public AlarmRepresentation createAlarmRepresentation() {
        return new AlarmRepresentation();
    }

    /**
     * Create an instance of {@link VectorLayer }
     * 
     */
    public VectorLayer createVectorLayer() {
        return new VectorLayer();
    }

    /**
     * Create an instance of {@link TransformableEntry }
     * 
     */
    public TransformableEntry createTransformableEntry() {
        // TransformableEntry is concrete, so it can be created directly as well as through its
        // subclasses.
        return new TransformableEntry();
    }

    /**
     * Create an instance of {@link AlarmSynthesis }
     * 
     */
    public AlarmSynthesis createAlarmSynthesis() {
        return new AlarmSynthesis();
    }

    /**
     * Create an instance of {@link GeoSymbolLayer }
     * 
     */
    public GeoSymbolLayer createGeoSymbolLayer() {
        return new GeoSymbolLayer();
    }

    /**
     * Create an instance of {@link EntityEntry }
     * 
     */
    public EntityEntry createEntityEntry() {
        // SymbolLayer holds this type under the entityEntry element name.
        return new EntityEntry();
    }

    /**
     * Create an instance of {@link ClusteringEntityType }
     * 
     */
    public ClusteringEntityType createClusteringEntityType() {
        return new ClusteringEntityType();
    }

    /**
     * Create an instance of {@link ClusteringParameters }
     * 
     */
    public ClusteringParameters createClusteringParameters() {
        return new ClusteringParameters();
    }

    /**
     * Create an instance of {@link ClusteringRuleType }
     * 
     */
    public ClusteringRuleType createClusteringRuleType() {
        return new ClusteringRuleType();
    }

}
