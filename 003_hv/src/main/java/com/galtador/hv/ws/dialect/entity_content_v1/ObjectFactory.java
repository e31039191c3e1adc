/*
 * Registry that JAXB uses to create instances of this package's classes and to learn its global
 * element declarations. The create methods for classes and nested wrappers return empty objects,
 * while the methods that take a value wrap it in a JAXBElement under a fixed QName. The
 * @XmlElementDecl annotations form a two-level substitution hierarchy: andOp substitutes for
 * logicalOp, equalOp and inOp substitute for generalComparisonOp, and both of those substitute for
 * operatorExpr. That hierarchy is what lets the operatorExpr references in the where clause and in
 * the AND operands accept any concrete operator element.
 */
package com.galtador.hv.ws.dialect.entity_content_v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _AndOp_QNAME = new QName("http://www.galtador.com/hv/ws/dialect/entity-content-v1", "andOp");
    private final static QName _LogicalOp_QNAME = new QName("http://www.galtador.com/hv/ws/dialect/entity-content-v1", "logicalOp");
    private final static QName _InOp_QNAME = new QName("http://www.galtador.com/hv/ws/dialect/entity-content-v1", "inOp");
    private final static QName _OperatorExpr_QNAME = new QName("http://www.galtador.com/hv/ws/dialect/entity-content-v1", "operatorExpr");
    private final static QName _EqualOp_QNAME = new QName("http://www.galtador.com/hv/ws/dialect/entity-content-v1", "equalOp");
    private final static QName _GeneralComparisonOp_QNAME = new QName("http://www.galtador.com/hv/ws/dialect/entity-content-v1", "generalComparisonOp");

    public ObjectFactory() {
    }

    public SelectClauseType createSelectClauseType() {
        return new SelectClauseType();
    }

    public AndOperatorExprType createAndOperatorExprType() {
        return new AndOperatorExprType();
    }

    public InOperatorExprType createInOperatorExprType() {
        return new InOperatorExprType();
    }

    public InOperatorExprType.SecondOperand createInOperatorExprTypeSecondOperand() {
        return new InOperatorExprType.SecondOperand();
    }

    public EqualOperatorExprType createEqualOperatorExprType() {
        return new EqualOperatorExprType();
    }

    public QueryList createQueryList() {
        return new QueryList();
    }

    public QueryType createQueryType() {
        return new QueryType();
    }

    public FromClauseType createFromClauseType() {
        return new FromClauseType();
    }

    public WhereClauseType createWhereClauseType() {
        return new WhereClauseType();
    }

    public SelectClauseType.NameList createSelectClauseTypeNameList() {
        return new SelectClauseType.NameList();
    }

    public AndOperatorExprType.FirstOperand createAndOperatorExprTypeFirstOperand() {
        return new AndOperatorExprType.FirstOperand();
    }

    public AndOperatorExprType.SecondOperand createAndOperatorExprTypeSecondOperand() {
        return new AndOperatorExprType.SecondOperand();
    }

    public InOperatorExprType.FirstOperand createInOperatorExprTypeFirstOperand() {
        return new InOperatorExprType.FirstOperand();
    }

    public InOperatorExprType.SecondOperand.ValueList createInOperatorExprTypeSecondOperandValueList() {
        return new InOperatorExprType.SecondOperand.ValueList();
    }

    public EqualOperatorExprType.FirstOperand createEqualOperatorExprTypeFirstOperand() {
        return new EqualOperatorExprType.FirstOperand();
    }

    public EqualOperatorExprType.SecondOperand createEqualOperatorExprTypeSecondOperand() {
        return new EqualOperatorExprType.SecondOperand();
    }

    /**
     * Example: createAndOp(node) yields an element named andOp. Because andOp substitutes for
     * logicalOp, which substitutes for operatorExpr, the result can be passed to
     * WhereClauseType.setOperatorExpr or set as an AND operand's expression.
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", name = "andOp", substitutionHeadNamespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", substitutionHeadName = "logicalOp")
    public JAXBElement<AndOperatorExprType> createAndOp(AndOperatorExprType value) {
        // The null argument is the scope, which makes this a global element rather than one local
        // to a particular class.
        return new JAXBElement<AndOperatorExprType>(_AndOp_QNAME, AndOperatorExprType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", name = "logicalOp", substitutionHeadNamespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", substitutionHeadName = "operatorExpr")
    public JAXBElement<LogicalOpType> createLogicalOp(LogicalOpType value) {
        return new JAXBElement<LogicalOpType>(_LogicalOp_QNAME, LogicalOpType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", name = "inOp", substitutionHeadNamespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", substitutionHeadName = "generalComparisonOp")
    public JAXBElement<InOperatorExprType> createInOp(InOperatorExprType value) {
        return new JAXBElement<InOperatorExprType>(_InOp_QNAME, InOperatorExprType.class, null, value);
    }

    /**
     * Head of the whole substitution hierarchy. Its declared type is abstract, so the value passed
     * must be a subclass instance. That class then differs from the declared type, and JAXB
     * records the difference on output with an xsi:type attribute.
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", name = "operatorExpr")
    public JAXBElement<OperatorExprType> createOperatorExpr(OperatorExprType value) {
        return new JAXBElement<OperatorExprType>(_OperatorExpr_QNAME, OperatorExprType.class, null, value);
    }

    /**
     * Wraps an equality leaf as equalOp, a member of the generalComparisonOp group and therefore,
     * one level up, of operatorExpr.
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", name = "equalOp", substitutionHeadNamespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", substitutionHeadName = "generalComparisonOp")
    public JAXBElement<EqualOperatorExprType> createEqualOp(EqualOperatorExprType value) {
        return new JAXBElement<EqualOperatorExprType>(_EqualOp_QNAME, EqualOperatorExprType.class, null, value);
    }

    /**
     * Intermediate head: the wrapped value is typed as the abstract comparison base, so it must be
     * a concrete subclass such as the equal or in node.
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", name = "generalComparisonOp", substitutionHeadNamespace = "http://www.galtador.com/hv/ws/dialect/entity-content-v1", substitutionHeadName = "operatorExpr")
    public JAXBElement<GeneralComparisonOpType> createGeneralComparisonOp(GeneralComparisonOpType value) {
        return new JAXBElement<GeneralComparisonOpType>(_GeneralComparisonOp_QNAME, GeneralComparisonOpType.class, null, value);
    }

}
