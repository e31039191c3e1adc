/*
 * Wraps a DOM element so that it can go through Java serialization: each Element and Node method
 * is passed straight to the wrapped element, and only the two serialization hooks add behaviour.
 * On write, DOMUtils turns the element into xml text, and that string is the only thing put in the
 * stream after the default fields. On read, the text is parsed back into a new element. Until then
 * the wrapper holds the caller's own element, so changes made through either one are seen by the
 * other; a deserialized wrapper holds a fresh element of its own.
 */
package com.galtador.hv.common.tools;

import com.galtador.hv.common.HypervisorConversionException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;
import org.w3c.dom.UserDataHandler;

/**
 * A DOM {@link Element} that can be serialized: every DOM call goes to the wrapped element, and the Java serialization
 * writes the element as xml text, parsed again when read.
 */
public class SerializableElement implements Element, Serializable {

   /** Serial version. */
   private static final long serialVersionUID = 1L;

   /** The wrapped element. */
   private transient Element element_;

   /**
    * Constructor
    * @param element the element to wrap
    */
   public SerializableElement(Element element) {
      // The element is kept as given, not copied; a null element is accepted here and then makes
      // every delegating method throw NullPointerException.
      element_ = element;
   }

   /**
    * Write the element as xml text.
    * @param out the stream
    * @throws IOException if the element cannot be converted
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      // Writes the non-transient fields (there are none at present) so that the stream layout
      // matches the defaultReadObject call that readObject makes first.
      out.defaultWriteObject();
      try {
         // The element field is transient, so this string is its only form in the stream, and
         // readObject must read it back at this same position.
         out.writeObject(DOMUtils.convertToString(element_));
      } catch (HypervisorConversionException e) {
         // writeObject may only throw IOException, so the conversion failure is wrapped with its
         // message and cause, and the whole serialization call fails with it.
         throw new IOException(e.getMessage(), e);
      }
   }

   /**
    * Read the element from its xml text.
    * @param in the stream
    * @throws IOException if the element cannot be parsed
    * @throws ClassNotFoundException never for a String
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      // The cast holds for streams written by writeObject, which puts a String here right after
      // the default fields.
      final String xml = (String) in.readObject();
      try {
         // The text is encoded back to UTF-8 bytes for the stream-based parser, and the parsed
         // result has to be an Element or the cast throws ClassCastException. The rebuilt element
         // belongs to a new tree, so links to the original tree and identity against the original
         // nodes do not survive.
         element_ = (Element) DOMUtils.convertToDOM(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
      } catch (HypervisorConversionException e) {
         throw new IOException(e.getMessage(), e);
      }
   }

   /**
    * Each override from here on passes its arguments on unchanged and returns the wrapped
    * element's own result, so DOMExceptions and null results come from that element.
    */
   @Override
   public String getTagName() {
      return element_.getTagName();
   }

   @Override
   public String getAttribute(String arg0) {
      return element_.getAttribute(arg0);
   }

   @Override
   public void setAttribute(String arg0, String arg1) throws DOMException {
      element_.setAttribute(arg0, arg1);
   }

   @Override
   public void removeAttribute(String arg0) throws DOMException {
      element_.removeAttribute(arg0);
   }

   @Override
   public Attr getAttributeNode(String arg0) {
      return element_.getAttributeNode(arg0);
   }

   @Override
   public Attr setAttributeNode(Attr arg0) throws DOMException {
      return element_.setAttributeNode(arg0);
   }

   @Override
   public Attr removeAttributeNode(Attr arg0) throws DOMException {
      return element_.removeAttributeNode(arg0);
   }

   @Override
   public NodeList getElementsByTagName(String arg0) {
      return element_.getElementsByTagName(arg0);
   }

   @Override
   public String getAttributeNS(String arg0, String arg1) throws DOMException {
      return element_.getAttributeNS(arg0, arg1);
   }

   @Override
   public void setAttributeNS(String arg0, String arg1, String arg2) throws DOMException {
      element_.setAttributeNS(arg0, arg1, arg2);
   }

   @Override
   public void removeAttributeNS(String arg0, String arg1) throws DOMException {
      element_.removeAttributeNS(arg0, arg1);
   }

   @Override
   public Attr getAttributeNodeNS(String arg0, String arg1) throws DOMException {
      return element_.getAttributeNodeNS(arg0, arg1);
   }

   @Override
   public Attr setAttributeNodeNS(Attr arg0) throws DOMException {
      return element_.setAttributeNodeNS(arg0);
   }

   @Override
   public NodeList getElementsByTagNameNS(String arg0, String arg1) throws DOMException {
      return element_.getElementsByTagNameNS(arg0, arg1);
   }

   @Override
   public boolean hasAttribute(String arg0) {
      return element_.hasAttribute(arg0);
   }

   @Override
   public boolean hasAttributeNS(String arg0, String arg1) throws DOMException {
      return element_.hasAttributeNS(arg0, arg1);
   }

