package com.galtador.hv.data_v1.entity.historization;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.galtador.hv.data_v1.entity.historization package.
 * <p/>
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GeneralComparisonOp_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "generalComparisonOp");
    private final static QName _EqualOp_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "equalOp");
    private final static QName _OperatorExpr_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "operatorExpr");
    private final static QName _LessThanOrEqualOp_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "lessThanOrEqualOp");
    private final static QName _InOp_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "inOp");
    private final static QName _GreaterThanOrEqualOp_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "greaterThanOrEqualOp");
    private final static QName _LogicalOp_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "logicalOp");
    private final static QName _AndOp_QNAME = new QName("http://www.galtador.com/hv/data-v1/entity/historization", "andOp");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.entity.historization
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SelectClauseType }
     */
    public SelectClauseType createSelectClauseType() {
        // Plain construction with no fields set. Lists fill lazily through their getters.
        return new SelectClauseType();
    }

    /**
     * Create an instance of {@link AndOperatorExprType }
     */
    public AndOperatorExprType createAndOperatorExprType() {
        return new AndOperatorExprType();
    }

    /**
     * Create an instance of {@link LessThanOrEqualOperatorExprType }
     */
    public LessThanOrEqualOperatorExprType createLessThanOrEqualOperatorExprType() {
        return new LessThanOrEqualOperatorExprType();
    }

    /**
     * Create an instance of {@link InOperatorExprType }
     */
    public InOperatorExprType createInOperatorExprType() {
        return new InOperatorExprType();
    }

    /**
     * Create an instance of {@link InOperatorExprType.SecondOperand }
     */
    public InOperatorExprType.SecondOperand createInOperatorExprTypeSecondOperand() {
        // Nested classes are static, so no enclosing instance is needed to create them.
        return new InOperatorExprType.SecondOperand();
    }

    /**
     * Create an instance of {@link GreaterThanOrEqualOperatorExprType }
     */
    public GreaterThanOrEqualOperatorExprType createGreaterThanOrEqualOperatorExprType() {
        return new GreaterThanOrEqualOperatorExprType();
    }

    /**
     * Create an instance of {@link EqualOperatorExprType }
     */
    public EqualOperatorExprType createEqualOperatorExprType() {
        return new EqualOperatorExprType();
    }

    /**
     * Create an instance of {@link QueryFilterType }
     */
    public QueryFilterType createQueryFilterType() {
        return new QueryFilterType();
    }

    /**
     * Create an instance of {@link FromClauseType }
     */
    public FromClauseType createFromClauseType() {
        return new FromClauseType();
    }

    /**
     * Create an instance of {@link WhereClauseType }
     */
    public WhereClauseType createWhereClauseType() {
        return new WhereClauseType();
    }

    /**
     * Create an instance of {@link EntityHistoDataType }
     */
    public EntityHistoDataType createEntityHistoDataType() {
        return new EntityHistoDataType();
    }

    /**
     * Create an instance of {@link QueryType }
     */
    public QueryType createQueryType() {
        return new QueryType();
    }

    /**
     * Create an instance of {@link SelectClauseType.NameList }
     */
    public SelectClauseType.NameList createSelectClauseTypeNameList() {
        return new SelectClauseType.NameList();
    }

    /**
     * Create an instance of {@link AndOperatorExprType.FirstOperand }
     */
    public AndOperatorExprType.FirstOperand createAndOperatorExprTypeFirstOperand() {
        return new AndOperatorExprType.FirstOperand();
    }

    /**
     * Create an instance of {@link AndOperatorExprType.SecondOperand }
     */
    public AndOperatorExprType.SecondOperand createAndOperatorExprTypeSecondOperand() {
        return new AndOperatorExprType.SecondOperand();
    }

    /**
     * Create an instance of {@link LessThanOrEqualOperatorExprType.FirstOperand }
     */
    public LessThanOrEqualOperatorExprType.FirstOperand createLessThanOrEqualOperatorExprTypeFirstOperand() {
        return new LessThanOrEqualOperatorExprType.FirstOperand();
    }

    /**
     * Create an instance of {@link LessThanOrEqualOperatorExprType.SecondOperand }
     */
    public LessThanOrEqualOperatorExprType.SecondOperand createLessThanOrEqualOperatorExprTypeSecondOperand() {
        return new LessThanOrEqualOperatorExprType.SecondOperand();
    }

    /**
     * Create an instance of {@link InOperatorExprType.FirstOperand }
     */
    public InOperatorExprType.FirstOperand createInOperatorExprTypeFirstOperand() {
        return new InOperatorExprType.FirstOperand();
    }

    /**
     * Create an instance of {@link InOperatorExprType.SecondOperand.ValueList }
     */
    public InOperatorExprType.SecondOperand.ValueList createInOperatorExprTypeSecondOperandValueList() {
        return new InOperatorExprType.SecondOperand.ValueList();
    }

    /**
     * Create an instance of {@link GreaterThanOrEqualOperatorExprType.FirstOperand }
     */
    public GreaterThanOrEqualOperatorExprType.FirstOperand createGreaterThanOrEqualOperatorExprTypeFirstOperand() {
        return new GreaterThanOrEqualOperatorExprType.FirstOperand();
    }

    /**
     * Create an instance of {@link GreaterThanOrEqualOperatorExprType.SecondOperand }
     */
    public GreaterThanOrEqualOperatorExprType.SecondOperand createGreaterThanOrEqualOperatorExprTypeSecondOperand() {
        return new GreaterThanOrEqualOperatorExprType.SecondOperand();
    }

    /**
     * Create an instance of {@link EqualOperatorExprType.FirstOperand }
     */
    public EqualOperatorExprType.FirstOperand createEqualOperatorExprTypeFirstOperand() {
        return new EqualOperatorExprType.FirstOperand();
    }

    /**
     * Create an instance of {@link EqualOperatorExprType.SecondOperand }
     */
    public EqualOperatorExprType.SecondOperand createEqualOperatorExprTypeSecondOperand() {
        return new EqualOperatorExprType.SecondOperand();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeneralComparisonOpType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GeneralComparisonOpType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "generalComparisonOp", substitutionHeadNamespace = "http://www.galtador.com/hv/data-v1/entity/historization", substitutionHeadName = "operatorExpr")
    public JAXBElement<GeneralComparisonOpType> createGeneralComparisonOp(GeneralComparisonOpType value) {
        // A null scope makes this a global element. Its type is abstract, so the value is always a
        // subclass, and JAXB writes an xsi:type attribute to name that subclass. It substitutes
        // for operatorExpr.
        return new JAXBElement<GeneralComparisonOpType>(_GeneralComparisonOp_QNAME, GeneralComparisonOpType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EqualOperatorExprType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link EqualOperatorExprType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "equalOp", substitutionHeadNamespace = "http://www.galtador.com/hv/data-v1/entity/historization", substitutionHeadName = "generalComparisonOp")
    public JAXBElement<EqualOperatorExprType> createEqualOp(EqualOperatorExprType value) {
        // equalOp substitutes for generalComparisonOp, which in turn substitutes for operatorExpr.
        // Because of this chain, equalOp is accepted wherever operatorExpr is referenced, such as
        // the operands of andOp.
        return new JAXBElement<EqualOperatorExprType>(_EqualOp_QNAME, EqualOperatorExprType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link OperatorExprType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "operatorExpr")
    public JAXBElement<OperatorExprType> createOperatorExpr(OperatorExprType value) {
        // This is the head of the whole substitution group. AndOperatorExprType operands reference
        // this element, so every other element declared here can stand in for it.
        return new JAXBElement<OperatorExprType>(_OperatorExpr_QNAME, OperatorExprType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LessThanOrEqualOperatorExprType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link LessThanOrEqualOperatorExprType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "lessThanOrEqualOp", substitutionHeadNamespace = "http://www.galtador.com/hv/data-v1/entity/historization", substitutionHeadName = "generalComparisonOp")
    public JAXBElement<LessThanOrEqualOperatorExprType> createLessThanOrEqualOp(LessThanOrEqualOperatorExprType value) {
        // A member of the generalComparisonOp group, and through it of operatorExpr. The tag
        // written on marshalling comes from the QName here.
        return new JAXBElement<LessThanOrEqualOperatorExprType>(_LessThanOrEqualOp_QNAME, LessThanOrEqualOperatorExprType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InOperatorExprType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link InOperatorExprType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "inOp", substitutionHeadNamespace = "http://www.galtador.com/hv/data-v1/entity/historization", substitutionHeadName = "generalComparisonOp")
    public JAXBElement<InOperatorExprType> createInOp(InOperatorExprType value) {
        // Use this wrapper for an InOperatorExprType placed in an operand. Passing the bare object
        // would lose the element name that marks it as inOp.
        return new JAXBElement<InOperatorExprType>(_InOp_QNAME, InOperatorExprType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GreaterThanOrEqualOperatorExprType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GreaterThanOrEqualOperatorExprType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "greaterThanOrEqualOp", substitutionHeadNamespace = "http://www.galtador.com/hv/data-v1/entity/historization", substitutionHeadName = "generalComparisonOp")
    public JAXBElement<GreaterThanOrEqualOperatorExprType> createGreaterThanOrEqualOp(GreaterThanOrEqualOperatorExprType value) {
        // A member of the generalComparisonOp group. The QName set here decides the tag written on
        // marshalling.
        return new JAXBElement<GreaterThanOrEqualOperatorExprType>(_GreaterThanOrEqualOp_QNAME, GreaterThanOrEqualOperatorExprType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogicalOpType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link LogicalOpType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "logicalOp", substitutionHeadNamespace = "http://www.galtador.com/hv/data-v1/entity/historization", substitutionHeadName = "operatorExpr")
    public JAXBElement<LogicalOpType> createLogicalOp(LogicalOpType value) {
        // Its type is abstract, so the value is a subclass written with xsi:type. It substitutes
        // for operatorExpr.
        return new JAXBElement<LogicalOpType>(_LogicalOp_QNAME, LogicalOpType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AndOperatorExprType }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AndOperatorExprType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/data-v1/entity/historization", name = "andOp", substitutionHeadNamespace = "http://www.galtador.com/hv/data-v1/entity/historization", substitutionHeadName = "logicalOp")
    public JAXBElement<AndOperatorExprType> createAndOp(AndOperatorExprType value) {
        // andOp substitutes for logicalOp. Its operands may hold further andOp wrappers, which is
        // how conditions are combined.
        return new JAXBElement<AndOperatorExprType>(_AndOp_QNAME, AndOperatorExprType.class, null, value);
    }

}
