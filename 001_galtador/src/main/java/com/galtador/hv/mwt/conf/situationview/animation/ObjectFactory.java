package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry when a context is built from the package, so every bound type must have
 * a factory method here. Each method returns a fresh instance with all fields null, so getters
 * report schema defaults and list getters start empty.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.mwt.conf.situationview.animation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AnimationConfiguration }
     * 
     */
    public AnimationConfiguration createAnimationConfiguration() {
        return new AnimationConfiguration();
    }

    /**
     * Create an instance of {@link AnimationRules }
     * 
     */
    public AnimationRules createAnimationRules() {
        return new AnimationRules();
    }

    /**
     * Create an instance of {@link BlinkAnimation }
     * 
     */
    public BlinkAnimation createBlinkAnimation() {
        return new BlinkAnimation();
    }

    /**
     * Create an instance of {@link RangeBinding }
     * 
     */
    public RangeBinding createRangeBinding() {
        return new RangeBinding();
    }

    /**
     * Create an instance of {@link FillOpacityAnimation }
     * 
     */
    public FillOpacityAnimation createFillOpacityAnimation() {
        return new FillOpacityAnimation();
    }

    /**
     * Create an instance of {@link SvgRefAnimation }
     * 
     */
    public SvgRefAnimation createSvgRefAnimation() {
        return new SvgRefAnimation();
    }

    /**
     * Create an instance of {@link StrokeWidthAnimation }
     * 
     */
    public StrokeWidthAnimation createStrokeWidthAnimation() {
        return new StrokeWidthAnimation();
    }

    /**
     * Create an instance of {@link StrokeColorAnimation }
     * 
     */
    public StrokeColorAnimation createStrokeColorAnimation() {
        return new StrokeColorAnimation();
    }

    /**
     * Create an instance of {@link StrokeOpacityAnimation }
     * 
     */
    public StrokeOpacityAnimation createStrokeOpacityAnimation() {
        return new StrokeOpacityAnimation();
    }

    /**
     * Create an instance of {@link FillColorAnimation }
     * 
     */
    public FillColorAnimation createFillColorAnimation() {
        return new FillColorAnimation();
    }

    /**
     * Create an instance of {@link AbstractBinding }
     * 
     */
    public AbstractBinding createAbstractBinding() {
        // AbstractBinding is instantiated directly, so it is a concrete class despite its name.
        return new AbstractBinding();
    }

    /**
     * Create an instance of {@link StrokeDashAnimation }
     * 
     */
    public StrokeDashAnimation createStrokeDashAnimation() {
        return new StrokeDashAnimation();
    }

    /**
     * Create an instance of {@link EnumerationBinding }
     * 
     */
    public EnumerationBinding createEnumerationBinding() {
        return new EnumerationBinding();
    }

    /**
     * Create an instance of {@link HFlipAnimation }
     * 
     */
    public HFlipAnimation createHFlipAnimation() {
        return new HFlipAnimation();
    }

    /**
     * Create an instance of {@link VFlipAnimation }
     * 
     */
    public VFlipAnimation createVFlipAnimation() {
        return new VFlipAnimation();
    }

    /**
     * Create an instance of {@link CustomAnimation }
     * 
     */
    public CustomAnimation createCustomAnimation() {
        return new CustomAnimation();
    }

    /**
     * Create an instance of {@link RangeBindingItem }
     * 
     */
    public RangeBindingItem createRangeBindingItem() {
        return new RangeBindingItem();
    }

    /**
     * Create an instance of {@link OpacityAnimation }
     * 
     */
    public OpacityAnimation createOpacityAnimation() {
        return new OpacityAnimation();
    }

    /**
     * Create an instance of {@link DateAnimation }
     * 
     */
    public DateAnimation createDateAnimation() {
        return new DateAnimation();
    }

    /**
     * Create an instance of {@link CssClassAnimation }
     * 
     */
    public CssClassAnimation createCssClassAnimation() {
        return new CssClassAnimation();
    }

    /**
     * Create an instance of {@link ScaleAnimation }
     * 
     */
    public ScaleAnimation createScaleAnimation() {
        return new ScaleAnimation();
    }

    /**
     * Create an instance of {@link RotationAnimation }
     * 
     */
    public RotationAnimation createRotationAnimation() {
        return new RotationAnimation();
    }

    /**
     * Create an instance of {@link TextAnimation }
     * 
     */
    public TextAnimation createTextAnimation() {
        return new TextAnimation();
    }

    /**
     * Create an instance of {@link DisplayAnimation }
     * 
     */
    public DisplayAnimation createDisplayAnimation() {
        return new DisplayAnimation();
    }

    /**
     * Create an instance of {@link AnimationRule }
     * 
     */
    public AnimationRule createAnimationRule() {
        return new AnimationRule();
    }

    /**
     * Create an instance of {@link NumberAnimation }
     * 
     */
    public NumberAnimation createNumberAnimation() {
        return new NumberAnimation();
    }

    /**
     * Create an instance of {@link EnumerationBindingItem }
     * 
     */
    public EnumerationBindingItem createEnumerationBindingItem() {
        return new EnumerationBindingItem();
    }

    /**
     * Create an instance of {@link LinearBinding }
     * 
     */
    public LinearBinding createLinearBinding() {
        return new LinearBinding();
    }

}
