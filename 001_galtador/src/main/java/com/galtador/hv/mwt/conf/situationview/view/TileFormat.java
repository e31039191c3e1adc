package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tileFormat.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="tileFormat"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="image/png"/&gt;
 *     &lt;enumeration value="image/png8"/&gt;
 *     &lt;enumeration value="image/jpeg"/&gt;
 *     &lt;enumeration value="image/gif"/&gt;
 *     &lt;enumeration value="image/tiff"/&gt;
 *     &lt;enumeration value="image/tiff8"/&gt;
 *     &lt;enumeration value="image/geotiff"/&gt;
 *     &lt;enumeration value="image/geotiff8"/&gt;
 *     &lt;enumeration value="image/svg"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "tileFormat")
@XmlEnum
public enum TileFormat {

    /**
     * The XML strings differ from the constant names, so XML uses these values, never name().
     */
    @XmlEnumValue("image/png")
    IMAGE_PNG("image/png"),
    @XmlEnumValue("image/png8")
    IMAGE_PNG_8("image/png8"),
    @XmlEnumValue("image/jpeg")
    IMAGE_JPEG("image/jpeg"),
    @XmlEnumValue("image/gif")
    IMAGE_GIF("image/gif"),
    @XmlEnumValue("image/tiff")
    IMAGE_TIFF("image/tiff"),
    @XmlEnumValue("image/tiff8")
    IMAGE_TIFF_8("image/tiff8"),
    @XmlEnumValue("image/geotiff")
    IMAGE_GEOTIFF("image/geotiff"),
    @XmlEnumValue("image/geotiff8")
    IMAGE_GEOTIFF_8("image/geotiff8"),
    @XmlEnumValue("image/svg")
    IMAGE_SVG("image/svg");
    private final String value;

    TileFormat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: fromValue("image/png8") gives IMAGE_PNG_8. "IMAGE/PNG", unknown
     * strings and null all throw IllegalArgumentException carrying the input.
     */
    public static TileFormat fromValue(String v) {
        for (TileFormat c: TileFormat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
