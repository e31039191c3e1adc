/*
 * Binds one query as select, from and optional where clauses, always written in that fixed
 * propOrder sequence. Select and from are required elements. The where clause has no required
 * flag, so leaving it null simply omits WhereClause from the output.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryType", propOrder = {
    "selectClause",
    "fromClause",
    "whereClause"
})
public class QueryType
    implements Serializable
{

    @XmlElement(name = "SelectClause", required = true)
    protected SelectClauseType selectClause;
    @XmlElement(name = "FromClause", required = true)
    protected FromClauseType fromClause;
    @XmlElement(name = "WhereClause")
    protected WhereClauseType whereClause;

    public SelectClauseType getSelectClause() {
        return selectClause;
    }

    public void setSelectClause(SelectClauseType value) {
        this.selectClause = value;
    }

    public FromClauseType getFromClause() {
        return fromClause;
    }

    public void setFromClause(FromClauseType value) {
        this.fromClause = value;
    }

    // Null when the XML had no WhereClause, so callers must check for null before reading its
    // expression.
    public WhereClauseType getWhereClause() {
        return whereClause;
    }

    public void setWhereClause(WhereClauseType value) {
        this.whereClause = value;
    }

}