   @Override
   public TypeInfo getSchemaTypeInfo() {
      return element_.getSchemaTypeInfo();
   }

   @Override
   public void setIdAttribute(String arg0, boolean arg1) throws DOMException {
      element_.setIdAttribute(arg0, arg1);
   }

   @Override
   public void setIdAttributeNS(String arg0, String arg1, boolean arg2) throws DOMException {
      element_.setIdAttributeNS(arg0, arg1, arg2);
   }

   @Override
   public void setIdAttributeNode(Attr arg0, boolean arg1) throws DOMException {
      element_.setIdAttributeNode(arg0, arg1);
   }

   @Override
   public String getNodeName() {
      return element_.getNodeName();
   }

   @Override
   public String getNodeValue() throws DOMException {
      return element_.getNodeValue();
   }

   @Override
   public void setNodeValue(String arg0) throws DOMException {
      element_.setNodeValue(arg0);
   }

   @Override
   public short getNodeType() {
      return element_.getNodeType();
   }

   @Override
   public Node getParentNode() {
      // Navigation returns nodes of the wrapped tree, so walking back down from the parent reaches
      // the wrapped element, not this wrapper.
      return element_.getParentNode();
   }

   @Override
   public NodeList getChildNodes() {
      return element_.getChildNodes();
   }

   @Override
   public Node getFirstChild() {
      return element_.getFirstChild();
   }

   @Override
   public Node getLastChild() {
      return element_.getLastChild();
   }

   @Override
   public Node getPreviousSibling() {
      return element_.getPreviousSibling();
   }

   @Override
   public Node getNextSibling() {
      return element_.getNextSibling();
   }

   @Override
   public NamedNodeMap getAttributes() {
      return element_.getAttributes();
   }

   @Override
   public Document getOwnerDocument() {
      // Gives the document of the wrapped element.
      return element_.getOwnerDocument();
   }

   @Override
   public Node insertBefore(Node arg0, Node arg1) throws DOMException {
      return element_.insertBefore(arg0, arg1);
   }

   @Override
   public Node replaceChild(Node arg0, Node arg1) throws DOMException {
      return element_.replaceChild(arg0, arg1);
   }

   @Override
   public Node removeChild(Node arg0) throws DOMException {
      return element_.removeChild(arg0);
   }

   @Override
   public Node appendChild(Node arg0) throws DOMException {
      // Child changes are made to the wrapped element in place, so they show in the caller's tree
      // and in the xml text written on the next serialization.
      return element_.appendChild(arg0);
   }

   @Override
   public boolean hasChildNodes() {
      return element_.hasChildNodes();
   }

   @Override
   public Node cloneNode(boolean arg0) {
      // The clone is a plain node of the wrapped implementation, not a SerializableElement, so it
      // cannot be serialized through this class unless it is wrapped again.
      return element_.cloneNode(arg0);
   }

   @Override
   public void normalize() {
      element_.normalize();
   }

   @Override
   public boolean isSupported(String arg0, String arg1) {
      return element_.isSupported(arg0, arg1);
   }

   @Override
   public String getNamespaceURI() {
      return element_.getNamespaceURI();
   }

   @Override
   public String getPrefix() {
      return element_.getPrefix();
   }

   @Override
   public void setPrefix(String arg0) throws DOMException {
      element_.setPrefix(arg0);
   }

   @Override
   public String getLocalName() {
      return element_.getLocalName();
   }

   @Override
   public boolean hasAttributes() {
      return element_.hasAttributes();
   }

   @Override
   public String getBaseURI() {
      return element_.getBaseURI();
   }

   @Override
   public short compareDocumentPosition(Node arg0) throws DOMException {
      return element_.compareDocumentPosition(arg0);
   }

   @Override
   public String getTextContent() throws DOMException {
      return element_.getTextContent();
   }

   @Override
   public void setTextContent(String arg0) throws DOMException {
      element_.setTextContent(arg0);
   }

   @Override
   public boolean isSameNode(Node arg0) {
      // The argument is compared with the wrapped element, not with this wrapper.
      return element_.isSameNode(arg0);
   }

   @Override
   public String lookupPrefix(String arg0) {
      return element_.lookupPrefix(arg0);
   }

   @Override
   public boolean isDefaultNamespace(String arg0) {
      return element_.isDefaultNamespace(arg0);
   }

   @Override
   public String lookupNamespaceURI(String arg0) {
      return element_.lookupNamespaceURI(arg0);
   }

   @Override
   public boolean isEqualNode(Node arg0) {
      return element_.isEqualNode(arg0);
   }

   @Override
   public Object getFeature(String arg0, String arg1) {
      return element_.getFeature(arg0, arg1);
   }

   @Override
   public Object setUserData(String arg0, Object arg1, UserDataHandler arg2) {
      // User data is held only by the wrapped element and is not part of the xml text, so it is
      // gone after the wrapper is deserialized.
      return element_.setUserData(arg0, arg1, arg2);
   }

   @Override
   public Object getUserData(String arg0) {
      return element_.getUserData(arg0);
   }
}
