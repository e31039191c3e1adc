/*
 * Binds a chartTheme element holding a grid, an optional crosshair and tooltip, and a colors list,
 * plus id and refresh attributes. Getters supply defaults for absent optional values. Marshalled
 * children follow the propOrder sequence grid, crosshair, tooltip, colors.
 */
package com.galtador.hv.mwt.conf.chart;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chartTheme", propOrder = {
        "grid",
        "crosshair",
        "tooltip",
        "colors"
})
public class ChartTheme {

    @XmlElement(required = true)
    protected Grid grid;
    // Optional elements with no default, so these stay null when absent and callers must check
    // before use.
    protected Crosshair crosshair;
    protected Tooltip tooltip;
    // XmlList maps the whole list to one element whose text is space-separated tokens, so "red
    // blue" gives two entries and a single value containing a space would split into two.
    @XmlList
    @XmlElement(required = true)
    protected List<String> colors;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "refresh")
    protected Integer refresh;

    public Grid getGrid() {
        return grid;
    }

    public void setGrid(Grid value) {
        this.grid = value;
    }

    public Crosshair getCrosshair() {
        return crosshair;
    }

    public void setCrosshair(Crosshair value) {
        this.crosshair = value;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(Tooltip value) {
        this.tooltip = value;
    }

    // Creates the list on first access and hands back the live instance, so colors are added
    // through it since there is no setter.
    public List<String> getColors() {
        if (colors == null) {
            colors = new ArrayList<String>();
        }
        return this.colors;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    // Returns 2000 when the attribute is absent; the unit is not fixed here. The field is unboxed
    // only on the non-null branch, so a missing value never throws.
    public int getRefresh() {
        if (refresh == null) {
            return 2000;
        } else {
            return refresh;
        }
    }

    // Passing null clears the value, so later reads give the 2000 default again.
    public void setRefresh(Integer value) {
        this.refresh = value;
    }

}
